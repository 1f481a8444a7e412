package com.zalrelix.klib.network;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseLocalRepository_MembersInjector implements MembersInjector<BaseLocalRepository> {
    private final Provider<Application> applicationProvider;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * The retrofit provider comes first and the application provider second.
     */
    public BaseLocalRepository_MembersInjector(Provider<Retrofit> provider, Provider<Application> provider2) {
        this.retrofitProvider = provider;
        this.applicationProvider = provider2;
    }

    public static MembersInjector<BaseLocalRepository> create(Provider<Retrofit> provider, Provider<Application> provider2) {
        return new BaseLocalRepository_MembersInjector(provider, provider2);
    }

    public static void injectApplication(BaseLocalRepository baseAppRepository, Application application) {
        baseAppRepository.application = application;
    }

    public static void injectRetrofit(BaseLocalRepository baseAppRepository, Retrofit retrofit) {
        baseAppRepository.retrofit = retrofit;
    }

    @Override
    public void injectMembers(BaseLocalRepository baseAppRepository) {
        injectRetrofit(baseAppRepository, this.retrofitProvider.get());
        injectApplication(baseAppRepository, this.applicationProvider.get());
    }
}
