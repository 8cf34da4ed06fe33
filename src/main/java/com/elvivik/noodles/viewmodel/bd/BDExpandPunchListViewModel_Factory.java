/*
 * Creates BDExpandPunchListViewModel for Dagger. get() looks up an HttpRepository from
 * repoProvider and passes it to newInstance, which calls the view model's constructor.
 */
package com.elvivik.noodles.viewmodel.bd;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BDExpandPunchListViewModel_Factory implements Factory<BDExpandPunchListViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public BDExpandPunchListViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BDExpandPunchListViewModel get() {
    // Returns a new view model on every call; whether view models share a repository depends on
    // the provider's scope.
    return newInstance(repoProvider.get());
  }

  public static BDExpandPunchListViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new BDExpandPunchListViewModel_Factory(repoProvider);
  }

  public static BDExpandPunchListViewModel newInstance(HttpRepository repo) {
    return new BDExpandPunchListViewModel(repo);
  }
}
