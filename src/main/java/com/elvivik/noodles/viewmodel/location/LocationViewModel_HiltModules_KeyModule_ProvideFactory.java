/*
 * Dagger factory for the string from LocationViewModel_HiltModules.KeyModule.provide(). get
 * delegates to the static provide, and create returns a single lazily built instance.
 */
package com.elvivik.noodles.viewmodel.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
