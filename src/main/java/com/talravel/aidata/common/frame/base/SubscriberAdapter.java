package com.talravel.aidata.common.frame.base;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber whose callbacks do nothing, so callers override only the ones they need.
 */
public class SubscriberAdapter<T> extends ResourceSubscriber<T> {
    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
