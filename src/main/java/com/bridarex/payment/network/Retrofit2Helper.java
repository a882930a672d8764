/*
 * Holds one process-wide Gson-converting Retrofit, which is created lazily through the holder
 * idiom and rebuilt whenever getNormalRetrofit receives a different base URL. Each instance uses
 * OKHttp3ClientHelper's client and adapts calls to RxJava2.
 */
package com.bridarex.payment.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retrofit2Helper {
    private String mBaseUrl = "";
    private Retrofit mRetrofit;


    private Retrofit2Helper() {
    }

    public static Retrofit2Helper getInstance() {
        return LazyHolder.INSTANCE;
    }

    public Retrofit getNormalRetrofit(String url) {
        //地址变化时重新创建Retrofit
        if (mRetrofit == null || !mBaseUrl.equals(url)) {
            // Only the last URL is remembered, so calls with A, A, B, A build three Retrofits.
            mBaseUrl = url;
            mRetrofit = new Retrofit.Builder()
                    .client(OKHttp3ClientHelper.getInstance().getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(mBaseUrl)
                    .build();
        }
        return mRetrofit;
    }

    private static final class LazyHolder {
        private static final Retrofit2Helper INSTANCE = new Retrofit2Helper();
    }
}
