/*
 * Supplies the InsuredViewModel key string through one shared factory with no fields. Both get and
 * the static provide call KeyModule.provide.
 */
package com.elvivik.noodles.viewmodel.insured;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsuredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(InsuredViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on first use through create, so every create call
     * returns the same instance.
     */
    private static final InsuredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuredViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
