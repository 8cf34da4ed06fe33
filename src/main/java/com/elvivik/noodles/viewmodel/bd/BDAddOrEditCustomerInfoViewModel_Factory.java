/*
 * Makes BDAddOrEditCustomerInfoViewModel for Dagger. create() wraps a repository provider, and
 * get() resolves that provider and passes the HttpRepository through newInstance, so both paths
 * end in the same constructor call.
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
public final class BDAddOrEditCustomerInfoViewModel_Factory implements Factory<BDAddOrEditCustomerInfoViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BDAddOrEditCustomerInfoViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BDAddOrEditCustomerInfoViewModel get() {
    // Nothing is cached here: each call asks the provider again and constructs a new view model.
    return newInstance(repoProvider.get());
  }

  public static BDAddOrEditCustomerInfoViewModel_Factory create(
      Provider<HttpRepository> repoProvider) {
    return new BDAddOrEditCustomerInfoViewModel_Factory(repoProvider);
  }

  public static BDAddOrEditCustomerInfoViewModel newInstance(HttpRepository repo) {
    return new BDAddOrEditCustomerInfoViewModel(repo);
  }
}
