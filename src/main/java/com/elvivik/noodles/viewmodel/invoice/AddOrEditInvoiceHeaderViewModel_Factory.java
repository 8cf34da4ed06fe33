/*
 * Supplies AddOrEditInvoiceHeaderViewModel objects to the Dagger graph; each get call resolves an
 * HttpRepository from repoProvider and forwards it to newInstance, which calls the view model's
 * constructor directly.
 */
package com.elvivik.noodles.viewmodel.invoice;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrEditInvoiceHeaderViewModel_Factory implements Factory<AddOrEditInvoiceHeaderViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public AddOrEditInvoiceHeaderViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddOrEditInvoiceHeaderViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static AddOrEditInvoiceHeaderViewModel_Factory create(
      Provider<HttpRepository> repoProvider) {
    return new AddOrEditInvoiceHeaderViewModel_Factory(repoProvider);
  }

  /**
   * Static so callers that already hold a repository can build the view model without a factory
   * instance.
   */
  public static AddOrEditInvoiceHeaderViewModel newInstance(HttpRepository repo) {
    return new AddOrEditInvoiceHeaderViewModel(repo);
  }
}
