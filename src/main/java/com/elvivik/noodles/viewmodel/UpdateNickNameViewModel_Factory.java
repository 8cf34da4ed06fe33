/*
 * Creates UpdateNickNameViewModel objects for Dagger: get() resolves the stored repository
 * provider and forwards the HttpRepository to newInstance(), which calls the constructor.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNickNameViewModel_Factory implements Factory<UpdateNickNameViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public UpdateNickNameViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateNickNameViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static UpdateNickNameViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new UpdateNickNameViewModel_Factory(repoProvider);
  }

  /**
   * Usable directly when an HttpRepository is already at hand, which bypasses the provider.
   */
  public static UpdateNickNameViewModel newInstance(HttpRepository repo) {
    return new UpdateNickNameViewModel(repo);
  }
}
