/*
 * Builds SupplierPrivateApplyViewModel objects for Dagger. Each get() pulls an HttpRepository from
 * repoProvider and hands it through newInstance to the constructor, so each call yields a new view
 * model.
 */
package com.elvivik.noodles.viewmodel.suppliercertification;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierPrivateApplyViewModel_Factory implements Factory<SupplierPrivateApplyViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public SupplierPrivateApplyViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SupplierPrivateApplyViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Only stores the provider; the repository is obtained when get() is called, once per call.
   */
  public static SupplierPrivateApplyViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new SupplierPrivateApplyViewModel_Factory(repoProvider);
  }

  public static SupplierPrivateApplyViewModel newInstance(HttpRepository repo) {
    return new SupplierPrivateApplyViewModel(repo);
  }
}
