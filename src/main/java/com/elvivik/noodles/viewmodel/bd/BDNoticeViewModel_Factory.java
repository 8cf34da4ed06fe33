/*
 * Builds a BDNoticeViewModel from an HttpRepository, either through get(), which pulls the
 * repository from the stored provider, or directly through the static newInstance().
 */
package com.elvivik.noodles.viewmodel.bd;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BDNoticeViewModel_Factory implements Factory<BDNoticeViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BDNoticeViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BDNoticeViewModel get() {
    // The provider is asked again on every call, and each call constructs a new view model.
    return newInstance(repoProvider.get());
  }

  public static BDNoticeViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new BDNoticeViewModel_Factory(repoProvider);
  }

  public static BDNoticeViewModel newInstance(HttpRepository repo) {
    return new BDNoticeViewModel(repo);
  }
}
