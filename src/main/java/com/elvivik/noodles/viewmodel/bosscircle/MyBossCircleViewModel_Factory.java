/*
 * Builds MyBossCircleViewModel from an HttpRepository, either pulled from repoProvider when get()
 * runs or supplied by the caller to newInstance().
 */
package com.elvivik.noodles.viewmodel.bosscircle;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBossCircleViewModel_Factory implements Factory<MyBossCircleViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public MyBossCircleViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyBossCircleViewModel get() {
    // Nothing is cached: each call asks the provider and constructs a fresh view model.
    return newInstance(repoProvider.get());
  }

  public static MyBossCircleViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new MyBossCircleViewModel_Factory(repoProvider);
  }

  public static MyBossCircleViewModel newInstance(HttpRepository repo) {
    return new MyBossCircleViewModel(repo);
  }
}
