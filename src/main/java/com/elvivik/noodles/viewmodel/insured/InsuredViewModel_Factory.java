/*
 * Produces InsuredViewModel objects for Dagger from the HttpRepository held behind the provider
 * field. create wraps the provider, get resolves it, and newInstance runs the constructor.
 */
package com.elvivik.noodles.viewmodel.insured;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuredViewModel_Factory implements Factory<InsuredViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public InsuredViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InsuredViewModel get() {
    // Each call asks the provider again and returns a separately constructed InsuredViewModel.
    return newInstance(repoProvider.get());
  }

  public static InsuredViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new InsuredViewModel_Factory(repoProvider);
  }

  public static InsuredViewModel newInstance(HttpRepository repo) {
    return new InsuredViewModel(repo);
  }
}
