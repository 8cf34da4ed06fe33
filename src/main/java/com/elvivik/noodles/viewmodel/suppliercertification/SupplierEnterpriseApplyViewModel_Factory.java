/*
 * Builds SupplierEnterpriseApplyViewModel objects for Dagger. Each get() asks repoProvider for an
 * HttpRepository and passes it through newInstance to the constructor, so every call creates a new
 * view model.
 */
package com.elvivik.noodles.viewmodel.suppliercertification;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierEnterpriseApplyViewModel_Factory implements Factory<SupplierEnterpriseApplyViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public SupplierEnterpriseApplyViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SupplierEnterpriseApplyViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps the provider without calling it; the repository is fetched only inside get(), once per
   * call.
   */
  public static SupplierEnterpriseApplyViewModel_Factory create(
      Provider<HttpRepository> repoProvider) {
    return new SupplierEnterpriseApplyViewModel_Factory(repoProvider);
  }

  public static SupplierEnterpriseApplyViewModel newInstance(HttpRepository repo) {
    return new SupplierEnterpriseApplyViewModel(repo);
  }
}
