/*
 * Wraps NetModule.provideLocalRepository as a javax.inject Provider. Each get() fetches the
 * Application from its provider and passes it with the module to the static helper, which calls
 * the module and turns a null result into a NullPointerException with the message shown. Nothing
 * is cached, so every get() yields a fresh LocalRepository.
 */
package com.zalrelix.smsads.network;

import android.app.Application;

import com.zalrelix.klib.network.BaseLocalRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NetModule_ProvideLocalRepositoryFactory implements Provider {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideLocalRepositoryFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseLocalRepository get() {
    return provideLocalRepository(module, applicationProvider.get());
  }

  public static NetModule_ProvideLocalRepositoryFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideLocalRepositoryFactory(module, applicationProvider);
  }

  public static BaseLocalRepository provideLocalRepository(NetModule instance,
      Application application) {
    return Objects.requireNonNull(instance.provideLocalRepository(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
