/*
 * Exposes SupplierRefundViewModel_HiltModules.KeyModule.provide() as a Factory<String>. get()
 * defers to the static provide(), which fails on null, and create() returns one instance shared by
 * all callers.
 */
package com.elvivik.noodles.viewmodel.refund;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierRefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupplierRefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SupplierRefundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SupplierRefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupplierRefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
