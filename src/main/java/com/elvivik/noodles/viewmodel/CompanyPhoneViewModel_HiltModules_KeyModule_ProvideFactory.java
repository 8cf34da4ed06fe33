/*
 * Dagger factory for the string from CompanyPhoneViewModel_HiltModules.KeyModule.provide(). get
 * delegates to the static provide, and create always returns the same instance.
 */
package com.elvivik.noodles.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompanyPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompanyPhoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on first use, so the single instance is built when create is first
   * called.
   */
  private static final class InstanceHolder {
    private static final CompanyPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
