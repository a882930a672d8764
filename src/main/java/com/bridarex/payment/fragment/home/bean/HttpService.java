/*
 * Runs Rx Flowable requests on the io scheduler, delivers their results on the Android main thread
 * to a CallBack2, and tracks every live subscriber in one CompositeDisposable. Each subscriber
 * adds itself when it starts and removes itself when it completes or fails. When the tracked set
 * becomes empty, the registered CompleteListener is told that all requests have finished.
 * getDownloadApi builds a Retrofit service lazily on the download OkHttp client, and download
 * sends its Flowable through request. cancel disposes everything still tracked.
 */
package com.bridarex.payment.fragment.home.bean;

import com.bridarex.payment.network.CallBack2;
import com.bridarex.payment.network.OKHttp3ClientHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpService {
    /**
     * Holds each in-flight subscriber; its size is the count that getNetWorkCount reports and that
     * triggers onAllComplete when it reaches zero.
     */
    private CompositeDisposable mCompositeDisposable;
    public MyRetrofit.ApiStores mDownloadApi;

    /**
     * The constructor is public, so instances created outside getInstance each keep their own
     * tracked set and listener.
     */
    public HttpService() {
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization guards that creation.
     */
    private static final class LazyHolder {
        private static final HttpService INSTANCE = new HttpService();
    }

    public static HttpService getInstance() {
        return LazyHolder.INSTANCE;
    }
    public  MyRetrofit.ApiStores getDownloadApi(){
        if (mDownloadApi==null){
            mDownloadApi = new Retrofit.Builder().client(OKHttp3ClientHelper.getInstance().getDownloadOkHttpClient()).addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(System.getProperty("download.url", "https://api.merchant.example/")).build()
                    .create(MyRetrofit.ApiStores.class);
        }
        return mDownloadApi;
    }


    public void download(String apk, final CallBack2<ResponseBody> callBack){
        request(getDownloadApi().download(apk), callBack);
    }

    /**
     * The callback sees onStart, then onSuccess for each emitted body, then onFinish. On error it
     * sees onFailure, then onFinish.
     */
    public void request(Flowable flowable, final CallBack2 callBack) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<ResponseBody>() {
                    @Override
                    public void onStart() {
                        // The subscriber is registered before super.onStart(), which requests
                        // items, so it is already counted when data or errors arrive.
                        mCompositeDisposable.add(this);
                        // callBack.onStart is queued onto the main thread instead of being called
                        // directly, so it runs on the main thread whichever thread called request.
                        Flowable.just(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        callBack.onStart();
                                    }
                                });
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        callBack.onSuccess(responseBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailure(t);
                        // Rx never calls onComplete after onError, so it is called here to run the
                        // same cleanup: onFinish, removal from the set, and the empty-set check.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        callBack.onFinish();
                        // delete removes the subscriber without disposing it. For example, with
                        // two requests running, the first to end leaves a size of 1 and nothing
                        // fires; the second leaves 0 and onAllComplete fires.
                        mCompositeDisposable.delete(this);
                        if (mCompositeDisposable.size() == 0 && mCompleteListener != null){
                            mCompleteListener.onAllComplete();
                        }
                    }
                });
    }

    /**
     * 不转GSON类的请求，返回源数据类型为String
     */
    public void requestNoGson(Flowable flowable, final CallBack2 callBack) {
        // Same lifecycle as request, but for Flowables that emit String. Any change to the cleanup
        // steps has to be made in both methods.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<String>() {
                    @Override
                    public void onStart() {
                        mCompositeDisposable.add(this);
                        Flowable.just(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        callBack.onStart();
                                    }
                                });
                        super.onStart();
                    }

                    @Override
                    public void onNext(String dataStr) {
                        callBack.onSuccess(dataStr);
                    }

                    @Override
                    public void onError(Throwable t) {
                        callBack.onFailure(t);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        callBack.onFinish();
                        mCompositeDisposable.delete(this);
                        if (mCompositeDisposable.size() == 0 && mCompleteListener != null) {
                            mCompleteListener.onAllComplete();
                        }
                    }
                });
    }

    /**
     * A single listener is shared by all requests; each call to setAllCompleteListener replaces
     * the previous one.
     */
    private CompleteListener mCompleteListener;

    public void setAllCompleteListener(CompleteListener completeListener) {
        mCompleteListener = completeListener;
    }

    public interface CompleteListener {
        void onAllComplete();
    }

    public int getNetWorkCount() {
        return mCompositeDisposable.size();
    }

    /**
     * clear disposes every tracked subscriber and empties the set. Disposed subscribers receive no
     * terminal event, so neither onFinish nor onAllComplete is called for them.
     */
    public void cancel() {
        mCompositeDisposable.clear();
    }
}
