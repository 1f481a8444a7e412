/*
 * Extends NetworkModule with the server base URL and supplies a new LocalRepository each time a
 * BaseLocalRepository is requested.
 */
package com.zalrelix.smsads.network;

import android.app.Application;

import app.di.NetworkModule;

import com.zalrelix.klib.network.BaseLocalRepository;

public class NetModule extends NetworkModule {

	public NetModule(String url) {
		super(url);
	}


	public BaseLocalRepository provideLocalRepository(Application application) {
		return new LocalRepository();
	}

}
