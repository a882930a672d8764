/*
 * Lets the user pick one staff member of a given store, or all staff, and hands the choice back to
 * the launching screen as an activity result. The store id and the earlier selection arrive as
 * intent extras in initView. initData then asks the presenter for that store's staff, and the
 * presenter calls back either onStoreStaffSuccess or onAccountError. A list tap or the all-staff
 * row writes the choice into the launching intent and finishes with result code 6043.
 */
package com.bridarex.payment.activityme.equipment.staff;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.adapter.EquStaffAdapter;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;

import java.util.List;

public class EquStaffActivity extends BaseAvtivity<EquStaffContract.IPresenter> implements EquStaffContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_staff_select)
    ImageView ivStaffSelect;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Index of the earlier staff choice, or -1 when the caller passed none. It is handed to the
     * adapter and also decides whether the all-staff marker is shown.
     */
    private int positions;
    private String store_id;

    @Override
    protected EquStaffContract.IPresenter createPresenter(IBaseView view) {
        return new EquStaffPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equ_staff;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("选择员工");
        Intent intent = getIntent();
        positions = intent.getIntExtra("add_equ_Staff_position", -1);//接收商户门店列表选择的商户门店条目
        store_id = intent.getStringExtra("add_equ_Staff_store_id");//接收商户门店列表选择的商户门店条目
        // Only -1 shows the all-staff marker; any other index hides it. For example, a caller
        // passing 3 gets a hidden marker.
        if (positions==-1){
            ivStaffSelect.setVisibility(View.VISIBLE);
        }else {
            ivStaffSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // store_id is null when the extra is missing, and it is forwarded unchanged.
        mPresenter.requestStoreStaff(store_id);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_staff_quanbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_staff_quanbu:
                //回调全部
                Intent intent = getIntent();
                // A position of -1 and an empty id mark the all-staff choice, which matches the -1
                // default read in initView.
                intent.putExtra("add_equ_Staff_position_return", -1);
                intent.putExtra("add_equ_Staff_id", "");
                intent.putExtra("add_equ_Staff_name", "全部");
                setResult(6043, intent);//resultCode用于在返回的时候对来源进行判断
                finish();
                break;
        }
    }

    @Override
    public void onAccountError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStoreStaffSuccess(List<StoreStaffBean.DataBean> beanList) {
        EquStaffAdapter adapter = new EquStaffAdapter(this, beanList, positions);
        listview.setAdapter(adapter);
        // The listener is installed after each successful load and captures this beanList, so
        // position indexes the same list the adapter shows.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = getIntent();
                intent.putExtra("add_equ_Staff_position_return", position);
                // Appending "" turns the merchant_id value into a String extra.
                intent.putExtra("add_equ_Staff_id", beanList.get(position).merchant_id + "");
                intent.putExtra("add_equ_Staff_name", beanList.get(position).name);
                setResult(6043, intent);//resultCode用于在返回的时候对来源进行判断
                finish();
            }
        });

    }
}
