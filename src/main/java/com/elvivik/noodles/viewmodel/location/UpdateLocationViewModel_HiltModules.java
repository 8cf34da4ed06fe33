/*
 * Registers UpdateLocationViewModel with Dagger. BindsModule maps the injected instance into the
 * ViewModel map under its full class name. KeyModule adds that name to a set of strings.
 */
package com.elvivik.noodles.viewmodel.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateLocationViewModel_HiltModules {
  private UpdateLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvivik.noodles.viewmodel.location.UpdateLocationViewModel")
    public abstract ViewModel binds(UpdateLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the map key in BindsModule; keep the two equal when renaming.
      return "com.elvivik.noodles.viewmodel.location.UpdateLocationViewModel";
    }
  }
}
