/*
 * Builds MerchandiseDetailViewModel objects for Dagger. get takes an HttpRepository from the
 * stored provider each time and hands it to newInstance, so repeated calls give separate view
 * models.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchandiseDetailViewModel_Factory implements Factory<MerchandiseDetailViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public MerchandiseDetailViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MerchandiseDetailViewModel get() {
    // The provider is queried here on every call, so its own scoping controls which repository is
    // passed in.
    return newInstance(repoProvider.get());
  }

  public static MerchandiseDetailViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new MerchandiseDetailViewModel_Factory(repoProvider);
  }

  public static MerchandiseDetailViewModel newInstance(HttpRepository repo) {
    return new MerchandiseDetailViewModel(repo);
  }
}
