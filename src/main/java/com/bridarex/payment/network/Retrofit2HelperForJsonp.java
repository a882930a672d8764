/*
 * Keeps its own singleton Retrofit, separate from Retrofit2Helper's, and builds it with the
 * scalars converter so that responses come back as raw strings instead of parsed JSON. The
 * instance is rebuilt only when the requested base URL differs from the one cached last.
 */
package com.bridarex.payment.network;

import android.support.annotation.Nullable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Retrofit2HelperForJsonp {
    private String mBaseUrl = "";
    private Retrofit mRetrofit;

    private static final class LazyHolder {
        private static final Retrofit2HelperForJsonp INSTANCE = new Retrofit2HelperForJsonp();
    }

    private Retrofit2HelperForJsonp() {
    }

    public static Retrofit2HelperForJsonp getInstance() {
        return Retrofit2HelperForJsonp.LazyHolder.INSTANCE;
    }

    public Retrofit getNormalRetrofit(@Nullable String url) {
        //地址变化时重新创建Retrofit
        if (mRetrofit == null || !mBaseUrl.equals(url)) {
            // This URL cache is independent of Retrofit2Helper, so switching URLs here never
            // rebuilds the Gson instance.
            mBaseUrl = url;
            mRetrofit = new Retrofit.Builder()
                    //返回原始字符串,不做json解析
                    .client(OKHttp3ClientHelper.getInstance().getOkHttpClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(mBaseUrl)
                    .build();
        }
        return mRetrofit;
    }
}
