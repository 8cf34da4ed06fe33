/*
 * Hands Dagger the BDExpandPunchListViewModel key string. A single lazily created factory instance
 * serves every request, and get() delegates to the static provide().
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
public final class BDExpandPunchListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BDExpandPunchListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps KeyModule.provide() in a null check that fails fast on null; the string constant
    // returned there always passes.
    return Preconditions.checkNotNullFromProvides(BDExpandPunchListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BDExpandPunchListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BDExpandPunchListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
