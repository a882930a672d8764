/*
 * Runs a model's network calls on RxJava and passes their lifecycle to a CallBack. request and
 * requestNoGson subscribe the given Flowable on the io scheduler and deliver results on the main
 * thread. While a call runs, its subscriber is tracked in one CompositeDisposable. When a call
 * finishes, by error or completion, it calls onFinish and leaves the set; if the set becomes
 * empty, the AllCompleteListener is notified. cancel disposes everything in flight; onDestroy
 * cancels and then clears the APIs, the base URL and the set.
 */
package com.bridarex.payment.base;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.network.CallBack;
import com.bridarex.payment.network.NetServerApi;
import com.bridarex.payment.network.Retrofit2Helper;
import com.bridarex.payment.network.Retrofit2HelperForJsonp;
import com.bridarex.payment.utils.NetStateUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import okhttp3.ResponseBody;

public class BaseModel implements IBaseModel  {
    /**
     * Notified each time the last tracked request finishes; when null, no one is told.
     */
    private AllCompleteListener mAllCompleteListener;
    public  String mBaseUrl = BaseUrl.APP_URL;
    /**
     * Both API proxies are built when the model is constructed; normalServer and noGsonServer only
     * rebuild them after onDestroy has set them to null.
     */
    protected NetServerApi mApi = Retrofit2Helper.getInstance().getNormalRetrofit(mBaseUrl).create(NetServerApi.class);
    //配置默认ApiNoGson
    protected NetServerApi mApiNoGson = Retrofit2HelperForJsonp.getInstance().getNormalRetrofit(mBaseUrl).create(NetServerApi.class);

    /**
     * Holds the subscribers of requests that have started and not yet finished; its size is the
     * count of calls in flight.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 配置默认的Api
     */
    protected BaseModel normalServer() {
        // Returns this so a subclass can chain normalServer().request(...).
        if (mApi == null) {
            mApi = Retrofit2Helper.getInstance().getNormalRetrofit(mBaseUrl).create(NetServerApi.class);
        }
        return this;
    }

    /**
     * 配置默认的无Gson的Api
     */
    protected BaseModel noGsonServer() {
        if (mApiNoGson == null) {
            mApiNoGson = Retrofit2HelperForJsonp.getInstance().getNormalRetrofit(mBaseUrl).create(NetServerApi.class);
        }
        return this;
    }


    /**
     * Only request and requestNoGson feed the shared subscriber set, so the count and the
     * all-complete notice cover calls made through either.
     */
    public void request(Flowable flowable, final CallBack callBack) {
            flowable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSubscriber<ResponseBody>() {

                    @Override
                    protected void onStart() {
                        // Registers before anything is requested from upstream, so getNetWorkCount
                        // includes this call from the start.
                        mCompositeDisposable.add(this);
                        final DisposableSubscriber subscriber = this;
                        // Posted through a one-item Flowable, so callBack.onStart runs on the main
                        // thread whichever thread called request.
                        Flowable.just(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        callBack.onStart(subscriber);
                                    }
                                });
                        // DisposableSubscriber's default onStart requests Long.MAX_VALUE; without
                        // this call no response would be delivered.
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        callBack.onSuccess(responseBody);
                    }


                    @Override
                    public void onError(Throwable t) {

                        //网络不可用，或网络错误异常，提示网络错误
                        if (!NetStateUtils.networkIsAvailable() || t.toString().contains(MyApplication.getAppManager().getString(R.string.netError))) {
                            callBack.onNetError();
                        }

                        callBack.onFailure(t);

                        callBack.onFinish();
                        // delete removes the subscriber without disposing it, since it has already
                        // terminated.
                        mCompositeDisposable.delete(this);
                        // Example: with two calls in flight, the first to finish leaves size 1 and
                        // no notice; the second leaves 0 and triggers onAllComplete.
                        if (mCompositeDisposable.size() == 0) {
                            if (mAllCompleteListener != null)
                                mAllCompleteListener.onAllComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Normal completion skips onNetError and onFailure but does the same
                        // bookkeeping as onError.
                        callBack.onFinish();
                        mCompositeDisposable.delete(this);
                        if (mCompositeDisposable.size() == 0) {
                            if (mAllCompleteListener != null)
                                mAllCompleteListener.onAllComplete();
                        }
                    }
                });

    }

    /**
     * Same steps as request, with the subscriber typed for String items.
     */
    public void requestNoGson(Flowable flowable, final CallBack callBack) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<String>() {

                    @Override
                    protected void onStart() {
                        mCompositeDisposable.add(this);
                        final DisposableSubscriber subscriber = this;
                        Flowable.just(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        callBack.onStart(subscriber);
                                    }
                                });
                        super.onStart();
                    }

                    @Override
                    public void onNext(String s) {
                        callBack.onSuccess(s);
                    }


                    @Override
                    public void onError(Throwable t) {
                        if (!NetStateUtils.networkIsAvailable() || t.toString().contains(MyApplication.getAppManager().getString(R.string.netError))) {
                            callBack.onNetError();
                        }
                        callBack.onFailure(t);
                        callBack.onFinish();
                        mCompositeDisposable.delete(this);
                        if (mCompositeDisposable.size() == 0) {
                            if (mAllCompleteListener != null)
                                mAllCompleteListener.onAllComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        callBack.onFinish();
                        mCompositeDisposable.delete(this);
                        if (mCompositeDisposable.size() == 0) {
                            if (mAllCompleteListener != null)
                                mAllCompleteListener.onAllComplete();
                        }
                    }
                });
    }
    /**
     * 设置所有请求结束监听器
     */
    @Override
    public void setAllCompleteListener(AllCompleteListener allCompleteListener) {
        mAllCompleteListener = allCompleteListener;
    }

    public interface AllCompleteListener {
        void onAllComplete();
    }

    /**
     * 取消所有请求
     */
    @Override
    public void cancel() {
        // clear disposes every tracked subscriber and empties the set; disposed calls get no
        // onFinish, so onAllComplete does not fire for them.
        mCompositeDisposable.clear();
    }

    /**
     * 获取当前正在进行的网络请求数量
     *
     * @return int
     */
    @Override
    public int getNetWorkCount() {
        return mCompositeDisposable.size();
    }

    @Override
    public void onDestroy() {
        // Cancels first because the set is set to null afterwards.
        cancel();
        mApi = null;
        mApiNoGson = null;
        mBaseUrl = null;
        mCompositeDisposable = null;
    }


}
