/*
 * Puts WithdrawalsViewModel into two Dagger multibindings. Its fully qualified name goes into a
 * string set, and the instance goes into a ViewModel map under the same string as the key.
 */
package com.elvivik.noodles.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WithdrawalsViewModel_HiltModules {
  private WithdrawalsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide(

        ) {
      // Keep this identical to the @StringKey on binds below. A mismatch would leave a set entry
      // with no matching map entry.
      return "com.elvivik.noodles.viewmodel.WithdrawalsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.elvivik.noodles.viewmodel.WithdrawalsViewModel")
    public abstract ViewModel binds(WithdrawalsViewModel viewModel);
  }
}
