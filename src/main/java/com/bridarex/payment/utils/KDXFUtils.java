/*
 * Keeps one configured speech synthesizer for the app and supplies the listeners used with it.
 * getSpeechSynthesizer asks the SDK for the synthesizer, and only when the result differs from the
 * cached one does it store it and apply the fixed voice parameters. Settings are therefore not
 * reapplied on every call. Init and playback errors are only logged.
 */
package com.bridarex.payment.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 科大讯飞语音合成：收款语音播报。是否播报（SP的app_broadcast）由调用处判断
 */
public class KDXFUtils {

    private static final String TAG = "KDXFUtils";

    private static SpeechSynthesizer mTts;

    /**
     * 获取配置好的语音合成对象（整个应用共用一个）
     */
    public static SpeechSynthesizer getSpeechSynthesizer(Context context) {
        // createSynthesizer hands back the application's one synthesizer; set up once per synthesizer
        SpeechSynthesizer tts = SpeechSynthesizer.createSynthesizer(context.getApplicationContext(), mTtsInitListener);
        // The first call always configures, since mTts starts as null.
        if (tts != mTts) {
            mTts = tts;
            setParam();
        }
        return mTts;
    }

    /**
     * 合成参数：在线引擎，发音人小燕，语速、音调、音量适中，媒体音量通道播放
     */
    private static void setParam() {
        // Passing null for PARAMS clears earlier parameters, so the settings below start from a
        // clean set.
        mTts.setParameter(SpeechConstant.PARAMS, null);
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        mTts.setParameter(SpeechConstant.SPEED, "50");
        mTts.setParameter(SpeechConstant.PITCH, "50");
        mTts.setParameter(SpeechConstant.VOLUME, "100");
        // Speech plays on the media stream, so the media volume controls it.
        mTts.setParameter(SpeechConstant.STREAM_TYPE, String.valueOf(AudioManager.STREAM_MUSIC));
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "true");
    }

    /**
     * 初始化监听
     */
    private static InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // A failed init is only logged; callers still receive the synthesizer object.
            if (code != ErrorCode.SUCCESS) {
                Log.e(TAG, "语音合成初始化失败，错误码：" + code);
            }
        }
    };

    /**
     * 合成回调监听
     */
    public static SynthesizerListener mSynListener = new SynthesizerListener() {

        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            // error is null on normal completion; only failures are logged, and all other
            // callbacks do nothing.
            if (error != null) {
                Log.e(TAG, "语音播报失败：" + error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
}
