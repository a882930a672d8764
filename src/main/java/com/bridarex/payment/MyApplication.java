/*
 * Runs once per process before any activity starts. It stores itself as the static instance that
 * getAppManager returns, opens the shared preferences kept in sp, sets the download and image
 * folder paths in Constants, and starts the push and speech SDKs. It keeps a stack of live
 * activities: a lifecycle callback pushes each activity on create, moves it to the top on resume
 * and removes it on destroy. Activities also call addActivity and finishActivity themselves, which
 * the contains check and the remove calls tolerate.
 */
package com.bridarex.payment;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.bridarex.payment.utils.Constants;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 应用入口：保存全局的SharedPreferences，初始化极光推送和讯飞语音，并管理Activity栈。
 * getAppManager()返回应用实例本身，getString(int)即Application的getString。
 */
public class MyApplication extends Application {

    /**
     * 讯飞开放平台分配给本应用的AppID（占位值，正式打包时替换）
     */
    private static final String KDXF_APPID = "00000000";

    /**
     * 全局SharedPreferences（文件名"config"），保存登录信息、播报开关等
     */
    public static SharedPreferences sp;

    /**
     * Set in onCreate; getAppManager returns null if it is called before this application's
     * onCreate has run.
     */
    private static MyApplication instance;

    /**
     * 所有未销毁的Activity，栈顶为当前在前台的Activity
     */
    private final Stack<Activity> activityStack = new Stack<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sp = getSharedPreferences("config", MODE_PRIVATE);
        // Registered before any activity exists, so activities created afterwards reach the stack
        // through this callback.
        registerActivityLifecycleCallbacks(new ActivityLifecycle());

        // 安装包和收款码图片保存在应用自己的外部存储目录，外部存储不可用时用内部存储
        File root = getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and both folders
        // then go under internal storage. The paths are only stored here; the folders are not
        // created.
        if (root == null) {
            root = getFilesDir();
        }
        Constants.FILE_DIR = new File(root, "download").getAbsolutePath();
        Constants.IMAGE_DIR = new File(root, "image").getAbsolutePath();

        // 极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        // 讯飞语音
        SpeechUtility.createUtility(this, SpeechConstant.APPID + "=" + KDXF_APPID);
    }

    public static MyApplication getAppManager() {
        return instance;
    }

    /**
     * 添加Activity到栈（已在栈中则不重复添加）
     */
    public void addActivity(Activity activity) {
        // The lifecycle callback already adds each activity on create, so an activity that also
        // calls this itself would otherwise appear twice.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 当前Activity（栈顶，即最后回到前台的Activity），栈为空时为null
     */
    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        // The last element is the most recently added or resumed activity, because
        // onActivityResumed moves an activity to the end.
        return activityStack.lastElement();
    }

    /**
     * 从栈中移除并结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Because the activity is removed here first, the later remove in onActivityDestroyed
            // finds nothing, and Stack.remove allows that.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // The stack is copied and then cleared first, so the loop runs over a fixed list and the
        // destroy callbacks that follow find nothing left to remove.
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 每个Activity创建时入栈、回到前台时移到栈顶、销毁时出栈
     */
    private class ActivityLifecycle implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Removing and then adding moves an activity that is already tracked to the top; an
            // untracked one is simply added.
            activityStack.remove(activity);
            activityStack.add(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }
    }
}
