/*
 * Builds AddInvoiceViewModel instances for Dagger: get asks the stored provider for an
 * HttpRepository on every call and hands it to newInstance, which runs the constructor.
 */
package com.elvivik.noodles.viewmodel.invoice;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddInvoiceViewModel_Factory implements Factory<AddInvoiceViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public AddInvoiceViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddInvoiceViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Only wraps the provider; no repository is resolved until get is called.
   */
  public static AddInvoiceViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new AddInvoiceViewModel_Factory(repoProvider);
  }

  public static AddInvoiceViewModel newInstance(HttpRepository repo) {
    return new AddInvoiceViewModel(repo);
  }
}
