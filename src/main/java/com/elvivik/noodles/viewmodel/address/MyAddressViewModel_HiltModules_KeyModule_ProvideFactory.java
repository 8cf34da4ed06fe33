/*
 * Dagger factory for the string from MyAddressViewModel_HiltModules.KeyModule.provide(). Both get
 * and the static provide return it, and create returns one shared instance.
 */
package com.elvivik.noodles.viewmodel.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MyAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
