package com.bridarex.payment.network;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

public class RxBus {


    //PublishProcessor 既发送事件也分发给订阅者
    private final FlowableProcessor<Object> mBus;

    //通知当前订阅结束
    private final FlowableProcessor<Object> mUnregister = PublishProcessor.create().toSerialized();


    //单例,私有构造
    private RxBus() {
        //如果多数据流事件源触发流程,则需要使用串行以保证正确的调度
        mBus = PublishProcessor.create().toSerialized();
    }

    /**
     * 发送事件
     *
     * @param event 事件
     */
    public void post(@io.reactivex.annotations.NonNull Object event) {
        // PublishProcessor keeps nothing, so only current subscribers see the event. An event
        // posted before register is lost. The serialized wrapper lets post be called from several
        // threads.
        mBus.onNext(event);
    }

    /**
     * 接收传过来的事件
     *
     * @param eventType 事件(发出事件的类(多个类的回叫获取传过来的是哪种类型))
     * @param <T>       泛型的使用
     * @return Flowable 回叫rxbus的观察者
     */
    public <T> Flowable<T> register(Class<T> eventType) {
        // ofType uses instanceof, so subclasses of eventType also match, and
        // register(Object.class) receives every event.
        return mBus.ofType(eventType).takeUntil(mUnregister);
    }
    //解除注册订阅(此处则把这些订阅全部解除)
    public void unregisterAll() {
        // Completes every subscription made so far. The bus itself stays open, so later posts
        // and registers keep working for the rest of the process.
        mUnregister.onNext(Boolean.TRUE);
    }

    //检测是是否存在订阅观察者信息
    public boolean hasSubscribers() {
        return mBus.hasSubscribers();
    }


    /**
     * 延时后在主线程回调
     *
     * @param delay 时间
     * @param unit  单位
     * @param event 回调
     */
    public static Disposable postDelayed(int delay, TimeUnit unit, final OnDelayedListener event) {
        // The timer runs on a background scheduler and the callback runs on the main thread.
        // Disposing the returned Disposable before the delay ends stops the callback.
        return Flowable.timer(delay, unit)
                //切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                //在主线程指定时间后
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                        event.onDelayed();
                    }
                });
    }

    //延时回调
    public interface OnDelayedListener {
        void onDelayed();
    }

    //Rx的单例模式写法(使用内部类单例模式)
    public static RxBus getInstance() {
        return RxBus.LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final RxBus INSTANCE = new RxBus();
    }


}
