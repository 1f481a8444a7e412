/*
 * Serves canned responses from raw JSON resources. Each overload reads and parses the resource on
 * the IO scheduler, then hands the result on the main thread to either an Observer or a
 * DataCallback. Failures are sent to a logger.
 */
package com.zalrelix.klib.network;

import android.content.Context;

import app.data.callback.ConsumerErrorLogger;
import app.data.callback.DataCallbackForwarder;
import app.data.callback.ErrorLogger;
import app.data.callback.SubjectForwarder;
import app.ui.helper.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class BaseFakeRepositoryProvider {
    public static <T> boolean provideFakeImpl(Context context, Observer<T> observer, int rawId, Class<T> tClass) {
        Callable<T> callable = () -> AppUtils.readRawJson(context,rawId,tClass);
        Observable.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubjectForwarder(observer), ErrorLogger.INSTANCE);
        // The return value is fixed at true whatever the outcome, since the read runs
        // asynchronously after this method returns.
        return true;
    }

    public static <T> boolean provideFakeImpl(Context context, BaseLocalRepository.DataCallback callback, int rawId, Class<T> tClass) {
        Callable<T> callable = () -> AppUtils.readRawJson(context,rawId,tClass);
        Observable.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataCallbackForwarder(callback), ConsumerErrorLogger.INSTANCE);
        return true;
    }


}
