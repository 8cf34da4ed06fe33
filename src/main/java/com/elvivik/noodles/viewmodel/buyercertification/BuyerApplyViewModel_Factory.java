/*
 * Builds BuyerApplyViewModel objects for Dagger, each handed the HttpRepository taken from the
 * stored provider. create wraps a provider, get resolves it, and newInstance does the
 * construction.
 */
package com.elvivik.noodles.viewmodel.buyercertification;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerApplyViewModel_Factory implements Factory<BuyerApplyViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BuyerApplyViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BuyerApplyViewModel get() {
    // The provider is asked again on every call, so each get returns a new view model.
    return newInstance(repoProvider.get());
  }

  public static BuyerApplyViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new BuyerApplyViewModel_Factory(repoProvider);
  }

  public static BuyerApplyViewModel newInstance(HttpRepository repo) {
    return new BuyerApplyViewModel(repo);
  }
}
