/*
 * Produces BDAddOrEditBankCardInfoViewModel objects for Dagger. The factory keeps only the
 * repository provider, and each get() builds a new view model around the HttpRepository that
 * provider returns.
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
public final class BDAddOrEditBankCardInfoViewModel_Factory implements Factory<BDAddOrEditBankCardInfoViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BDAddOrEditBankCardInfoViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BDAddOrEditBankCardInfoViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static BDAddOrEditBankCardInfoViewModel_Factory create(
      Provider<HttpRepository> repoProvider) {
    return new BDAddOrEditBankCardInfoViewModel_Factory(repoProvider);
  }

  // Because it is static, it builds the view model straight from a repository, with no factory or
  // provider involved.
  public static BDAddOrEditBankCardInfoViewModel newInstance(HttpRepository repo) {
    return new BDAddOrEditBankCardInfoViewModel(repo);
  }
}
