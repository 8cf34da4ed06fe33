/*
 * Provides BDVideoDetailViewModel's key string, wrapping KeyModule.provide() with a null check,
 * through one shared factory object.
 */
package com.elvivik.noodles.viewmodel.bd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BDVideoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide(), so the instance and static paths yield the same value.
    return provide();
  }

  public static BDVideoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BDVideoDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lazily created the first time create() loads InstanceHolder.
     */
    private static final BDVideoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BDVideoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
