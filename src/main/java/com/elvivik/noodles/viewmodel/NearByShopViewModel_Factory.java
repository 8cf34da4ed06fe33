/*
 * Builds NearByShopViewModel objects for Dagger. get requests an HttpRepository from the stored
 * provider on every call and passes it to newInstance, so each call creates a separate view model.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearByShopViewModel_Factory implements Factory<NearByShopViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public NearByShopViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NearByShopViewModel get() {
    // Fetching the repository per call leaves its sharing or recreation to the provider.
    return newInstance(repoProvider.get());
  }

  public static NearByShopViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new NearByShopViewModel_Factory(repoProvider);
  }

  public static NearByShopViewModel newInstance(HttpRepository repo) {
    return new NearByShopViewModel(repo);
  }
}
