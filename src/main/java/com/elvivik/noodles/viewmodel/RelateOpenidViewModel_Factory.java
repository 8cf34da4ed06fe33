/*
 * Produces RelateOpenidViewModel objects for Dagger: the constructor stores a repository provider,
 * and get() fetches an HttpRepository from it and passes that to newInstance().
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelateOpenidViewModel_Factory implements Factory<RelateOpenidViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public RelateOpenidViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RelateOpenidViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a fresh factory on each call.
   */
  public static RelateOpenidViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new RelateOpenidViewModel_Factory(repoProvider);
  }

  public static RelateOpenidViewModel newInstance(HttpRepository repo) {
    return new RelateOpenidViewModel(repo);
  }
}
