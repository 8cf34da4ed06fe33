/*
 * Wraps NetworkModule.provideOkHttp as a Dagger Factory so the OkHttpClient can be requested
 * through get(). The factory stores no client, so each get() asks the module again.
 */
package com.elvivik.noodles.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(module);
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpFactory(module);
  }

  public static OkHttpClient provideOkHttp(NetworkModule instance) {
    // A null client from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp());
  }
}
