/*
 * Wraps KeyModule's class-name string as a Dagger Factory; get and the static provide both return
 * it, with checkNotNullFromProvides rejecting a null result.
 */
package com.elvivik.noodles.viewmodel.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddInvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddInvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddInvoiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is built when create first reads it.
   */
  private static final class InstanceHolder {
    private static final AddInvoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddInvoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
