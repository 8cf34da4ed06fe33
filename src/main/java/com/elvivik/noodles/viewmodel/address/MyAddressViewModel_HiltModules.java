/*
 * Contributes MyAddressViewModel to two Dagger multibindings. Its class name goes into a string
 * set via KeyModule, and the view model goes into a ViewModel map under that name via BindsModule.
 */
package com.elvivik.noodles.viewmodel.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyAddressViewModel_HiltModules {
  private MyAddressViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide(

        ) {
      // Must match the @StringKey on binds exactly, because the set entry and the map entry are
      // correlated only by this string.
      return "com.elvivik.noodles.viewmodel.address.MyAddressViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.elvivik.noodles.viewmodel.address.MyAddressViewModel")
    public abstract ViewModel binds(MyAddressViewModel viewModel);
  }
}
