/*
 * Produces InvoiceHeaderViewModel objects: each get call takes an HttpRepository from repoProvider
 * and passes it through newInstance to the constructor, so the view model receives its repository
 * at construction.
 */
package com.elvivik.noodles.viewmodel.invoice;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceHeaderViewModel_Factory implements Factory<InvoiceHeaderViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public InvoiceHeaderViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InvoiceHeaderViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static InvoiceHeaderViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new InvoiceHeaderViewModel_Factory(repoProvider);
  }

  public static InvoiceHeaderViewModel newInstance(HttpRepository repo) {
    return new InvoiceHeaderViewModel(repo);
  }
}
