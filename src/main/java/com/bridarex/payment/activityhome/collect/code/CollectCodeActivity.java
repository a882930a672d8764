/*
 * Shows a QR code that a payer scans to pay a store, then polls until the payment settles.
 * initData reads the amount from shared preferences and the store, channel and remarks from the
 * intent, then asks the presenter for a code. onCollectCodeSuccess draws the code, may speak a
 * prompt, and starts polling with the returned trade number. onFlowerDetailsSuccess then opens a
 * result screen or schedules the next poll on the shared Handler, which also runs a 120-second
 * countdown that limits polling. Choosing another channel requests a fresh code, and a button
 * saves the code area as an image on a background thread.
 */
package com.bridarex.payment.activityhome.collect.code;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityflowing.FlowingDetailsActivity;
import com.bridarex.payment.activityflowing.bean.FlowDetailsBean;
import com.bridarex.payment.activityhome.collect.CollectFailActivity;
import com.bridarex.payment.activityhome.collect.code.bean.CollectCodeBean;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.Constants;
import com.bridarex.payment.utils.KDXFUtils;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.zxings.encode.CodeCreator;
import com.google.zxing.WriterException;
import com.iflytek.cloud.SpeechSynthesizer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 收款扫码支付
 */
public class CollectCodeActivity extends BaseAvtivity<CollectCodeContract.IPresenter> implements CollectCodeContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.tv_code_money)
    TextView tvCodeMoney;
    @BindView(R.id.iv_code_icon)
    ImageView ivCodeIcon;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_code_back)
    LinearLayout llCodeBack;
    @BindView(R.id.tv_code_fail)
    TextView tvCodeFail;
    @BindView(R.id.iv_code_success)
    ImageView ivCodeSuccess;

    private String amount;
    private String remarks;
    private String ways_type;
    private String name;
    private String coll_store;
    private String out_trade_no;
    /**
     * Countdown in seconds. Message 4 lowers it once a second from initView, so it reaches 0 after
     * about 120 s. After that, a still-pending payment result closes the screen instead of polling
     * again.
     */
    private int number = 120;
    /**
     * Channel data read from the intent as a string and passed unchanged to the presenter's
     * channel dialog.
     */
    private String bean;
    private AudioManager audioManager;
    private Bitmap saveBitmap;
    /**
     * Filled by getLocationOnScreen in jietu with llCodeBack's screen x and y, which become
     * mCutLeft and mCutTop for cropping.
     */
    private int mSavePositions[] = new int[2];
    private int mCutLeft, mCutTop;
    private int mPicGetWidth;
    private int mPicGetHeight;
    /**
     * Copy of the window's drawing cache taken on the UI thread, from which the background thread
     * in screenshot crops the saved image.
     */
    private Bitmap bmp;


    @Override
    protected CollectCodeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new CollectCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_code;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText(getString(R.string.collect_money_code_title));
        // Starts the countdown. Each message 4 posts the next one until number reaches 0.
        handler.sendEmptyMessageDelayed(4, 1000);
    }

    @Override
    public void initData() {
        // The amount defaults to an empty string when none is stored. An empty amount hides the
        // amount text and drops the amount from the spoken prompt in onCollectCodeSuccess.
        amount = MyApplication.sp.getString("amount", "");
        if (TextUtils.isEmpty(amount)) {
            tvCodeMoney.setVisibility(View.GONE);
        } else {
            tvCodeMoney.setText(amount);
        }
        Intent intent = getIntent();
        ways_type = (String) intent.getSerializableExtra("collect_code_type");
        bean = (String) intent.getSerializableExtra("collect_choice_channel");
        remarks = (String) intent.getSerializableExtra("collect_code_remarks");
        name = (String) intent.getSerializableExtra("collect_code_name");
        coll_store = (String) intent.getSerializableExtra("collect_code_store");
        String title = (String) intent.getSerializableExtra("collect_code_title");

        tvCodeName.setText(title);

        // The result comes back through onCollectCodeSuccess or onCollectCodeError.
        mPresenter.requsetCollectCode(coll_store, ways_type, amount, remarks);
    }

    private final int CHNEGGONG = 1;
    private final int SHIBAI = 2;

    /**
     * Handles four message codes on the thread that created the activity. Codes 1 and 2 hide the
     * save success icon or the failure text 1.5 s after it appears, 3 runs the next order status
     * check, and 4 ticks the countdown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHNEGGONG:
                    ivCodeSuccess.setVisibility(View.GONE);
                    break;
                case SHIBAI:
                    tvCodeFail.setVisibility(View.GONE);
                    break;
                case 3:
                    mPresenter.requestFlowerDetails(out_trade_no);
                    break;
                case 4:
                    // Rescheduling stops at zero, so the countdown ends after 120 ticks and is not
                    // restarted here.
                    if (number != 0) {
                        number--;
                        handler.sendEmptyMessageDelayed(4, 1000);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @OnClick({R.id.ll_bass_back, R.id.tv_code_channel, R.id.tv_code_photo,
            R.id.tv_code_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_code_channel:
                mPresenter.choiceChannelDialog(this, bean, ways_type);
                break;
            case R.id.tv_code_photo:
                jietu();
                break;
            case R.id.tv_code_record:
                Constants.MAIN_RESUME = 2;
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("main_liushui", "3");
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending message, so no status poll, countdown tick or hide step runs after
        // the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCollectCodeError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCollectCodeSuccess(CollectCodeBean.DataBean dataBean) {
        String code_url = dataBean.code_url;
        try {
            // If encoding throws, the exception is printed and the image view keeps whatever it
            // showed before.
            Bitmap bitmap = CodeCreator.createQRCode(code_url);
            ivCodeIcon.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        /* 静音模式判断播报 */
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);/*取得AudioManager*/
        // In silent or vibrate mode, the music stream is raised one step and then set to the
        // voice-call stream's current level, so the spoken prompt can be heard.
        if (isSilentMode()) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);
        }
        /* 开关判断播报 */
        boolean tag = MyApplication.sp.getBoolean("app_broadcast", true);
        if (tag) {
            SpeechSynthesizer speechSynthesizer = KDXFUtils.getSpeechSynthesizer(this);
            if (TextUtils.isEmpty(amount)) {
                speechSynthesizer.startSpeaking("请使用" + name + "扫描屏幕二维码付款", KDXFUtils.mSynListener);
            } else {
                speechSynthesizer.startSpeaking("请使用" + name + "扫描屏幕二维码付款" + amount + "元", KDXFUtils.mSynListener);
            }
        }

        out_trade_no = dataBean.out_trade_no;
        // The first status check runs right away, and later ones arrive every 2 s through message
        // 3. A poll still pending for an earlier order is dropped first.
        handler.removeMessages(3);
        mPresenter.requestFlowerDetails(out_trade_no);
    }

    /* 判断模式 */
    private boolean isSilentMode() {
        // Any ringer mode other than normal, such as silent or vibrate, counts as silent here.
        if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return true;
        }
        return false;
    }

    @Override
    public void onChoiceChannelDialog(String ways_type, String ways_desc) {
        this.ways_type = ways_type;
        if (ways_desc.equals("alipay")) {
            name = "支付宝";
        } else if (ways_desc.equals("weixin")) {
            name = "微信";
        } else if (ways_desc.equals("jd")) {
            name = "京东";
        } else if (ways_desc.equals("unionpay")) {
            name = "银联";
        } else {
            name = "";
        }
        mPresenter.requsetCollectCode(coll_store, ways_type, amount, remarks);
    }

    @Override
    public void onFlowerDetailsSuccess(FlowDetailsBean.DataBean data) {
        // Status 1 opens the details screen, 2 waits 2 s before the next check while the countdown
        // runs, and 3 or 4 opens the failure screen. Statuses 1, 3 and 4 post no further message
        // 3, so polling stops, and any other value also ends it without showing anything.
        int pay_status = data.pay_status;
        if (pay_status == 1) {
            Intent intent = new Intent(this, FlowingDetailsActivity.class);
            intent.putExtra("flowing_water_details", data.out_trade_no);
            startActivityForResult(intent, 6036);
        } else if (pay_status == 2) {
            if (number != 0) {
                handler.sendEmptyMessageDelayed(3, 2000);
            } else {
                // Once the countdown has reached 0, a payment still pending closes this screen.
                finish();
            }
        } else if (pay_status == 3 || pay_status == 4) {
            Intent intent = new Intent(this, CollectFailActivity.class);
            intent.putExtra("flower_scan_fail", "");
            startActivity(intent);
        }
    }

    /**
     * Records llCodeBack's screen position and llCode's size, snapshots the whole window from its
     * drawing cache on the UI thread, and then starts a thread that crops and saves the snapshot.
     */
    private void jietu() {
        llCodeBack.getLocationOnScreen(mSavePositions);
        mCutLeft = mSavePositions[0];
        mCutTop = mSavePositions[1];
        mPicGetHeight = llCode.getHeight();
        mPicGetWidth = llCode.getWidth();
        View v = getWindow().getDecorView();
        // The old cache is dropped first, so buildDrawingCache draws the screen as it is now.
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap cache = v.getDrawingCache();
        // The copy keeps the pixels after the cache is destroyed on the next save. A null cache
        // leaves bmp null, which screenshot reports as a failure.
        bmp = cache != null ? cache.copy(Bitmap.Config.ARGB_8888, false) : null;

        Thread ts = new Thread(new Runnable() {
            public void run() {
                screenshot();
            }
        });
        ts.start();

    }

    private void screenshot() {
        if (bmp != null) {
            try {
                saveBitmap = Bitmap.createBitmap(llCodeBack.getWidth(),
                        llCodeBack.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas ca = new Canvas(saveBitmap);
                Paint paint = new Paint();
                // The source rectangle trims 10 px from each edge of llCodeBack's area and
                // stretches the rest over the full-size bitmap. For example, with left 0, top 200
                // and a size of 600×800, it copies (10,210)-(590,990) onto (0,0)-(600,800).
                ca.drawBitmap(
                        bmp,
                        new Rect(mCutLeft + 10, mCutTop + 10, mCutLeft + llCodeBack.getWidth() - 10,
                                mCutTop + llCodeBack.getHeight() - 10),
                        new Rect(0, 0, llCodeBack.getWidth(),
                                llCodeBack.getHeight()), paint);
                File fileFolder = new File(Constants.IMAGE_DIR);
                if (!fileFolder.exists()) {
                    fileFolder.mkdir();
                }
                // The file name is fixed, so each save replaces the previous image in this folder.
                File file = new File(fileFolder, "code_me_s.png");
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileOutputStream fop = new FileOutputStream(file);
                try {
                    saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, fop);
                    fop.flush();
                } finally {
                    fop.close();
                }
                // Adds the file to the system image store and sends a media-scan broadcast, so
                // gallery apps can list it.
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        file.getAbsolutePath(), "code_me_s.png", null);
                Intent broadIntent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                sendBroadcast(broadIntent);
                // Views are changed back on the UI thread. Message 1 hides the success icon 1.5 s
                // later.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivCodeSuccess.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(CHNEGGONG, 1500);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCodeFail.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(SHIBAI, 1500);
                    }
                });
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvCodeFail.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(SHIBAI, 1500);
                }
            });
        }

    }
}
