/*
 * Turns a Provider of HttpRepository into BDCustomerManagerViewModel instances. create() stores
 * the provider, and each get() resolves it and constructs a new view model through newInstance.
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
public final class BDCustomerManagerViewModel_Factory implements Factory<BDCustomerManagerViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BDCustomerManagerViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BDCustomerManagerViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static BDCustomerManagerViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new BDCustomerManagerViewModel_Factory(repoProvider);
  }

  // Static entry point that skips the provider and constructs the view model from a repository
  // already in hand.
  public static BDCustomerManagerViewModel newInstance(HttpRepository repo) {
    return new BDCustomerManagerViewModel(repo);
  }
}
