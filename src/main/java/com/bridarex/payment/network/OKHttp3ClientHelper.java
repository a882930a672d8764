/*
 * Hands out two lazily built OkHttpClient instances from one shared helper: a plain one with
 * 30-second timeouts and a download one whose network interceptor wraps each response body. The
 * wrapper counts bytes as the caller reads the body and posts a DownloadEvent on RxBus after every
 * read. Progress is therefore reported only while something consumes the stream.
 */
package com.bridarex.payment.network;

import com.bridarex.payment.utils.DownloadEvent;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 提供OkHttpClient：接口请求用的和下载用的（下载进度以DownloadEvent通过RxBus发出）
 */
public class OKHttp3ClientHelper {

    private OkHttpClient mOkHttpClient;
    private OkHttpClient mDownloadOkHttpClient;

    private OKHttp3ClientHelper() {
    }

    public static OKHttp3ClientHelper getInstance() {
        // The holder class is loaded on the first call, which creates the single instance without
        // explicit locking.
        return LazyHolder.INSTANCE;
    }

    /**
     * 接口请求用，连接、读、写超时各30秒
     */
    public synchronized OkHttpClient getOkHttpClient() {
        // Synchronizing on the helper makes the null check and creation atomic, so concurrent
        // first callers share one client.
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return mOkHttpClient;
    }

    /**
     * 下载用：响应体被包装，读取时通过RxBus发出DownloadEvent(已读字节, 总长度, 是否读完)
     */
    public synchronized OkHttpClient getDownloadOkHttpClient() {
        if (mDownloadOkHttpClient == null) {
            mDownloadOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // As a network interceptor it sees each network response, including
                            // redirect hops, and each wrapped body keeps its own byte counter.
                            Response originalResponse = chain.proceed(chain.request());
                            return originalResponse.newBuilder()
                                    .body(new ProgressResponseBody(originalResponse.body()))
                                    .build();
                        }
                    })
                    .build();
        }
        return mDownloadOkHttpClient;
    }

    /**
     * 统计读取字节数的响应体
     */
    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody) {
            this.responseBody = responseBody;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The buffered source is cached so repeated source() calls keep reading the same
            // wrapped stream and its running total.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // 读完时返回-1
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // Example: a 1000-byte body read as 600, then 400, then end of stream posts
                    // (600, 1000, false), (1000, 1000, false) and (1000, 1000, true), each from
                    // the thread doing the read.
                    RxBus.getInstance().post(new DownloadEvent(totalBytesRead,
                            responseBody.contentLength(), bytesRead == -1));
                    return bytesRead;
                }
            };
        }
    }

    private static final class LazyHolder {
        private static final OKHttp3ClientHelper INSTANCE = new OKHttp3ClientHelper();
    }
}
