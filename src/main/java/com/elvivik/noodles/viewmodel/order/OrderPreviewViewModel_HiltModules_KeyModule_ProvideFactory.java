/*
 * Supplies the String from OrderPreviewViewModel_HiltModules.KeyModule.provide() as a Factory.
 * Both get() and the static provide() return that value after Dagger's non-null check, and
 * create() returns one shared instance.
 */
package com.elvivik.noodles.viewmodel.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class builds INSTANCE once, when create() is first called, and class
     * initialization keeps that single creation safe across threads.
     */
    private static final OrderPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
