/*
 * Shows the store's equipment list of type "s" and lets the user add items or open one. On start,
 * initData reads the saved store id and asks the presenter for the list, and the presenter answers
 * through onPrintSuccess or onPrintError. The add button opens AddEquipmentActivity, and a row tap
 * opens EquDetailsActivity with the chosen item; both are started for a result. When either screen
 * returns an Intent, the list is requested again with the same type and the store id kept in a
 * field.
 */
package com.bridarex.payment.activityme.equipment.scan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.adapter.PrintAdapter;
import com.bridarex.payment.activityme.equipment.add.AddEquipmentActivity;
import com.bridarex.payment.activityme.equipment.bean.PrintBean;
import com.bridarex.payment.activityme.equipment.details.EquDetailsActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;

import java.util.List;

public class ScanAcitivity extends BaseAvtivity<ScanContract.IPresenter> implements ScanContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.scan_listview)
    ListView scanListview;
    @BindView(R.id.ll_scan_nodata)
    LinearLayout llScanNodata;
    /**
     * Filled in initData and reused for every reload after a child screen returns. It is an empty
     * string when no store id is saved.
     */
    private String store_id;

    @Override
    protected ScanContract.IPresenter createPresenter(IBaseView view) {
        return new ScanPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_acitivity;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.equipment_scan_title));
        // The no-data layout is shown while the adapter is null or empty. It therefore covers both
        // the wait for the first response and an empty result.
        scanListview.setEmptyView(llScanNodata);
    }

    @Override
    public void initData() {
        store_id = MyApplication.sp.getString("login_store_id", "");
        mPresenter.requestPrint("s", store_id);
    }


    @OnClick({R.id.ll_bass_back, R.id.ll_scan_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_scan_add:
                Intent intent = new Intent(ScanAcitivity.this, AddEquipmentActivity.class);
                intent.putExtra("add_print_equ_type", "s");
                // Request code 6045 marks a return from the add screen.
                startActivityForResult(intent, 6045);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored, so any returned Intent reloads the list. A return with a null
        // Intent leaves the list unchanged.
        if (6045 == requestCode && data != null) {
            mPresenter.requestPrint("s", store_id);
        }

        if (6046 == requestCode && data != null) {
            mPresenter.requestPrint("s", store_id);
        }
    }

    @Override
    public void onPrintError(String message) {
        PublicDialog.getPublicDialog().show4Toast(ScanAcitivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPrintSuccess(final List<PrintBean.DataBean> beanList) {
        // Each success replaces both the adapter and the click listener. Clicks therefore always
        // index the list now on screen.
        PrintAdapter adapter = new PrintAdapter(ScanAcitivity.this, beanList);
        scanListview.setAdapter(adapter);

        scanListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into beanList, the list given to the
                // adapter.
                final PrintBean.DataBean dataBean = beanList.get(position);

                final Intent intent = new Intent(ScanAcitivity.this, EquDetailsActivity.class);
                intent.putExtra("details_equ_list", dataBean);
                intent.putExtra("add_print_equ_type", "s");
                // Request code 6046 marks a return from the details screen.
                startActivityForResult(intent, 6046);
            }
        });
    }
}
