/*
 * Lets the user pick an equipment type from a server-loaded list and returns the choice to the
 * screen that started it. initView reads the previously chosen position and a type filter from the
 * starting intent, and initData asks the presenter to load the types for that filter. On success
 * the list and the old position go to the adapter. A tap on a row puts the row's position,
 * device_type and device_name into the result and finishes with result code 6044. Load errors
 * appear as a prompt dialog.
 */
package com.bridarex.payment.activityme.equipment.equtype;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.adapter.EquTypeAdapter;
import com.bridarex.payment.activityme.equipment.bean.EquTypeBean;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;

import java.util.List;

public class EquTypeActivity extends BaseAvtivity<EquTypeContract.IPresenter> implements EquTypeContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    /**
     * Previously selected row from the caller; defaults to 0 when the extra is absent, and is
     * passed to the adapter.
     */
    private int positions;
    /**
     * Type filter sent to the server; stays null if the caller supplied no extra, and is forwarded
     * as-is.
     */
    private String type_equ;
    @BindView(R.id.listview)
    ListView listview;

    @Override
    protected EquTypeContract.IPresenter createPresenter(IBaseView view) {
        return new EquTypePresenter(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("\u9009\u62e9\u7c7b\u578b");
        Intent intent = getIntent();
        positions = intent.getIntExtra("add_equ_type_position", 0);
        type_equ = intent.getStringExtra("add_type_equ_ment");
    }

    @Override
    public void initData() {
        // Uses type_equ, which initView has set from the intent.
        mPresenter.requestType(type_equ);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equ_type;
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void onTypeError(String message) {
        PublicDialog.getPublicDialog().show4Toast(EquTypeActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onTypeSuccess(final List<EquTypeBean.DataBean> beanList) {
        EquTypeAdapter adapter = new EquTypeAdapter(EquTypeActivity.this, beanList, positions);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reuses the incoming intent as the result, so the caller gets its own original
                // extras back along with the three new ones.
                Intent intent = getIntent();
                intent.putExtra("add_equ_type_position_return", position);
                // beanList is final so the click listener can index it; position is the row index
                // in the adapter built from this list.
                intent.putExtra("add_equ_type_id", beanList.get(position).device_type);
                intent.putExtra("add_equ_type_name", beanList.get(position).device_name);
                // The caller has to check for this result code to read the chosen type; backing
                // out with the back row sets no result.
                setResult(6044, intent);
                EquTypeActivity.this.finish();
            }
        });
    }
}
