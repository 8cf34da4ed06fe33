/*
 * Delivers MyBossCircleViewModel's key string, null-checked, from KeyModule.provide() through one
 * shared factory instance.
 */
package com.elvivik.noodles.viewmodel.bosscircle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBossCircleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyBossCircleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here; the literal it returns never
    // triggers that.
    return Preconditions.checkNotNullFromProvides(MyBossCircleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Made once, when create() first loads this holder class.
     */
    private static final MyBossCircleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyBossCircleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
