/*
 * Creates SalesOrderDetailModel objects for Dagger from the HttpRepository supplied by the
 * provider held in the field. The static create wraps a provider, get resolves it, and newInstance
 * calls the constructor.
 */
package com.elvivik.noodles.viewmodel.cashregister;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesOrderDetailModel_Factory implements Factory<SalesOrderDetailModel> {
  private final Provider<HttpRepository> repoProvider;

  public SalesOrderDetailModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SalesOrderDetailModel get() {
    // repoProvider.get runs on every call, and each call returns a separately constructed
    // SalesOrderDetailModel.
    return newInstance(repoProvider.get());
  }

  public static SalesOrderDetailModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new SalesOrderDetailModel_Factory(repoProvider);
  }

  public static SalesOrderDetailModel newInstance(HttpRepository repo) {
    return new SalesOrderDetailModel(repo);
  }
}
