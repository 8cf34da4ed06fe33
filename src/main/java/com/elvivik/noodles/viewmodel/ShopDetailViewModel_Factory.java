/*
 * Builds ShopDetailViewModel for Dagger: on each get(), the stored HttpRepository provider
 * supplies a repository, which is handed to the constructor through newInstance().
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDetailViewModel_Factory implements Factory<ShopDetailViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public ShopDetailViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShopDetailViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Returns a new factory around the given provider on every call.
   */
  public static ShopDetailViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new ShopDetailViewModel_Factory(repoProvider);
  }

  public static ShopDetailViewModel newInstance(HttpRepository repo) {
    return new ShopDetailViewModel(repo);
  }
}
