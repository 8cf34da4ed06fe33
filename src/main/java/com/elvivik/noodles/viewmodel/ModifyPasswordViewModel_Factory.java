/*
 * Builds ModifyPasswordViewModel objects for Dagger. get asks the stored provider for an
 * HttpRepository on each call and passes it to newInstance, giving a fresh view model each time.
 */
package com.elvivik.noodles.viewmodel;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordViewModel_Factory implements Factory<ModifyPasswordViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public ModifyPasswordViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ModifyPasswordViewModel get() {
    // Reading the provider here rather than in the constructor leaves the repository's lifetime to
    // the provider.
    return newInstance(repoProvider.get());
  }

  public static ModifyPasswordViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new ModifyPasswordViewModel_Factory(repoProvider);
  }

  public static ModifyPasswordViewModel newInstance(HttpRepository repo) {
    return new ModifyPasswordViewModel(repo);
  }
}
