/*
 * Dagger factory for the string from MerchandiseManageViewModel_HiltModules.KeyModule.provide().
 * get and the static provide give the same value, and create returns one shared instance.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchandiseManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchandiseManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MerchandiseManageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MerchandiseManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchandiseManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
