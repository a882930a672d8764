/*
 * Lets the user type a free-text remark and returns it to the calling activity. The confirm button
 * is enabled only while the trimmed text is non-empty. Tapping it puts the trimmed text on the
 * launching intent as collect_remarks_info and finishes with result code 6032, while the back
 * control finishes with no result set. The activity is added to the app manager in onCreate and
 * passed to finishActivity in onDestroy.
 */
package com.bridarex.payment.activityhome.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.utils.FullScreen;
import com.bridarex.payment.utils.OnInputChangeListener;

public class RemarksActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.et_remarks_info)
    EditText etRemarksInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_remarks);
        // Binding must follow setContentView, since the binder searches the window's decor view
        // for the annotated views.
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.flower_stages_success_title));
        tvBaseDetermine.setVisibility(View.VISIBLE);
        etRemarksInfo.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace-only input such as "   " counts as empty and disables
                // the button, matching the trimmed value that is later returned.
                if (!TextUtils.isEmpty(etRemarksInfo.getText().toString().trim())) {
                    tvBaseDetermine.setEnabled(true);
                    tvBaseDetermine.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                } else {
                    tvBaseDetermine.setEnabled(false);
                    tvBaseDetermine.setTextColor(getResources().getColor(R.color.real_complete));
                }
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_determine:
                // Reusing the launch intent means any extras the caller supplied travel back with
                // the result alongside the remark.
                Intent intent2 = getIntent();
                intent2.putExtra("collect_remarks_info", etRemarksInfo.getText().toString().trim());
                setResult(6032, intent2);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
