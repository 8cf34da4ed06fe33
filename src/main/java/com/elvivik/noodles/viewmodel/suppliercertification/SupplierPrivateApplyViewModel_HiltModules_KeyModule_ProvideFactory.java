/*
 * Exposes SupplierPrivateApplyViewModel_HiltModules.KeyModule.provide() as a Factory<String>.
 * get() and the static provide() return the key after a non-null check, and create() returns one
 * shared instance.
 */
package com.elvivik.noodles.viewmodel.suppliercertification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierPrivateApplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupplierPrivateApplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SupplierPrivateApplyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized by a create() call.
     */
    private static final SupplierPrivateApplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupplierPrivateApplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
