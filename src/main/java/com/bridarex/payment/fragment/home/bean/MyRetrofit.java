/*
 * Keeps one static Retrofit instance, built on first use with its own OkHttp client: 30-second
 * connect and read timeouts plus a body-level logging interceptor. From that instance it creates
 * the ApiStores service on the first getApiStores call and caches it. ApiStores declares one
 * streaming GET whose address comes entirely from its argument.
 */
package com.bridarex.payment.fragment.home.bean;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class MyRetrofit {
    private static Retrofit mRetrofit;
    private static ApiStores apiStores;

    private static Retrofit retrofit() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .client(new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .addNetworkInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                                // The logger body is empty, so anything the interceptor logs at
                                // BODY level is discarded.
                                @Override
                                public void log(String message) {
                                }
                            }).setLevel(HttpLoggingInterceptor.Level.BODY))
                            .build())
                    .baseUrl(System.getProperty("download.url", "https://api.merchant.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

        }
        return mRetrofit;
    }

    /**
     * 提供接口
     */
    public interface ApiStores {

        @GET
        @Streaming
        Flowable<ResponseBody> download(@Url String url);

    }

    /**
     * Both statics are cached after the first call and shared by every caller.
     */
    public static ApiStores getApiStores() {
        if (apiStores == null) {
            apiStores = retrofit().create(ApiStores.class);
        }

        return apiStores;
    }
}
