/*
 * Serves BDNoticeViewModel's key string from KeyModule.provide() via a single shared factory
 * instance.
 */
package com.elvivik.noodles.viewmodel.bd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BDNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BDNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null; here it returns a fixed class-name literal.
    return Preconditions.checkNotNullFromProvides(BDNoticeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call through class initialization of InstanceHolder.
     */
    private static final BDNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BDNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
