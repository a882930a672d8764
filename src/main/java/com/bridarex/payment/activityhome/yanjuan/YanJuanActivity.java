/*
 * Lets a store user type a coupon code and redeem it. A tap on confirm trims the input and shows a
 * prompt dialog if it is empty; otherwise it passes the code to the nested model. The model builds
 * the request from the saved login token, the store id and the code. The CallBack then drives the
 * screen: onStart shows a loading dialog, onSuccess or onFailure handles the result, and onFinish
 * dismisses the dialog. Status 1 opens YanSuccessActivity with the code and discount amount as
 * extras, and statuses 2 and -1 show the server's message.
 */
package com.bridarex.payment.activityhome.yanjuan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.yanjuan.bean.YanJuanBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;
import com.bridarex.payment.utils.FullScreen;
import com.bridarex.payment.utils.PublicDialog;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 验券：输入顾客的券码，提交核销，成功后打开 YanSuccessActivity 显示优惠金额。
 */
public class YanJuanActivity extends Activity implements View.OnClickListener {

    private EditText etYanCode;
    private Dialog progressDialog;
    /**
     * Created with the activity, so every request from this screen uses the same model, and
     * onDestroy calls its onDestroy once.
     */
    private YanJuanModel model = new YanJuanModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_yan_juan);
        MyApplication.getAppManager().addActivity(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("验券");
        etYanCode = findViewById(R.id.et_yan_code);
        findViewById(R.id.ll_bass_back).setOnClickListener(this);
        findViewById(R.id.bt_yan_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_yan_confirm:
                // Because of the trim, a code made only of spaces counts as empty: "  " shows the
                // prompt and sends nothing.
                String code = etYanCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    PublicDialog.show4Toast(this, "请输入券码", getString(R.string.app_prompt_dialog_1));
                } else {
                    requestYanJuan(code);
                }
                break;
        }
    }

    private void requestYanJuan(String code) {
        model.requestYanJuan(code, new CallBack<YanJuanBean>() {
            @Override
            public void onStart(Disposable d) {
                // The dialog is created once and reused, while its content and message are set
                // again on each request.
                if (progressDialog == null) {
                    progressDialog = new Dialog(YanJuanActivity.this, R.style.progress_dialog);
                }
                progressDialog.setContentView(R.layout.dialog);
                progressDialog.setCancelable(true);
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView msg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
                msg.setText(getString(R.string.app_loading));
                progressDialog.show();
            }

            @Override
            public void onSuccess(YanJuanBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        Intent intent = new Intent(YanJuanActivity.this, YanSuccessActivity.class);
                        // YanSuccessActivity reads these two extras under the same keys.
                        intent.putExtra("yan_code", bean.data.code);
                        intent.putExtra("yan_discount_amount", bean.data.discount_amount);
                        startActivity(intent);
                        // The field is cleared after a success, so it is empty when the user comes
                        // back from the success page.
                        etYanCode.setText("");
                    } else if (bean.status == 2 || bean.status == -1) {
                        PublicDialog.show4Toast(YanJuanActivity.this, bean.message, getString(R.string.app_prompt_dialog_1));
                    }
                } else {
                    // A null body is treated the same way as a failed request.
                    PublicDialog.show4Toast(YanJuanActivity.this, getString(R.string.app_error), getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                PublicDialog.show4Toast(YanJuanActivity.this, getString(R.string.app_error), getString(R.string.app_prompt_dialog_1));
            }

            @Override
            public void onFinish() {
                // The null check covers the case where onFinish runs before any dialog has been
                // created.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        model.onDestroy();
        // The lifecycle callback in MyApplication removes the activity as well; the second remove
        // finds nothing.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }

    /**
     * 验券请求
     */
    static class YanJuanModel extends BaseModel {
        /**
         * getString returns its default when a key is missing, so the map then holds a null token
         * or an empty store id.
         */
        void requestYanJuan(String code, CallBack<YanJuanBean> callBack) {
            Map<String, String> map = new HashMap<>();
            map.put("token", MyApplication.sp.getString("login_token", null));
            map.put("store_id", MyApplication.sp.getString("login_store_id", ""));
            map.put("code", code);
            normalServer().request(mApi.requestYanJuan(map), callBack);
        }
    }
}
