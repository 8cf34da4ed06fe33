/*
 * Hands out the StoreCollectionModel key string through one shared, field-free factory. Both get
 * and the static provide delegate to KeyModule.provide.
 */
package com.elvivik.noodles.viewmodel.cashregister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreCollectionModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreCollectionModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, a NullPointerException is thrown instead of null being
    // returned.
    return Preconditions.checkNotNullFromProvides(StoreCollectionModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoreCollectionModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreCollectionModel_HiltModules_KeyModule_ProvideFactory();
  }
}
