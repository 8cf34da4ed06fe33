/*
 * Builds SupplierSmallApplyViewModel objects for Dagger. Each get() takes an HttpRepository from
 * repoProvider and passes it through newInstance to the constructor, so every call produces a new
 * view model.
 */
package com.elvivik.noodles.viewmodel.suppliercertification;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierSmallApplyViewModel_Factory implements Factory<SupplierSmallApplyViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public SupplierSmallApplyViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SupplierSmallApplyViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps the provider without calling it; the repository is requested only when get() runs, once
   * per call.
   */
  public static SupplierSmallApplyViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new SupplierSmallApplyViewModel_Factory(repoProvider);
  }

  public static SupplierSmallApplyViewModel newInstance(HttpRepository repo) {
    return new SupplierSmallApplyViewModel(repo);
  }
}
