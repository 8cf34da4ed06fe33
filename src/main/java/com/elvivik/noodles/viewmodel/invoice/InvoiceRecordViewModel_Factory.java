/*
 * Supplies InvoiceRecordViewModel to Dagger: the factory keeps a provider of HttpRepository, and
 * get resolves it on each call and hands the result to newInstance, which invokes the constructor.
 */
package com.elvivik.noodles.viewmodel.invoice;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceRecordViewModel_Factory implements Factory<InvoiceRecordViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public InvoiceRecordViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InvoiceRecordViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static InvoiceRecordViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new InvoiceRecordViewModel_Factory(repoProvider);
  }

  /**
   * Usable without a factory when a repository is already at hand.
   */
  public static InvoiceRecordViewModel newInstance(HttpRepository repo) {
    return new InvoiceRecordViewModel(repo);
  }
}
