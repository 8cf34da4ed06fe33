/*
 * Registers BusinessFlowViewModel with Dagger. BindsModule puts the injected instance into a
 * ViewModel map under the class's full name. KeyModule adds that same name to a set of strings.
 */
package com.elvivik.noodles.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BusinessFlowViewModel_HiltModules {
  private BusinessFlowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvivik.noodles.viewmodel.BusinessFlowViewModel")
    public abstract ViewModel binds(BusinessFlowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the @StringKey in BindsModule; changing one without the other puts them out
      // of step.
      return "com.elvivik.noodles.viewmodel.BusinessFlowViewModel";
    }
  }
}
