package com.qi.TFSystem.net;

import android.content.Context;

import com.qi.TFSystem.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The observer of the ApiMethods calls: hands the answer to the listener's onNext and a failure to
 * its onErrot.
 */
public class ProgressObserver<T> implements Observer<T> {
    private final ObserverOnNextListener<T> listener;

    public ProgressObserver(Context context, ObserverOnNextListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        Utils.log("ProgressObserver onError:" + e.getMessage());
        listener.onErrot(e);
    }

    @Override
    public void onComplete() {
    }

    public interface ObserverOnNextListener<T> {
        void onNext(T t);

        void onErrot(Throwable t);
    }
}
