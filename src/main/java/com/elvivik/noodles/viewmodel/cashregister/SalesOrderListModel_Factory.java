/*
 * Produces SalesOrderListModel objects for Dagger, each built with the HttpRepository obtained
 * from the stored provider. create wraps the provider, get resolves it, and newInstance runs the
 * constructor.
 */
package com.elvivik.noodles.viewmodel.cashregister;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesOrderListModel_Factory implements Factory<SalesOrderListModel> {
  private final Provider<HttpRepository> repoProvider;

  public SalesOrderListModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SalesOrderListModel get() {
    // Each call queries the provider again and constructs a separate SalesOrderListModel.
    return newInstance(repoProvider.get());
  }

  public static SalesOrderListModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new SalesOrderListModel_Factory(repoProvider);
  }

  public static SalesOrderListModel newInstance(HttpRepository repo) {
    return new SalesOrderListModel(repo);
  }
}
