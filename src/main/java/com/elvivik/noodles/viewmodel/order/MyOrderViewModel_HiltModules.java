/*
 * Registers MyOrderViewModel with Dagger. BindsModule puts the injected instance into the
 * ViewModel map under its full class name. KeyModule adds that same name to a string set.
 */
package com.elvivik.noodles.viewmodel.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyOrderViewModel_HiltModules {
  private MyOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvivik.noodles.viewmodel.order.MyOrderViewModel")
    public abstract ViewModel binds(MyOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey in BindsModule; renaming one without the other puts them out of
      // step.
      return "com.elvivik.noodles.viewmodel.order.MyOrderViewModel";
    }
  }
}
