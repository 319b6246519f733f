/*
 * Builds the shared Retrofit lazily on the first create call and hands out service proxies from
 * it. Gson parses the bodies, and the calls return RxJava Observables.
 */
package com.pelredor.lookingfordriver.presenter;

import com.pelredor.lookingfordriver.R;
import com.six.fastlibrary.ApplicationHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app, built on the server address in R.string.server_url.
 */
public class ServiceFactory {

    private static Retrofit retrofit;

    /**
     * synchronized so two threads calling create at the same moment cannot each build a Retrofit.
     * Retrofit's builder throws if the base URL does not end in "/".
     */
    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApplicationHolder.getApplication().getString(R.string.server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
