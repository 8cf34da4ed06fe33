/*
 * Constructs AddOrEditAddressViewModel from an HttpRepository. get() draws the repository from
 * repoProvider on each call and passes it to newInstance.
 */
package com.elvivik.noodles.viewmodel.address;

import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrEditAddressViewModel_Factory implements Factory<AddOrEditAddressViewModel> {
  private final Provider<HttpRepository> repoProvider;

  public AddOrEditAddressViewModel_Factory(Provider<HttpRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddOrEditAddressViewModel get() {
    // Each call queries the provider again and returns a freshly constructed view model. Nothing
    // is kept between calls.
    return newInstance(repoProvider.get());
  }

  public static AddOrEditAddressViewModel_Factory create(Provider<HttpRepository> repoProvider) {
    return new AddOrEditAddressViewModel_Factory(repoProvider);
  }

  /**
   * Static entry point for callers that already hold a repository. It skips the provider entirely.
   */
  public static AddOrEditAddressViewModel newInstance(HttpRepository repo) {
    return new AddOrEditAddressViewModel(repo);
  }
}
