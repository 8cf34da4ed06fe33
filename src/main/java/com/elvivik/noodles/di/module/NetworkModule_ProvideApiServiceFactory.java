/*
 * Supplies the HttpService from NetworkModule to Dagger by turning the module's provideApiService
 * method into a Factory that callers reach through get().
 */
package com.elvivik.noodles.di.module;

import com.elvivik.noodles.network.HttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<HttpService> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpService get() {
    return provideApiService(module);
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiServiceFactory(module);
  }

  public static HttpService provideApiService(NetworkModule instance) {
    // A null result from the module method is rejected here with an exception instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService());
  }
}
