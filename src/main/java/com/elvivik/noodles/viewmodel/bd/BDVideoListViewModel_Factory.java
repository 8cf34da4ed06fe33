/*
 * Creates BDVideoListViewModel objects from an HttpRepository, resolved from repoProvider in get()
 * or passed straight to newInstance().
 */
package com.elvivik.noodles.viewmodel.bd;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BDVideoListViewModel_Factory implements Factory<BDVideoListViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BDVideoListViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BDVideoListViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps the provider without calling it; the repository is requested only later, when get()
   * runs.
   */
  public static BDVideoListViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new BDVideoListViewModel_Factory(repoProvider);
  }

  public static BDVideoListViewModel newInstance(HttpRepository repo) {
    return new BDVideoListViewModel(repo);
  }
}
