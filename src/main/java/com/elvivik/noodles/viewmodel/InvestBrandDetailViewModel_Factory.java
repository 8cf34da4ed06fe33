/*
 * Builds InvestBrandDetailViewModel objects for Dagger: get asks the stored HttpRepository
 * provider for a repository on each call and passes it to newInstance, so every call returns a new
 * view model.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestBrandDetailViewModel_Factory implements Factory<InvestBrandDetailViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public InvestBrandDetailViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InvestBrandDetailViewModel get() {
    // The repository is read here on each call, not once in the constructor.
    return newInstance(repoProvider.get());
  }

  public static InvestBrandDetailViewModel_Factory create(
      Provider<HttpRepository> repoProvider) {
    return new InvestBrandDetailViewModel_Factory(repoProvider);
  }

  public static InvestBrandDetailViewModel newInstance(HttpRepository repo) {
    return new InvestBrandDetailViewModel(repo);
  }
}
