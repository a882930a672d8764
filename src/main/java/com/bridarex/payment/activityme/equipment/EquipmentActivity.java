/*
 * Equipment management menu. Four entries open PrintActivity, ScanAcitivity, BaobaoActivity or
 * ApplyEquActivity, and the back link closes this screen. Views are bound after the layout is set.
 * The screen registers with the application's activity manager on creation and hands itself back
 * on destroy.
 */
package com.bridarex.payment.activityme.equipment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.apply.ApplyEquActivity;
import com.bridarex.payment.activityme.equipment.bobao.BaobaoActivity;
import com.bridarex.payment.activityme.equipment.print.PrintActivity;
import com.bridarex.payment.activityme.equipment.scan.ScanAcitivity;
import com.bridarex.payment.utils.FullScreen;

//设备管理

public class EquipmentActivity extends Activity{

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_equipment);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.equipment_guanli_title));
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_equ_print, R.id.ll_equ_scan, R.id.ll_equ_bobao,R.id.tv_equ_register})
    public void onViewClicked(View view) {
        // One intent variable is shared by the cases, but each case builds a fresh explicit
        // intent, so no extras carry over between clicks.
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_equ_print:
                //小票机
                intent=new Intent(EquipmentActivity.this, PrintActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_equ_scan:
                //扫码枪
                intent=new Intent(EquipmentActivity.this, ScanAcitivity.class);
                startActivity(intent);
                break;
            case R.id.ll_equ_bobao:
                //播报器
                intent=new Intent(EquipmentActivity.this, BaobaoActivity.class);
                startActivity(intent);
                break;
            // This screen is not finished after starting the apply screen, so it stays on the back
            // stack and pressing back there returns here.
            case R.id.tv_equ_register:
                intent=new Intent(EquipmentActivity.this, ApplyEquActivity.class);
                startActivity(intent);
                //申请设备
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removal from the manager runs before super.onDestroy, the reverse of the order used in
        // onCreate.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
