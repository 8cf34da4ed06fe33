/*
 * Supplies the ModifyPasswordViewModel key string to Dagger. get and the static provide both
 * return the KeyModule.provide value once Preconditions has rejected a null, and create returns
 * one shared factory.
 */
package com.elvivik.noodles.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ModifyPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation builds INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
