/*
 * Scans codes from camera frames. While the page is resumed it is registered with CameraFeed. Each
 * frame is shown as a preview and decoded with ZXing, and the first decoded text ends the activity
 * with RESULT_OK and a "codedContent" extra. Subclasses change only the texts, through showInfo(),
 * which onCreate calls after the views are found. The activity is added to the app manager on
 * create and handed back to it on destroy.
 */
package com.bridarex.payment.zxings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.utils.FullScreen;
import com.bridarex.payment.zxings.camera.CameraFeed;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * 扫码页（收款扫顾客付款码）：解码相机给的每一帧，认出码后带 "codedContent" 以 RESULT_OK 返回；
 * 认不出的帧不处理，页面继续扫。Capture2Activity、Capture20Activity 只是显示的文字不同。
 */
public class CaptureActivity extends Activity implements CameraFeed.FrameListener {

    protected TextView tvBaseTitle;
    protected TextView tvCaptureHint;
    protected TextView tvCaptureMoney;
    private ImageView ivCapturePreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_capture_scan);
        // Registering with the app manager pairs with the finishActivity call in onDestroy.
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle = findViewById(R.id.tv_base_title);
        tvCaptureHint = findViewById(R.id.tv_capture_hint);
        tvCaptureMoney = findViewById(R.id.tv_capture_money);
        ivCapturePreview = findViewById(R.id.iv_capture_preview);
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This is called last so that overrides can use every view found above.
        showInfo();
    }

    /**
     * 页面显示的文字
     */
    protected void showInfo() {
        tvBaseTitle.setText("扫码收款");
        tvCaptureHint.setText("将顾客付款码放入框内，即可自动扫描");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The feed is opened in onResume and closed in onPause, so frames arrive only while the
        // page is in front.
        CameraFeed.open(this);
    }

    @Override
    protected void onPause() {
        CameraFeed.close(this);
        super.onPause();
    }

    @Override
    public void onFrame(Bitmap frame) {
        // The preview is updated before decoding, so the frame that decodes is the one still shown
        // as the page closes.
        ivCapturePreview.setImageBitmap(frame);
        String codedContent = decode(frame);
        // Null means this frame held no readable code; nothing else happens, and the next frame
        // gets another try.
        if (codedContent != null) {
            Intent intent = new Intent();
            intent.putExtra("codedContent", codedContent);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 解码一帧，认不出时返回 null
     */
    private String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // The ARGB pixels are copied row by row with a stride of the width. RGBLuminanceSource
        // turns them into brightness values, and HybridBinarizer turns those into black and white
        // for the reader.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            // A fresh MultiFormatReader with no hints tries its default formats; it throws
            // NotFoundException when none of them decodes the frame.
            return new MultiFormatReader().decode(bitmap).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
