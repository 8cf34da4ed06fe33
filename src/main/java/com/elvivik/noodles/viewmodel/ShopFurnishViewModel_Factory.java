/*
 * Supplies ShopFurnishViewModel instances to Dagger: each get() call takes an HttpRepository from
 * the provider and passes it to newInstance(), which runs the constructor.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopFurnishViewModel_Factory implements Factory<ShopFurnishViewModel> {
  /**
   * Held unresolved, so the repository is fetched only when a view model is requested.
   */
  private final Provider<HttpRepository> repoProvider;

  public ShopFurnishViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShopFurnishViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ShopFurnishViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new ShopFurnishViewModel_Factory(repoProvider);
  }

  public static ShopFurnishViewModel newInstance(HttpRepository repo) {
    return new ShopFurnishViewModel(repo);
  }
}
