/*
 * Supplies BDMerchantManagerViewModel to Dagger. The factory holds an HttpRepository provider and,
 * on each get(), resolves it and builds a fresh view model through newInstance.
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
public final class BDMerchantManagerViewModel_Factory implements Factory<BDMerchantManagerViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BDMerchantManagerViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BDMerchantManagerViewModel get() {
    return newInstance(repoProvider.get());
  }

  // Wraps the given provider without resolving it, so no repository is requested until get() runs.
  public static BDMerchantManagerViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new BDMerchantManagerViewModel_Factory(repoProvider);
  }

  public static BDMerchantManagerViewModel newInstance(HttpRepository repo) {
    return new BDMerchantManagerViewModel(repo);
  }
}
