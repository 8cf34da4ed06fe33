/*
 * Builds SupplierRefundViewModel objects for Dagger. Each get() pulls an HttpRepository from
 * repoProvider and hands it through newInstance to the constructor, producing a new view model on
 * every call.
 */
package com.elvivik.noodles.viewmodel.refund;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierRefundViewModel_Factory implements Factory<SupplierRefundViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public SupplierRefundViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SupplierRefundViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Keeps the provider unevaluated; the repository is obtained only when get() is called.
   */
  public static SupplierRefundViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new SupplierRefundViewModel_Factory(repoProvider);
  }

  public static SupplierRefundViewModel newInstance(HttpRepository repo) {
    return new SupplierRefundViewModel(repo);
  }
}
