/*
 * Creates BDAddMerchantViewModel for Dagger. get() asks repoProvider for an HttpRepository and
 * hands it to newInstance, which calls the constructor, so every get() returns a fresh view model.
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
public final class BDAddMerchantViewModel_Factory implements Factory<BDAddMerchantViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BDAddMerchantViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BDAddMerchantViewModel get() {
    // The repository is fetched on each call, so the provider's own scope decides whether view
    // models share one.
    return newInstance(repoProvider.get());
  }

  public static BDAddMerchantViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new BDAddMerchantViewModel_Factory(repoProvider);
  }

  public static BDAddMerchantViewModel newInstance(HttpRepository repo) {
    return new BDAddMerchantViewModel(repo);
  }
}
