package com.obbetro.sportvenue.base;

import android.content.Context;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.presenter.API;
import com.obbetro.sportvenue.util.SPUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of all presenters. They share one API, built on first use against the base_url setting;
 * every request carries the saved token in the "token" header, and runs on the thread the presenter subscribes on
 * (the io scheduler).
 */
public class BasePresenter {
    protected static API api;

    public BasePresenter() {
        if (api == null) {
            api = createApi();
        }
    }

    private static API createApi() {
        Context context = MyApplication.getContext();
        OkHttpClient client = new OkHttpClient.Builder()
                // Read at each request: the client is kept while the application (a new one per Robolectric test) is not.
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", SPUtils.getString(MyApplication.getContext(), "token", ""))
                        .build()))
                .addInterceptor(new TokenInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build()
                .create(API.class);
    }

    protected RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
