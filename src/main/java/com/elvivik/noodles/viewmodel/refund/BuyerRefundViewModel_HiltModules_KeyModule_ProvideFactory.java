/*
 * Exposes BuyerRefundViewModel_HiltModules.KeyModule.provide() as a Factory<String>. get()
 * delegates to the static provide(), which rejects a null result, and create() always hands back
 * the single holder instance.
 */
package com.elvivik.noodles.viewmodel.refund;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyerRefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyerRefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() yields null instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(BuyerRefundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BuyerRefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyerRefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
