/*
 * Lets the user pick one store from the merchant's store list and returns it to the launching
 * screen. initView reads the earlier selection and attaches the no-data view, and initData asks
 * the presenter for the store list. onBranchSearchSuccess fills the list and installs a tap
 * handler. That handler writes the chosen store's id, short name and position into the launching
 * intent and finishes with result code 6042.
 */
package com.bridarex.payment.activityme.equipment.store;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.adapter.EquStoreAdapter;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.List;

public class EquStoreActivity extends BaseAvtivity<EquStoreContract.IPresenter> implements EquStoreContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ll_flow_nodata)
    LinearLayout llFlowNodata;


    /**
     * Index of the earlier selection, defaulting to 0 rather than the -1 used on the staff screen.
     * It is handed to the adapter unchanged.
     */
    private int positions;


    @Override
    protected EquStoreContract.IPresenter createPresenter(IBaseView view) {
        return new EquStorePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equ_store;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("选择门店");

        // The empty view shows whenever the list has no adapter or an empty one. It is therefore
        // visible while the request is in flight, and it stays visible if the response holds no
        // stores.
        listview.setEmptyView(llFlowNodata);

        Intent intent = getIntent();
        positions = intent.getIntExtra("add_equ_Store_position", 0);//接收商户门店列表选择的商户门店条目


    }

    @Override
    public void initData() {
        mPresenter.requestBankBranch();
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onAccountError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList) {
        EquStoreAdapter adapter = new EquStoreAdapter(this, beanList, positions);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reusing the launching intent sends its original extras back together with the
                // result keys.
                Intent intent = getIntent();
                intent.putExtra("add_equ_Store_position_return", position);
                intent.putExtra("add_equ_Store_id", beanList.get(position).store_id);
                intent.putExtra("add_equ_Store_name", beanList.get(position).store_short_name);
                setResult(6042, intent);//resultCode用于在返回的时候对来源进行判断
                finish();
            }
        });

    }
}
