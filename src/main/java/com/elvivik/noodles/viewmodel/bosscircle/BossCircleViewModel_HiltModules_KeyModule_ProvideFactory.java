/*
 * Supplies BossCircleViewModel's key string from KeyModule.provide(), null-checked, through a
 * single shared factory.
 */
package com.elvivik.noodles.viewmodel.bosscircle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BossCircleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Same result as the static provide(); the instance method exists to satisfy Factory<String>.
    return provide();
  }

  public static BossCircleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BossCircleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first use of InstanceHolder, which happens inside create().
     */
    private static final BossCircleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BossCircleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
