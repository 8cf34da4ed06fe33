/*
 * Dagger factory for the PrintSetViewModel key: every get() reruns the static provide(), which
 * returns the KeyModule string or throws NullPointerException on null.
 */
package com.elvivik.noodles.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintSetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrintSetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrintSetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final PrintSetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrintSetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
