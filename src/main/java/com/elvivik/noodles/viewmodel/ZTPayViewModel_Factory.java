/*
 * Creates ZTPayViewModel objects. get() resolves the HttpRepository provider and hands the result
 * to newInstance, which calls the constructor.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZTPayViewModel_Factory implements Factory<ZTPayViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public ZTPayViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ZTPayViewModel get() {
    // The repository is fetched on every get(), and a new ZTPayViewModel is constructed each time.
    // No instance is cached here.
    return newInstance(repoProvider.get());
  }

  public static ZTPayViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new ZTPayViewModel_Factory(repoProvider);
  }

  public static ZTPayViewModel newInstance(HttpRepository repo) {
    return new ZTPayViewModel(repo);
  }
}
