/*
 * Constructs BDVideoDetailViewModel instances, taking the HttpRepository from the injected
 * provider in get() or from the caller in newInstance().
 */
package com.elvivik.noodles.viewmodel.bd;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BDVideoDetailViewModel_Factory implements Factory<BDVideoDetailViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BDVideoDetailViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BDVideoDetailViewModel get() {
    // Each get() fetches a repository from the provider and returns a new view model; no instance
    // is cached here.
    return newInstance(repoProvider.get());
  }

  public static BDVideoDetailViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new BDVideoDetailViewModel_Factory(repoProvider);
  }

  public static BDVideoDetailViewModel newInstance(HttpRepository repo) {
    return new BDVideoDetailViewModel(repo);
  }
}
