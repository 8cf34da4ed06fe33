/*
 * Builds InvestBrandListViewModel objects for Dagger. get pulls an HttpRepository from the stored
 * provider on each call and passes it to newInstance, so each call returns a separate view model.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestBrandListViewModel_Factory implements Factory<InvestBrandListViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public InvestBrandListViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InvestBrandListViewModel get() {
    // Calling the provider at this point lets it decide whether the repository is shared or new.
    return newInstance(repoProvider.get());
  }

  public static InvestBrandListViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new InvestBrandListViewModel_Factory(repoProvider);
  }

  public static InvestBrandListViewModel newInstance(HttpRepository repo) {
    return new InvestBrandListViewModel(repo);
  }
}
