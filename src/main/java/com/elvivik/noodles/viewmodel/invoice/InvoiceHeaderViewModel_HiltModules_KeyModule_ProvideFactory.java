/*
 * Serves the InvoiceHeaderViewModel key string as a Dagger Factory; both get and the static
 * provide yield KeyModule's value, null-checked by checkNotNullFromProvides.
 */
package com.elvivik.noodles.viewmodel.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always the same instance from InstanceHolder, created lazily on the first call.
   */
  public static InvoiceHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvoiceHeaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvoiceHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
