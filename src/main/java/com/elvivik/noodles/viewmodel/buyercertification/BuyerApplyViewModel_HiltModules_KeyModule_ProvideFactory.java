/*
 * Supplies the BuyerApplyViewModel key string through one shared factory object that holds no
 * state. Both get and the static provide delegate to KeyModule.provide.
 */
package com.elvivik.noodles.viewmodel.buyercertification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyerApplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyerApplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, a NullPointerException is thrown here rather than null
    // being passed on.
    return Preconditions.checkNotNullFromProvides(BuyerApplyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BuyerApplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyerApplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
