/*
 * Creates PrintSetViewModel instances for Dagger, pulling an HttpRepository from the stored
 * provider each time get() runs and handing it to the constructor through newInstance().
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintSetViewModel_Factory implements Factory<PrintSetViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public PrintSetViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PrintSetViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static PrintSetViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new PrintSetViewModel_Factory(repoProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static PrintSetViewModel newInstance(HttpRepository repo) {
    return new PrintSetViewModel(repo);
  }
}
