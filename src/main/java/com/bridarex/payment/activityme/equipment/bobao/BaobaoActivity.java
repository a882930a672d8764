/*
 * Shows the login store's devices of type "v" in a list, or a no-data layout when there are none.
 * On start it reads the store id and asks the presenter for the list, which answers through
 * onPrintSuccess or onPrintError. Adding a device and opening a device's details both use
 * startActivityForResult, and either one reloads the list when data comes back.
 */
package com.bridarex.payment.activityme.equipment.bobao;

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

/**
 * @描述 设备首页
 */
public class BaobaoActivity extends BaseAvtivity<BaobaoContract.IPresenter> implements BaobaoContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.bo_listview)
    ListView boListview;
    @BindView(R.id.ll_bo_nodata)
    LinearLayout llBoNodata;
    /**
     * Read once in initData and reused for every reload.
     */
    private String store_id;

    @Override
    protected BaobaoContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new BaobaoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baobao;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.equipment_bobao_title));

        // The ListView shows llBoNodata by itself whenever the adapter is null or empty, including
        // before the first response arrives.
        boListview.setEmptyView(llBoNodata);
    }


    @Override
    public void initData() {

        // Falls back to an empty string when no store id was saved, and that empty id is still
        // sent with the request.
        store_id = MyApplication.sp.getString("login_store_id", "");
        mPresenter.requestPrint("v",store_id);

    }


    @OnClick({R.id.ll_bass_back, R.id.ll_bo_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bo_add: //添加设备
                Intent intent = new Intent(this, AddEquipmentActivity.class);
                intent.putExtra("add_print_equ_type", "v");
                startActivityForResult(intent, 6045);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked: any return that carries an Intent reloads the list, while a
        // return with no data leaves the list as it is.
        if (6045 == requestCode) {
            if (null != data) {
                mPresenter.requestPrint("v",store_id);
            }
        }

        // EquDetailsActivity sets a result Intent after a successful modify or delete, so that
        // Intent arrives here as non-null data.
        if (6046 == requestCode) {
            if (null != data) {
                mPresenter.requestPrint("v",store_id);
            }
        }
    }

    @Override
    public void onPrintError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPrintSuccess(final List<PrintBean.DataBean> data) {
        // Each successful load builds a new adapter from the latest list.
        PrintAdapter adapter = new PrintAdapter(this,data);
        boListview.setAdapter(adapter);

        boListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position is looked up in the same list that was passed to the adapter.
                PrintBean.DataBean dataBean = data.get(i);

                Intent intent = new Intent(BaobaoActivity.this, EquDetailsActivity.class);
                // The whole entry is passed, which works because it is Serializable; "v" goes
                // along so the details screen can forward it.
                intent.putExtra("details_equ_list",dataBean);
                intent.putExtra("add_print_equ_type", "v");
                startActivityForResult(intent, 6046);
            }
        });
    }
}
