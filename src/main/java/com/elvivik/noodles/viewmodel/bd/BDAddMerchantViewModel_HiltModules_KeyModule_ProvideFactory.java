/*
 * Hands Dagger the BDAddMerchantViewModel key string. create() returns one shared instance, and
 * both get() and provide() end in KeyModule.provide().
 */
package com.elvivik.noodles.viewmodel.bd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BDAddMerchantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BDAddMerchantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, but KeyModule.provide() returns a string
    // constant, so it never throws here.
    return Preconditions.checkNotNullFromProvides(BDAddMerchantViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BDAddMerchantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BDAddMerchantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
