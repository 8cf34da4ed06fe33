/*
 * Registers ZTPayViewModel in Dagger's multibindings. KeyModule contributes its class name to a
 * string set, and BindsModule maps that name to the view model within a ViewModel map.
 */
package com.elvivik.noodles.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ZTPayViewModel_HiltModules {
  private ZTPayViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide(

        ) {
      // Must equal the @StringKey value on binds, since the set entry and the map entry are
      // matched by this exact text.
      return "com.elvivik.noodles.viewmodel.ZTPayViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.elvivik.noodles.viewmodel.ZTPayViewModel")
    public abstract ViewModel binds(ZTPayViewModel viewModel);
  }
}
