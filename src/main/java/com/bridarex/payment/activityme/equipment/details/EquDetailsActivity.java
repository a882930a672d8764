/*
 * Shows one device, received as a PrintBean entry, and lets the user edit or delete it. The fields
 * start filled from the entry. The modify button switches to edit mode, and the store, staff and
 * type fields open picker screens whose results update both the shown text and the ids kept in
 * fields. Save checks two text fields, then sends ids and names to the presenter. A successful
 * modify or delete sets a result Intent so the list screen reloads.
 */
package com.bridarex.payment.activityme.equipment.details;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.bean.PrintBean;
import com.bridarex.payment.activityme.equipment.equtype.EquTypeActivity;
import com.bridarex.payment.activityme.equipment.staff.EquStaffActivity;
import com.bridarex.payment.activityme.equipment.store.EquStoreActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PhotoZoom;
import com.bridarex.payment.utils.PublicDialog;

/**
 * @描述 设备详情
 */
public class EquDetailsActivity extends BaseAvtivity<EquDetailsContract.IPresenter> implements EquDetailsContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_equ_det_store)
    EditText etEquDetStore;
    @BindView(R.id.et_equ_det_staff)
    EditText etEquDetStaff;
    @BindView(R.id.et_equ_det_type)
    EditText etEquDetType;
    @BindView(R.id.et_equ_det_xinghao)
    EditText etEquDetXinghao;
    @BindView(R.id.et_equ_det_miyao)
    EditText etEquDetMiyao;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    /**
     * This is the last picked store index, sent back to the store picker; it starts at 0, while
     * the other positions start at -1.
     */
    private int store_positions = 0;
    /**
     * Comes from the entry and is replaced by the store picker; it is also passed to the staff
     * picker as add_equ_Staff_store_id.
     */
    private String store_id;
    /**
     * An empty value means no staff is bound, which the staff field shows as "全部".
     */
    private String merchant_id = "";
    private int merchant_positions = -1;
    private int type_positions = -1;
    /**
     * Starts as the entry's device_type and is replaced by the type picker's add_equ_type_id.
     */
    private String type_id = "";
    /**
     * This is the type handed in by the list screen; it is forwarded to the type picker and sent
     * with a modify.
     */
    private String type_equ;
    /**
     * This is the entry's id as text, used by both delete and modify.
     */
    private String equ_id;

    @Override
    protected EquDetailsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new EquDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equ_details;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.details_equipment_title));
        tvBaseModify.setVisibility(View.VISIBLE);
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        PrintBean.DataBean dataBean = (PrintBean.DataBean) intent.getSerializableExtra("details_equ_list");
        type_equ = intent.getStringExtra("add_print_equ_type");
        setData(dataBean);
    }


    @OnClick({R.id.ll_bass_back, R.id.et_equ_det_store, R.id.et_equ_det_staff, R.id.et_equ_det_type, R.id.tv_equ_det_detele, R.id.et_equ_det_xinghao, R.id.et_equ_det_miyao, R.id.tv_base_modify, R.id.tv_base_conserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.et_equ_det_store: //设备店铺
                Intent intent = new Intent(this, EquStoreActivity.class);
                intent.putExtra("add_equ_Store_position", store_positions);
                startActivityForResult(intent, 6042);
                break;
            case R.id.et_equ_det_staff: //设备员工
                Intent staff_intent = new Intent(this, EquStaffActivity.class);
                staff_intent.putExtra("add_equ_Staff_position", merchant_positions);
                staff_intent.putExtra("add_equ_Staff_store_id", store_id);
                startActivityForResult(staff_intent, 6043);
                break;
            case R.id.et_equ_det_type: //设备类型
                Intent type_intent = new Intent(this, EquTypeActivity.class);
                type_intent.putExtra("add_equ_type_position", type_positions);
                type_intent.putExtra("add_type_equ_ment", type_equ);
                startActivityForResult(type_intent, 6044);
                break;
            case R.id.tv_equ_det_detele: //删除
                // Deletes at once without a confirmation; a success comes back through
                // onDeleteEquipmentSuccess.
                mPresenter.deleteEquipment(equ_id);
                break;
            case R.id.et_equ_det_xinghao: //设备型号
                // Tapping offers to copy the trimmed text, both before and during edit mode.
                PhotoZoom.copyDialog("是否复制设备型号？", etEquDetXinghao.getText().toString().trim(), this);
                break;
            case R.id.et_equ_det_miyao: //设备秘钥
                PhotoZoom.copyDialog("是否复制设备秘钥？", etEquDetMiyao.getText().toString().trim(), this);
                break;
            case R.id.tv_base_modify:
                // Swaps the modify button for the save button, lets the two text fields take focus
                // and enables the three picker fields.
                tvBaseModify.setVisibility(View.GONE);
                tvBaseConserve.setVisibility(View.VISIBLE);
                etEquDetXinghao.setFocusableInTouchMode(true);
                etEquDetMiyao.setFocusableInTouchMode(true);
                etEquDetStore.setEnabled(true);
                etEquDetStaff.setEnabled(true);
                etEquDetType.setEnabled(true);
                break;
            case R.id.tv_base_conserve:
                String et_equ_det_xinghao = etEquDetXinghao.getText().toString().trim();
                // Only these two fields are required, and they are checked in this order: an empty
                // value shows a toast and returns before any request is sent.
                if (TextUtils.isEmpty(et_equ_det_xinghao)) {
                    PublicDialog.getPublicDialog().show4Toast(this, "请输入设备型号", getString(R.string.app_prompt_dialog_1));
                    return;
                }

                String et_equ_det_miyao = etEquDetMiyao.getText().toString().trim();
                if (TextUtils.isEmpty(et_equ_det_miyao)) {
                    PublicDialog.getPublicDialog().show4Toast(this, "请输入设备秘钥", getString(R.string.app_prompt_dialog_1));
                    return;
                }

                // The store, staff and type text is sent as shown, even the "全部" label, alongside
                // the ids kept in fields.
                String et_equ_det_store = etEquDetStore.getText().toString().trim();
                String et_equ_det_staff = etEquDetStaff.getText().toString().trim();
                String et_equ_det_type = etEquDetType.getText().toString().trim();

                mPresenter.modifyquipment(equ_id, type_equ, type_id, et_equ_det_type, store_id, merchant_id, et_equ_det_xinghao, et_equ_det_miyao, et_equ_det_store, et_equ_det_staff);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is ignored, and only a non-null data Intent applies a pick.
        if (6042 == requestCode) {  //店铺
            if (null != data) {
                String new_store_id = data.getStringExtra("add_equ_Store_id");
                // TextUtils.equals also treats two nulls as equal; picking store "3" again keeps
                // the staff, while going from "3" to "5" clears it.
                if (!TextUtils.equals(new_store_id, store_id)) {
                    // A different store clears the staff, which belonged to the previous store.
                    merchant_id = "";
                    merchant_positions = -1;
                    etEquDetStaff.setText("全部");
                }
                store_id = new_store_id;
                String store_name = data.getStringExtra("add_equ_Store_name");
                // Falls back to 0, the same as the starting store_positions.
                store_positions= data.getIntExtra("add_equ_Store_position_return", 0);

                etEquDetStore.setText(store_name);
            }
        }

        if (6043 == requestCode) {  //员工
            if (null != data) {
                merchant_id = data.getStringExtra("add_equ_Staff_id");
                String staff_name = data.getStringExtra("add_equ_Staff_name");
                // Falls back to -1, which is also the value used when no staff is picked.
                merchant_positions = data.getIntExtra("add_equ_Staff_position_return", -1);

                etEquDetStaff.setText(staff_name);
            }
        }

        if (6044 == requestCode) {  //类型
            if (null != data) {
                type_id = data.getStringExtra("add_equ_type_id");
                String staff_name = data.getStringExtra("add_equ_type_name");
                // Falls back to 0, although type_positions starts at -1.
                type_positions = data.getIntExtra("add_equ_type_position_return", 0);

                etEquDetType.setText(staff_name);
            }
        }

    }

    private void setData(PrintBean.DataBean dataBean) {
        // device_name is shown as the type text, while device_type becomes type_id.
        etEquDetStore.setText(dataBean.store_name);
        etEquDetType.setText(dataBean.device_name);
        etEquDetXinghao.setText(dataBean.device_no);
        etEquDetMiyao.setText(dataBean.device_key);

        store_id = dataBean.store_id;
        // A null or empty merchant_id means no staff, shown as "全部" with an empty id.
        if (TextUtils.isEmpty(dataBean.merchant_id)) {
            merchant_id = "";
            etEquDetStaff.setText("全部");
        } else {
            merchant_id = dataBean.merchant_id;
            etEquDetStaff.setText(dataBean.merchant_name);
        }
        type_id = dataBean.device_type;
        // Appending to "" turns the int into text, so 17 becomes "17".
        equ_id = dataBean.id+"";
    }

    @Override
    public void onModifyEquipmentError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onModifyEquipmentSuccess(String msg) {
        // Reuses the launching Intent as the result, so the list screen gets non-null data for
        // request 6046 and reloads.
        Intent intent =  getIntent();
        intent.putExtra("sasd","FDsafa");
        setResult(6046, intent);

        PublicDialog.getPublicDialog().show12Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onDeleteEquipmentSuccess(String msg) {
        // Sets the same result as a modify does, so the list reloads after a delete too.
        Intent intent =  getIntent();
        intent.putExtra("dsas","sadad");
        setResult(6046, intent);

        PublicDialog.getPublicDialog().show12Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }
}
