package com.zalrelix.klib.network;

import android.content.Context;

import app.data.callback.ConsumerErrorLogger;
import app.data.callback.DataCallbackForwarder;
import app.data.callback.ErrorLogger;
import app.data.callback.SubjectForwarder;
import app.ui.helper.AppUtils2;

import g.a.f_2;
import g.a.l.e.b.g_2;

import java.util.concurrent.Callable;

public class BaseFakeRepositoryProvider {
    /**
     * The raw file is read only when the callable runs, not at this call. Both overloads always
     * return true, and read errors go to the error logger instead of the return value.
     */
    public static <T> boolean provideFakeImpl(Context context, f_2<T> observable, int rawId, Class<T> tClass) {
        Callable<T> callable = () -> AppUtils2.readRawJson(context,rawId,tClass);
        new g_2<>(callable)
                .h(g.a.n.a.b_4)
                .e(g.a.i.a.a.a())
                .f(new SubjectForwarder<>(observable), ErrorLogger.INSTANCE, g.a.l.b.a.c, g.a.l.b.a.d);
        return true;
    }

    public static <T> boolean provideFakeImpl(Context context, BaseLocalRepository.DataCallback callback, int rawId, Class<T> tClass) {
        Callable<T> callable = () -> AppUtils2.readRawJson(context,rawId,tClass);
        new g_2<>(callable)
                .h(g.a.n.a.b_4)
                .e(g.a.i.a.a.a())
                .f(new DataCallbackForwarder<>(callback), ConsumerErrorLogger.INSTANCE, g.a.l.b.a.c, g.a.l.b.a.d);
        return true;
    }


}
