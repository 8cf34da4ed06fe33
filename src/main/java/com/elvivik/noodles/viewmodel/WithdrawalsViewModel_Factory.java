/*
 * Builds WithdrawalsViewModel instances. get() takes an HttpRepository from the stored provider
 * and passes it to newInstance, which runs the view model's constructor.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalsViewModel_Factory implements Factory<WithdrawalsViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public WithdrawalsViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WithdrawalsViewModel get() {
    // The provider is queried again on every call, and newInstance always uses new, so each get()
    // returns a distinct view model object.
    return newInstance(repoProvider.get());
  }

  public static WithdrawalsViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new WithdrawalsViewModel_Factory(repoProvider);
  }

  /**
   * Callers that already hold a repository can call this directly and skip the provider.
   */
  public static WithdrawalsViewModel newInstance(HttpRepository repo) {
    return new WithdrawalsViewModel(repo);
  }
}
