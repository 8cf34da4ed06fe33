/*
 * Dagger factory for PrintViewModel that holds only a repository provider: get() resolves the
 * provider and forwards the HttpRepository to newInstance(), which calls the constructor.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintViewModel_Factory implements Factory<PrintViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public PrintViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PrintViewModel get() {
    // The provider is queried on each call, so two get() calls yield two view models.
    return newInstance(repoProvider.get());
  }

  public static PrintViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new PrintViewModel_Factory(repoProvider);
  }

  public static PrintViewModel newInstance(HttpRepository repo) {
    return new PrintViewModel(repo);
  }
}
