/*
 * Builds MerchantsToJoinViewModel objects for Dagger. get obtains an HttpRepository from the
 * stored provider on each call and passes it to newInstance, so every call creates a new view
 * model.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantsToJoinViewModel_Factory implements Factory<MerchantsToJoinViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public MerchantsToJoinViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MerchantsToJoinViewModel get() {
    // The repository is fetched per call here, so the provider alone decides whether it is reused.
    return newInstance(repoProvider.get());
  }

  public static MerchantsToJoinViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new MerchantsToJoinViewModel_Factory(repoProvider);
  }

  public static MerchantsToJoinViewModel newInstance(HttpRepository repo) {
    return new MerchantsToJoinViewModel(repo);
  }
}
