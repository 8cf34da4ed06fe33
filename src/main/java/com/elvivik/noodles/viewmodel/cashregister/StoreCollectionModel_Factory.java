/*
 * Builds StoreCollectionModel objects for Dagger from the HttpRepository delivered by the stored
 * provider. The static create wraps that provider, get resolves it, and newInstance invokes the
 * constructor.
 */
package com.elvivik.noodles.viewmodel.cashregister;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCollectionModel_Factory implements Factory<StoreCollectionModel> {
  private final Provider<HttpRepository> repoProvider;

  public StoreCollectionModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StoreCollectionModel get() {
    // The provider is consulted on each call, and every get returns a separately constructed
    // StoreCollectionModel.
    return newInstance(repoProvider.get());
  }

  public static StoreCollectionModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new StoreCollectionModel_Factory(repoProvider);
  }

  public static StoreCollectionModel newInstance(HttpRepository repo) {
    return new StoreCollectionModel(repo);
  }
}
