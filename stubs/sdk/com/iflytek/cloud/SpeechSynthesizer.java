/*
 * Stand-in for the iFlytek MSC speech SDK (not the vendor's code). One synthesizer per application,
 * handing the work on to android.speech.tts.TextToSpeech: startSpeaking speaks the text (replacing
 * whatever is being spoken) and reports onSpeakBegin, onSpeakProgress and onCompleted (null on
 * success, a SpeechError on failure) to the SynthesizerListener on the main thread. setParameter
 * takes the SpeechConstant keys: SPEED and PITCH (0..100, 50 normal) are applied to the engine,
 * VOLUME (0..100) and STREAM_TYPE go with every utterance, PARAMS with null clears them all.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SpeechSynthesizer {

    /** Tied to one Application: a new Application (as in each Robolectric test) gets a new one. */
    private static SpeechSynthesizer sSynthesizer;

    private final Context mContext;
    private TextToSpeech mTts;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> mParams = new HashMap<>();
    /** Listeners of utterances handed to the engine and not yet done, by utterance id. */
    private final Map<String, SynthesizerListener> mPending = new HashMap<>();
    private final Map<String, Integer> mLengths = new HashMap<>();
    private int mNextId;
    private boolean mReady;

    private SpeechSynthesizer(Context context, final InitListener initListener) {
        mContext = context;
        mTts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(final int status) {
                // Handled on the next main-loop turn, when mTts is surely assigned.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean ok = status == TextToSpeech.SUCCESS;
                        if (ok) {
                            mTts.setLanguage(Locale.CHINA);
                            mReady = true;
                            applyEngineParams();
                        }
                        if (initListener != null) {
                            initListener.onInit(ok ? ErrorCode.SUCCESS : ErrorCode.ERROR_UNKNOWN);
                        }
                    }
                });
            }
        });
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                final SynthesizerListener listener = listenerOf(utteranceId, false);
                if (listener != null) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSpeakBegin();
                        }
                    });
                }
            }

            @Override
            public void onRangeStart(String utteranceId, int start, int end, int frame) {
                final SynthesizerListener listener = listenerOf(utteranceId, false);
                final Integer length = lengthOf(utteranceId);
                if (listener != null && length != null && length > 0) {
                    final int beginPos = start;
                    final int endPos = end;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSpeakProgress(endPos * 100 / length, beginPos, endPos);
                        }
                    });
                }
            }

            @Override
            public void onDone(String utteranceId) {
                final SynthesizerListener listener = listenerOf(utteranceId, true);
                if (listener != null) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCompleted(null);
                        }
                    });
                }
            }

            @Override
            public void onError(String utteranceId) {
                onError(utteranceId, TextToSpeech.ERROR);
            }

            @Override
            public void onError(String utteranceId, final int errorCode) {
                final SynthesizerListener listener = listenerOf(utteranceId, true);
                if (listener != null) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCompleted(new SpeechError(ErrorCode.ERROR_UNKNOWN,
                                    "语音合成失败: " + errorCode));
                        }
                    });
                }
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                listenerOf(utteranceId, true);
            }
        });
    }

    /**
     * Returns the application's synthesizer, creating it (and starting the speech engine) on first
     * use; initListener hears when the engine is ready.
     */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        Context app = context.getApplicationContext();
        if (sSynthesizer == null || sSynthesizer.mContext != app) {
            if (sSynthesizer != null) {
                sSynthesizer.mTts.shutdown();
            }
            sSynthesizer = new SpeechSynthesizer(app, initListener);
        }
        return sSynthesizer;
    }

    public boolean setParameter(String key, String value) {
        synchronized (mParams) {
            if (SpeechConstant.PARAMS.equals(key)) {
                if (value == null) {
                    mParams.clear();
                }
            } else if (value == null) {
                mParams.remove(key);
            } else {
                mParams.put(key, value);
            }
        }
        if (mReady) {
            applyEngineParams();
        }
        return true;
    }

    /** Speaks text, stopping anything still being spoken; returns ErrorCode.SUCCESS or an error. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        String utteranceId;
        synchronized (mPending) {
            utteranceId = "utterance" + (mNextId++);
            if (listener != null) {
                mPending.put(utteranceId, listener);
            }
            mLengths.put(utteranceId, text.length());
        }
        Bundle params = new Bundle();
        synchronized (mParams) {
            String volume = mParams.get(SpeechConstant.VOLUME);
            if (volume != null) {
                params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Integer.parseInt(volume) / 100f);
            }
            String stream = mParams.get(SpeechConstant.STREAM_TYPE);
            params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM,
                    stream != null ? Integer.parseInt(stream) : AudioManager.STREAM_MUSIC);
        }
        int result = mTts.speak(text, TextToSpeech.QUEUE_FLUSH, params, utteranceId);
        if (result != TextToSpeech.SUCCESS) {
            listenerOf(utteranceId, true);
            if (listener != null) {
                listener.onCompleted(new SpeechError(ErrorCode.ERROR_UNKNOWN, "语音合成失败"));
            }
            return ErrorCode.ERROR_UNKNOWN;
        }
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        mTts.stop();
        synchronized (mPending) {
            mPending.clear();
            mLengths.clear();
        }
    }

    /** True from startSpeaking until the text has been spoken, failed or was stopped. */
    public boolean isSpeaking() {
        synchronized (mPending) {
            return !mLengths.isEmpty();
        }
    }

    private SynthesizerListener listenerOf(String utteranceId, boolean finished) {
        synchronized (mPending) {
            if (finished) {
                mLengths.remove(utteranceId);
                return mPending.remove(utteranceId);
            }
            return mPending.get(utteranceId);
        }
    }

    private Integer lengthOf(String utteranceId) {
        synchronized (mPending) {
            return mLengths.get(utteranceId);
        }
    }

    private void applyEngineParams() {
        String speed;
        String pitch;
        synchronized (mParams) {
            speed = mParams.get(SpeechConstant.SPEED);
            pitch = mParams.get(SpeechConstant.PITCH);
        }
        mTts.setSpeechRate(speed != null ? Integer.parseInt(speed) / 50f : 1f);
        mTts.setPitch(pitch != null ? Integer.parseInt(pitch) / 50f : 1f);
    }
}
