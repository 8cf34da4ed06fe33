/*
 * Dagger factory for the string from GeoLocationViewModel_HiltModules.KeyModule.provide(). get and
 * the static provide return the same value, and create hands out one shared instance.
 */
package com.elvivik.noodles.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeoLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeoLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GeoLocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeoLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeoLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
