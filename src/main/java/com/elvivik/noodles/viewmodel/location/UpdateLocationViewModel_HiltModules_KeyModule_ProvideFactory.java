/*
 * Dagger factory for UpdateLocationViewModel's key string, which is the full class name from
 * KeyModule.provide(). get and the static provide return it, and create returns one shared
 * instance.
 */
package com.elvivik.noodles.viewmodel.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UpdateLocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
