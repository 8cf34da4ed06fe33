/*
 * Builds NoticeDetailViewModel objects for Dagger. get asks the stored provider for an
 * HttpRepository on each call and passes it to newInstance, so repeated calls give separate view
 * models.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeDetailViewModel_Factory implements Factory<NoticeDetailViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public NoticeDetailViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NoticeDetailViewModel get() {
    // The provider is queried here every time, so its own scoping decides which repository is
    // used.
    return newInstance(repoProvider.get());
  }

  public static NoticeDetailViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new NoticeDetailViewModel_Factory(repoProvider);
  }

  public static NoticeDetailViewModel newInstance(HttpRepository repo) {
    return new NoticeDetailViewModel(repo);
  }
}
