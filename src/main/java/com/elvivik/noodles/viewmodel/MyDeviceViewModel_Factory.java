/*
 * Builds MyDeviceViewModel objects for Dagger. get pulls an HttpRepository from the stored
 * provider each time and hands it to newInstance, so each call returns a new view model.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDeviceViewModel_Factory implements Factory<MyDeviceViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public MyDeviceViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyDeviceViewModel get() {
    // The provider is called per request, so it decides which repository instance is passed in.
    return newInstance(repoProvider.get());
  }

  public static MyDeviceViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new MyDeviceViewModel_Factory(repoProvider);
  }

  public static MyDeviceViewModel newInstance(HttpRepository repo) {
    return new MyDeviceViewModel(repo);
  }
}
