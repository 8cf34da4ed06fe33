/*
 * Builds OpenStoreViewModel objects for Dagger from a Provider of HttpRepository: get() asks the
 * provider for a repository on every call and passes it to newInstance().
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenStoreViewModel_Factory implements Factory<OpenStoreViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public OpenStoreViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OpenStoreViewModel get() {
    // Nothing is cached here, so each get() returns a new view model.
    return newInstance(repoProvider.get());
  }

  public static OpenStoreViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new OpenStoreViewModel_Factory(repoProvider);
  }

  public static OpenStoreViewModel newInstance(HttpRepository repo) {
    return new OpenStoreViewModel(repo);
  }
}
