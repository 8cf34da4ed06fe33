/*
 * Hands out the String key from BDMyTaskViewModel_HiltModules.KeyModule.provide() through one
 * shared factory instance.
 */
package com.elvivik.noodles.viewmodel.bd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BDMyTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BDMyTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of returning null, so a null from the module method
    // fails here rather than later.
    return Preconditions.checkNotNullFromProvides(BDMyTaskViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder.
     */
    private static final BDMyTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BDMyTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
