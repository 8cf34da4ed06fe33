/*
 * Shares a single factory that returns the SalesOrderDetailModel key string. The get method and
 * the static provide both go through KeyModule.provide.
 */
package com.elvivik.noodles.viewmodel.cashregister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesOrderDetailModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalesOrderDetailModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key from KeyModule.provide by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SalesOrderDetailModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created by the JVM once, on first access through create, so every create call returns this
     * same object.
     */
    private static final SalesOrderDetailModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalesOrderDetailModel_HiltModules_KeyModule_ProvideFactory();
  }
}
