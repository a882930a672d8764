/*
 * Reacts to push-service broadcasts and picks a branch by the intent action. When a received
 * custom message equals the fixed "logged in elsewhere" text, it opens a dialog on the current
 * activity that logs the user out. Any other message is spoken aloud through the speech
 * synthesizer, after media volume is raised in silent or vibrate mode. A tapped notification
 * carries a JSON extra whose type and app_id pick the screen to open. The fields hold state for
 * the message being handled and are overwritten on each broadcast.
 */
package com.bridarex.payment.jpush;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityflowing.FlowingDetailsActivity;
import com.bridarex.payment.activityhome.flower.details.FlowerBillDetailsActivity;
import com.bridarex.payment.activityhome.news.NewsWebviewActivity;
import com.bridarex.payment.activityhome.news.tongzhi.TongzhiNewsActivity;
import com.bridarex.payment.activityhome.news.xitong.XitongNewsActivity;
import com.bridarex.payment.login.login.LoginActivity;
import com.bridarex.payment.utils.KDXFUtils;
import com.iflytek.cloud.SpeechSynthesizer;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NormalAlert2Dialog;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    private AudioManager audioManager;
    private SpeechSynthesizer mTts; //语音
    private String dayinName;
    private String dayinText;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        if (intent.getAction().equals("cn.jpush.android.intent.MESSAGE_RECEIVED")) {
            // 语音播报的开关
            final boolean sp_app_broadcast = MyApplication.sp.getBoolean("app_broadcast", true);
            final boolean sp_out_app_broadcast = MyApplication.sp.getBoolean("out_app_broadcast", true);
            final String text = bundle.getString("cn.jpush.android.MESSAGE"); // 得到语音
            // This is an exact match against the fixed text; any other message, including a near
            // match, is treated as speech.
            if ("你的账户在其他地方登陆".equals(text)) {
                //当前activity
                final Activity activity = MyApplication.getAppManager().currentActivity();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new NormalAlert2Dialog.Builder(activity)
                                .setHeight(0.2f)  //屏幕高度*0.2
                                .setWidth(0.65f)  //屏幕宽度*0.65
                                .setTitleVisible(true)
                                .setContentText("您的账号已在另一处登录")
                                .setContentTextColor(R.color.colorQueren)
                                .setSingleMode(true)
                                .setLeftButtonText("退出")
                                .setLeftButtonTextColor(R.color.colorQueren)
                                .setRightButtonText("重新登录")
                                .setRightButtonTextColor(R.color.color_eb2235)
                                .setCanceledOnTouchOutside(false)
                                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<NormalAlert2Dialog>() {
                                    @Override
                                    public void clickLeftButton(NormalAlert2Dialog dialog, View view) {
                                        // commit writes the removal synchronously, so the stored
                                        // login_pwd_news value is gone before all activities are
                                        // finished.
                                        dialog.dismiss();
                                        MyApplication.sp.edit().remove("login_pwd_news").commit();
                                        MyApplication.getAppManager().finishAllActivity();
                                    }

                                    @Override
                                    public void clickRightButton(NormalAlert2Dialog dialog, View view) {
                                        // Does the same cleanup as the left button, then starts
                                        // LoginActivity from the activity that opened the dialog.
                                        dialog.dismiss();
                                        MyApplication.getAppManager().finishAllActivity();
                                        MyApplication.sp.edit().remove("login_pwd_news").commit();
                                        activity.startActivity(new Intent(activity, LoginActivity.class));
                                    }
                                })
                                .build()
                                .show();
                    }
                });
            } else {
                // Fetched before isSilentMode, which reads this field and would fail if it were
                // still null.
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // 手机静音或震动时调高媒体音量
                if (isSilentMode()) {
                    // Raises music by one step, then sets it to the voice-call stream's current
                    // level. For example, a call volume of 5 puts media at 5 whatever the raise
                    // gave. Flags 0 show no volume UI.
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_RAISE, 0);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL),
                            0);
                }
                // A synthesizer is fetched for every message that reaches this branch, including
                // the null-text case.
                mTts = KDXFUtils.getSpeechSynthesizer(context);
                if (text == null) { // 播报支付失败
                    // Because the checks are nested, both switches must be on; with either off, a
                    // null message produces nothing at all.
                    if (sp_out_app_broadcast) {
                        if (sp_app_broadcast) {
                            mTts.startSpeaking("支付失败", KDXFUtils.mSynListener);
                        }
                    }
                } else {
                    if (text.contains("=")) {
                        // Limit -1 keeps trailing empty parts, so contains("=") guarantees at
                        // least two elements. "A=B" gives name A and speech B, "A=" gives an empty
                        // speech string, and "A=B=C" speaks only B and drops C.
                        String[] split = text.split("=", -1);

                        dayinName = split[0];
                        dayinText = split[1];
                        if (sp_out_app_broadcast) {
                            if (sp_app_broadcast) {
                                mTts.startSpeaking(dayinText, KDXFUtils.mSynListener);
                            }
                        }

                        // Sent whether or not speech is enabled, and limited to this package by
                        // setPackage; only the part before the first '=' is included, under
                        // dayin_name_s.
                        Intent intent_message = new Intent();
                        intent_message.setAction("dayin_message_s"); //action与接收器相同
                        intent_message.setPackage(context.getPackageName());
                        intent_message.putExtra("dayin_name_s", dayinName);
                        context.sendBroadcast(intent_message);

                    } else {
                        if (sp_out_app_broadcast) {
                            if (sp_app_broadcast) {
                                mTts.startSpeaking(text, KDXFUtils.mSynListener);
                            }
                        }
                    }
                }
            }

        } else if (intent.getAction().equals("cn.jpush.android.intent.NOTIFICATION_RECEIVED")) {
            String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        } else if (intent.getAction().equals("cn.jpush.android.CONNECTION_CHANGE")) {
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
        } else if (intent.getAction().equals("cn.jpush.android.intent.NOTIFICATION_OPENED")) {

            // The extra is parsed as JSON; malformed text throws JSONException, which is only
            // logged, so no screen opens.
            String extra = intent.getExtras().getString("cn.jpush.android.EXTRA");
            try {
                JSONObject jSONObject = new JSONObject(extra);
                // optString returns an empty string for a missing key, so the equals checks below
                // never see null, and an unknown or absent type or app_id opens nothing.
                String type = jSONObject.optString("type");
                if (type.equals("app")) {//当type为app的时候,app_id为当前规定字段
                    String app_id = jSONObject.optString("app_id");
                    if (app_id.equals("news")) { // 跳转到通知消息
                        Intent intent_tongzhi = new Intent(context, TongzhiNewsActivity.class);
                        // The context here may not be an activity, and starting an activity from a
                        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
                        intent_tongzhi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent_tongzhi);
                    } else if (app_id.equals("notice")) {// 跳转到系统消息
                        Intent intent_xitong = new Intent(context, XitongNewsActivity.class);
                        intent_xitong.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent_xitong);
                    } else if (app_id.equals("hbfqxq")) {// 跳转到花呗账单详情
                        // The trade number goes under flower_bill_details here and under
                        // flowing_water_details in the next branch; a missing out_trade_no passes
                        // an empty string.
                        String tradeNo = jSONObject.optString("out_trade_no");
                        Intent intent_flower = new Intent(context, FlowerBillDetailsActivity.class);
                        intent_flower.putExtra("flower_bill_details", tradeNo);
                        intent_flower.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent_flower);
                    } else if (app_id.equals("skxq")) {// 跳转流水详情
                        String tradeNo = jSONObject.optString("out_trade_no");
                        Intent intent_flowing = new Intent(context, FlowingDetailsActivity.class);
                        intent_flowing.putExtra("flowing_water_details", tradeNo);
                        intent_flowing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent_flowing);
                    }
                } else if (type.equals("url")) {
                    // A missing url key passes an empty string to NewsWebviewActivity under
                    // my_news_webview.
                    String url = jSONObject.optString("url");
                    Intent intent_url = new Intent(context, NewsWebviewActivity.class);

                    intent_url.putExtra("my_news_webview", url);
                    intent_url.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent_url);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断手机为静音或震动
     */
    private boolean isSilentMode() {
        // 2 is AudioManager.RINGER_MODE_NORMAL, so both silent (0) and vibrate (1) count as silent
        // mode.
        return audioManager.getRingerMode() != 2;
    }
}
