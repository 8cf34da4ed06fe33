/*
 * Dagger factory for WithdrawalsRecordViewModel: it keeps a Provider of HttpRepository, and each
 * get() obtains a repository from it and builds a new view model through newInstance().
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalsRecordViewModel_Factory implements Factory<WithdrawalsRecordViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public WithdrawalsRecordViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WithdrawalsRecordViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Static creator that wraps the given provider in a new factory on each call.
   */
  public static WithdrawalsRecordViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new WithdrawalsRecordViewModel_Factory(repoProvider);
  }

  public static WithdrawalsRecordViewModel newInstance(HttpRepository repo) {
    return new WithdrawalsRecordViewModel(repo);
  }
}
