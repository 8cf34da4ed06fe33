/*
 * Creates InsuredDetailViewModel objects for Dagger, each given the HttpRepository taken from the
 * stored provider. create wraps a provider, get resolves it, and newInstance builds the view
 * model.
 */
package com.elvivik.noodles.viewmodel.insured;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuredDetailViewModel_Factory implements Factory<InsuredDetailViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public InsuredDetailViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InsuredDetailViewModel get() {
    // Because the provider is queried on every call, each get returns a new
    // InsuredDetailViewModel.
    return newInstance(repoProvider.get());
  }

  public static InsuredDetailViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new InsuredDetailViewModel_Factory(repoProvider);
  }

  public static InsuredDetailViewModel newInstance(HttpRepository repo) {
    return new InsuredDetailViewModel(repo);
  }
}
