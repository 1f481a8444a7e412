/*
 * Dagger members injector that fills BaseLocalRepository's public retrofit and application fields
 * from providers. On every call, injectMembers asks each provider for a value and assigns retrofit
 * first, then application.
 */
package com.zalrelix.klib.network;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseLocalRepository_MembersInjector implements MembersInjector<BaseLocalRepository> {
    private final Provider<Application> applicationProvider;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Arguments come in the order retrofit, then application, matching create.
     */
    public BaseLocalRepository_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Application> applicationProvider) {
        this.retrofitProvider = retrofitProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<BaseLocalRepository> create(Provider<Retrofit> retrofitProvider, Provider<Application> applicationProvider) {
        return new BaseLocalRepository_MembersInjector(retrofitProvider, applicationProvider);
    }

    /**
     * Static setters let callers assign one field directly, without going through a provider.
     */
    public static void injectApplication(BaseLocalRepository repository, Application application) {
        repository.application = application;
    }

    public static void injectRetrofit(BaseLocalRepository repository, Retrofit retrofit) {
        repository.retrofit = retrofit;
    }

    @Override
    public void injectMembers(BaseLocalRepository repository) {
        injectRetrofit(repository, this.retrofitProvider.get());
        injectApplication(repository, this.applicationProvider.get());
    }
}
