/*
 * Dagger factory for the string from MallOrderDetailViewModel_HiltModules.KeyModule.provide(). get
 * delegates to the static provide, and create returns the one instance held below.
 */
package com.elvivik.noodles.viewmodel.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MallOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MallOrderDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MallOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MallOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
