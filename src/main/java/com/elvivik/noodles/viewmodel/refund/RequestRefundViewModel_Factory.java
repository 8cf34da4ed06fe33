/*
 * Builds RequestRefundViewModel objects for Dagger. Each get() asks repoProvider for an
 * HttpRepository and passes it through newInstance to the constructor, so every call returns a
 * fresh view model.
 */
package com.elvivik.noodles.viewmodel.refund;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRefundViewModel_Factory implements Factory<RequestRefundViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public RequestRefundViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RequestRefundViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Stores the provider without calling it; the repository is requested only inside get().
   */
  public static RequestRefundViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new RequestRefundViewModel_Factory(repoProvider);
  }

  public static RequestRefundViewModel newInstance(HttpRepository repo) {
    return new RequestRefundViewModel(repo);
  }
}
