/*
 * Shows a QR code for an installment payment, with its title, total amount and installment count
 * taken from the launching Intent. initView switches to full screen and sets the title. initData
 * then fills the labels and encodes the plan's code_url into a bitmap. The click handler either
 * closes the screen or opens FlowerBillActivity.
 */
package com.bridarex.payment.activityhome.flower.code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.flower.bean.FlowerStagesBean;
import com.bridarex.payment.activityhome.flower.bill.FlowerBillActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.zxings.encode.CodeCreator;
import com.google.zxing.WriterException;

public class FlowerCodeActivity extends BaseAvtivity<FlowerCodeContract.IPresenter> implements FlowerCodeContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.tv_code_name)
    TextView tvCodeName;

    @BindView(R.id.tv_code_money)
    TextView tvCodeMoney;

    @BindView(R.id.tv_code_qishu)
    TextView tvCodeQishu;

    @BindView(R.id.iv_code_icon)
    ImageView ivCodeIcon;

    @Override
    protected FlowerCodeContract.IPresenter createPresenter(IBaseView view) {
        return new FlowerCodePresenter(this);
    }

    @Override
    public void initView() {

        fullScreen();

        tvBaseTitle.setText(getString(R.string.flower_stages_code_title));

    }

    @Override
    public void initData() {

        Intent intent = getIntent();

        // The launcher must supply a FlowerStagesBean.DataBean under flower_stages_code, because
        // its code_url is read below. The other three extras are cast to String, so each must be a
        // String or absent.
        FlowerStagesBean.DataBean serializableExtra = (FlowerStagesBean.DataBean)intent.getSerializableExtra("flower_stages_code");

        String zong_money = (String)intent.getSerializableExtra("flower_zong_money");

        String fen_qishu = (String)intent.getSerializableExtra("flower_fenqi_qishu");

        String fen_money = (String)intent.getSerializableExtra("flower_fenqi_title");

        // The extra stored under flower_fenqi_title fills the name label, not a money label.
        tvCodeName.setText(fen_money);

        tvCodeMoney.setText("￥"+zong_money);

        // For an extra of "12" this label reads (12期).
        tvCodeQishu.setText("("+fen_qishu+"期)");

        String code_url = serializableExtra.code_url;

        try {
            // If encoding throws WriterException, the stack trace is printed and the image view
            // keeps whatever the layout gave it.
            Bitmap qrCode = CodeCreator.createQRCode(code_url);

            ivCodeIcon.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.ll_bass_back, R.id.tv_code_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;

            case R.id.tv_code_bill:
                // Opens the bill list without passing any extras.
                startActivity(new Intent(this,FlowerBillActivity.class));
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flower_code;
    }

}
