/*
 * Exposes SupplierSmallApplyViewModel_HiltModules.KeyModule.provide() as a Factory<String>. get()
 * defers to the static provide(), which fails on null, and create() returns the single instance
 * shared by all callers.
 */
package com.elvivik.noodles.viewmodel.suppliercertification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierSmallApplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupplierSmallApplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(SupplierSmallApplyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SupplierSmallApplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupplierSmallApplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
