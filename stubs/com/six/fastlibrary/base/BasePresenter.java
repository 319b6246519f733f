// Stand-in for the "six fastlibrary" (not available here): runs a request off the main thread and
// hands its result to the attached view on the main thread.
package com.six.fastlibrary.base;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BasePresenter<V extends BaseView> {
    protected V view;

    public void attachView(V v) {
        this.view = v;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread. A result that arrives after
     * detachView is dropped (the request itself still completes), so onNext always has a view.
     */
    @SuppressWarnings("unchecked")
    protected void execute(Observable<?> observable, BaseSubscriber<?> subscriber) {
        ((Observable<Object>) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        return view != null;
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * T only names the expected result type; onNext gets it as an Object.
     */
    public abstract class BaseSubscriber<T> extends Subscriber<Object> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            //请求失败：交给view显示
            if (view != null) {
                String msg = e.getMessage();
                view.showError(msg != null ? msg : e.toString());
            }
        }

        @Override
        public abstract void onNext(Object o);
    }
}
