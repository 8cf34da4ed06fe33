/*
 * Dagger factory for the string from
 * AddOrEditMerchandiseViewModel_HiltModules.KeyModule.provide(). get delegates to the static
 * provide, and create always returns one shared instance.
 */
package com.elvivik.noodles.viewmodel.merchandisemanage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOrEditMerchandiseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddOrEditMerchandiseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddOrEditMerchandiseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class built on first use, so the instance exists only after create is first called.
   */
  private static final class InstanceHolder {
    private static final AddOrEditMerchandiseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOrEditMerchandiseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
