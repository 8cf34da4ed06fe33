/*
 * Builds BDAddOrEditDoorHeadViewModel for Dagger by resolving the stored HttpRepository provider
 * on every get() and passing the result to the constructor through newInstance.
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
public final class BDAddOrEditDoorHeadViewModel_Factory implements Factory<BDAddOrEditDoorHeadViewModel> {
  // A provider is held instead of a repository, so resolution waits until a view model is
  // requested.
  private final Provider<HttpRepository> repoProvider;

  public BDAddOrEditDoorHeadViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BDAddOrEditDoorHeadViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static BDAddOrEditDoorHeadViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new BDAddOrEditDoorHeadViewModel_Factory(repoProvider);
  }

  public static BDAddOrEditDoorHeadViewModel newInstance(HttpRepository repo) {
    return new BDAddOrEditDoorHeadViewModel(repo);
  }
}
