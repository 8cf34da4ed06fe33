/*
 * Creates InvoiceApplyViewModel for Dagger by pairing it with an HttpRepository: the constructor
 * stores repoProvider, get resolves it each time and calls newInstance, and create is a static
 * entry point to the same constructor.
 */
package com.elvivik.noodles.viewmodel.invoice;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceApplyViewModel_Factory implements Factory<InvoiceApplyViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public InvoiceApplyViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InvoiceApplyViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static InvoiceApplyViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new InvoiceApplyViewModel_Factory(repoProvider);
  }

  public static InvoiceApplyViewModel newInstance(HttpRepository repo) {
    return new InvoiceApplyViewModel(repo);
  }
}
