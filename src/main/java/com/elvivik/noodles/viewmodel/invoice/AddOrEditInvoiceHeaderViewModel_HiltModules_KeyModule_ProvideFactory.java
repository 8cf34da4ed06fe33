/*
 * Exposes the name from AddOrEditInvoiceHeaderViewModel_HiltModules.KeyModule as a Dagger Factory;
 * provide null-checks it with checkNotNullFromProvides, and get simply delegates there.
 */
package com.elvivik.noodles.viewmodel.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditInvoiceHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared factory, since the factory keeps no state.
   */
  public static AddOrEditInvoiceHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddOrEditInvoiceHeaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddOrEditInvoiceHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOrEditInvoiceHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
