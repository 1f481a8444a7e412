package com.zalrelix.smsads.network;

import android.app.Application;

import app.core.common.di.BaseNetModule;

import com.zalrelix.klib.network.BaseLocalRepository;

public class NetModule extends BaseNetModule {

	public NetModule(String url) {
		super(url);
	}


	public BaseLocalRepository provideLocalRepository(Application application) {
		return new LocalRepository();
	}

}
