/*
 * Returns BDVideoListViewModel's class-name key from KeyModule.provide() after a null check,
 * sharing one factory instance.
 */
package com.elvivik.noodles.viewmodel.bd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BDVideoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BDVideoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method with an exception instead of passing it on.
    return Preconditions.checkNotNullFromProvides(BDVideoListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BDVideoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BDVideoListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
