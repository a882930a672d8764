/*
 * Stand-in for the iFlytek MSC speech SDK (not the vendor's code): parameter names understood by
 * SpeechUtility.createUtility and SpeechSynthesizer.setParameter.
 */
package com.iflytek.cloud;

public class SpeechConstant {

    public static final String APPID = "appid";
    /** setParameter(PARAMS, null) clears every parameter set before. */
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String TYPE_LOCAL = "local";
    public static final String VOICE_NAME = "voice_name";
    /** 0..100, 50 is normal speed. */
    public static final String SPEED = "speed";
    /** 0..100, 50 is normal pitch. */
    public static final String PITCH = "pitch";
    /** 0..100. */
    public static final String VOLUME = "volume";
    /** An android.media.AudioManager stream type, as a string. */
    public static final String STREAM_TYPE = "stream_type";
    public static final String KEY_REQUEST_FOCUS = "request_audio_focus";
}
