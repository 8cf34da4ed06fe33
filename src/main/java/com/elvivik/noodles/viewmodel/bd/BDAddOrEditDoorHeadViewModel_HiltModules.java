/*
 * Binds BDAddOrEditDoorHeadViewModel into Dagger's ViewModel map under its fully qualified class
 * name through BindsModule, and adds that name to a String set through KeyModule.
 */
package com.elvivik.noodles.viewmodel.bd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BDAddOrEditDoorHeadViewModel_HiltModules {
  private BDAddOrEditDoorHeadViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvivik.noodles.viewmodel.bd.BDAddOrEditDoorHeadViewModel")
    public abstract ViewModel binds(BDAddOrEditDoorHeadViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the map key in BindsModule; if only one of them changed, the set entry and
      // the map entry would name different keys.
      return "com.elvivik.noodles.viewmodel.bd.BDAddOrEditDoorHeadViewModel";
    }
  }
}
