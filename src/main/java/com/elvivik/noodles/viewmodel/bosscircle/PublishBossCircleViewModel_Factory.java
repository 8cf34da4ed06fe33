/*
 * Creates PublishBossCircleViewModel objects from an HttpRepository, resolved from repoProvider
 * inside get() or handed in directly through newInstance().
 */
package com.elvivik.noodles.viewmodel.bosscircle;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishBossCircleViewModel_Factory implements Factory<PublishBossCircleViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public PublishBossCircleViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PublishBossCircleViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Stores the provider without calling it, so the repository is only requested when get() is
   * invoked.
   */
  public static PublishBossCircleViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new PublishBossCircleViewModel_Factory(repoProvider);
  }

  public static PublishBossCircleViewModel newInstance(HttpRepository repo) {
    // Passes the repository straight to the constructor without any null check.
    return new PublishBossCircleViewModel(repo);
  }
}
