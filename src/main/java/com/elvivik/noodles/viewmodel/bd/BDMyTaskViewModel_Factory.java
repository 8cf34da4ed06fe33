/*
 * Creates BDMyTaskViewModel for Dagger. Each get() resolves repoProvider for an HttpRepository and
 * passes it through newInstance to the constructor.
 */
package com.elvivik.noodles.viewmodel.bd;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BDMyTaskViewModel_Factory implements Factory<BDMyTaskViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BDMyTaskViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BDMyTaskViewModel get() {
    // Resolution happens on each call, so each view model gets whatever the provider returns at
    // that moment.
    return newInstance(repoProvider.get());
  }

  public static BDMyTaskViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new BDMyTaskViewModel_Factory(repoProvider);
  }

  public static BDMyTaskViewModel newInstance(HttpRepository repo) {
    return new BDMyTaskViewModel(repo);
  }
}
