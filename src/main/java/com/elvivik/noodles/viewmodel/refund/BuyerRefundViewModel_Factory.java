/*
 * Builds BuyerRefundViewModel objects for Dagger. Each get() takes an HttpRepository from
 * repoProvider and passes it through newInstance to the constructor, so every call returns a new
 * view model.
 */
package com.elvivik.noodles.viewmodel.refund;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerRefundViewModel_Factory implements Factory<BuyerRefundViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BuyerRefundViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BuyerRefundViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Only wraps the provider; no repository is fetched until get() runs.
   */
  public static BuyerRefundViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new BuyerRefundViewModel_Factory(repoProvider);
  }

  public static BuyerRefundViewModel newInstance(HttpRepository repo) {
    return new BuyerRefundViewModel(repo);
  }
}
