/*
 * Exposes the ShopFurnishViewModel key as a Dagger factory: instance get() and static provide()
 * both yield KeyModule.provide() and throw if it returns null.
 */
package com.elvivik.noodles.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopFurnishViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopFurnishViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands back the one instance held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopFurnishViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopFurnishViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopFurnishViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
