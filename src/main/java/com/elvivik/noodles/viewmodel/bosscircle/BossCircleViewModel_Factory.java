/*
 * Produces BossCircleViewModel instances from an HttpRepository, taken from the stored provider by
 * get() or given directly to newInstance().
 */
package com.elvivik.noodles.viewmodel.bosscircle;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BossCircleViewModel_Factory implements Factory<BossCircleViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BossCircleViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BossCircleViewModel get() {
    // The repository is fetched per call, so each view model gets whatever the provider returns at
    // that moment.
    return newInstance(repoProvider.get());
  }

  public static BossCircleViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new BossCircleViewModel_Factory(repoProvider);
  }

  public static BossCircleViewModel newInstance(HttpRepository repo) {
    return new BossCircleViewModel(repo);
  }
}
