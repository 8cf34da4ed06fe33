/*
 * Builds the HttpRepository for Dagger by taking an HttpService from the given provider and
 * passing it to NetworkModule.provideRepository. The service dependency arrives as a Provider, so
 * it is resolved only when get() runs, not when the factory is created.
 */
package com.elvivik.noodles.di.module;

import com.elvivik.noodles.network.HttpService;
import com.elvivik.noodles.repository.HttpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRepositoryFactory implements Factory<HttpRepository> {
  private final NetworkModule module;

  private final Provider<HttpService> apiServiceProvider;

  public NetworkModule_ProvideRepositoryFactory(NetworkModule module,
      Provider<HttpService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HttpRepository get() {
    return provideRepository(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideRepositoryFactory create(NetworkModule module,
      Provider<HttpService> apiServiceProvider) {
    return new NetworkModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static HttpRepository provideRepository(NetworkModule instance, HttpService apiService) {
    // A null repository from the module fails here with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(apiService));
  }
}
