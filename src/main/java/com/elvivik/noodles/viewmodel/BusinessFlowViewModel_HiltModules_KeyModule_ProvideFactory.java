/*
 * Dagger factory for BusinessFlowViewModel's key string. get and the static provide both return
 * KeyModule.provide(), which is the class's full name. create returns one shared instance.
 */
package com.elvivik.noodles.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BusinessFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BusinessFlowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BusinessFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
