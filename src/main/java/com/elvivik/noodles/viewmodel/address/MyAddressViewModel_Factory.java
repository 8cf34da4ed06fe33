/*
 * Produces MyAddressViewModel objects. get() obtains an HttpRepository from the stored provider
 * and passes it to newInstance, which invokes the constructor.
 */
package com.elvivik.noodles.viewmodel.address;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressViewModel_Factory implements Factory<MyAddressViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public MyAddressViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyAddressViewModel get() {
    // The provider is consulted on every call, and each call returns a brand-new
    // MyAddressViewModel.
    return newInstance(repoProvider.get());
  }

  public static MyAddressViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new MyAddressViewModel_Factory(repoProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model directly.
   */
  public static MyAddressViewModel newInstance(HttpRepository repo) {
    return new MyAddressViewModel(repo);
  }
}
