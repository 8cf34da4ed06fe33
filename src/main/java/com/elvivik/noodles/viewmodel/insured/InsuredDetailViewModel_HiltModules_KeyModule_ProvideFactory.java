/*
 * Returns the InsuredDetailViewModel key string through one shared factory that holds no state.
 * get and the static provide both route through KeyModule.provide.
 */
package com.elvivik.noodles.viewmodel.insured;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuredDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsuredDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule.provide raises a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(InsuredDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsuredDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuredDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
