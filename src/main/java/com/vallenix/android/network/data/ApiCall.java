package com.vallenix.android.network.data;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import unnamed.ApiCallback;

/**
 * One Retrofit request handed to an {@link ApiCallback}: a successful response gives cache,
 * then onSuccess, with the body; an HTTP error or a failure gives onFailed. When the owner is a lifecycle owner,
 * the request is cancelled once it is destroyed and the callback is not called.
 */
public class ApiCall<T> {
    public final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    public void enqueue(Object owner, ApiCallback<T> callback) {
        final Lifecycle lifecycle = owner instanceof LifecycleOwner
                ? ((LifecycleOwner) owner).getLifecycle() : null;
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        if (lifecycle != null) {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            lifecycle.addObserver(observer);
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> enqueuedCall, Response<T> response) {
                if (lifecycle != null) {
                    // Retrofit may answer off the main thread; a lifecycle is changed only on the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> lifecycle.removeObserver(observer));
                }
                if (callback == null || enqueuedCall.isCanceled()) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.cache(response.body());
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailed(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<T> enqueuedCall, Throwable t) {
                if (lifecycle != null) {
                    // Retrofit may answer off the main thread; a lifecycle is changed only on the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> lifecycle.removeObserver(observer));
                }
                if (callback != null && !enqueuedCall.isCanceled()) {
                    callback.onFailed(t);
                }
            }
        });
    }

    public void call(Object owner, ApiCallback<T> callback) {
        enqueue(owner, callback);
    }

    public void cancel() {
        call.cancel();
    }
}
