/*
 * Returns the SalesOrderListModel key string through one shared factory that holds no fields. get
 * and the static provide both call KeyModule.provide.
 */
package com.elvivik.noodles.viewmodel.cashregister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesOrderListModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalesOrderListModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide produces a NullPointerException here, so null never reaches
    // the string set.
    return Preconditions.checkNotNullFromProvides(SalesOrderListModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SalesOrderListModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalesOrderListModel_HiltModules_KeyModule_ProvideFactory();
  }
}
