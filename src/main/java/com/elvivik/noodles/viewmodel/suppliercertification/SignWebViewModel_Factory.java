/*
 * Builds SignWebViewModel objects for Dagger. Each get() takes an HttpRepository from repoProvider
 * and passes it through newInstance to the constructor, so a new view model results from every
 * call.
 */
package com.elvivik.noodles.viewmodel.suppliercertification;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignWebViewModel_Factory implements Factory<SignWebViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public SignWebViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SignWebViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get() runs.
   */
  public static SignWebViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new SignWebViewModel_Factory(repoProvider);
  }

  public static SignWebViewModel newInstance(HttpRepository repo) {
    return new SignWebViewModel(repo);
  }
}
