/*
 * Collects a device application (device type, consignee name, phone, a province/city/district
 * region and a detailed address) and hands it to the presenter for submission. The region is
 * picked in a full-screen popup that walks three levels. Each tap stores the chosen name and code
 * and asks the presenter for the next level's list by that code. The presenter's reply arrives in
 * onAddressSuccess, which refills the same list view. The addressType field carries the current
 * level between these asynchronous round trips. Server replies come back through onAddressError
 * and onApplyEquipmentSuccess, and both are shown with the shared PublicDialog.
 */
package com.bridarex.payment.activityme.equipment.apply;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.adapter.StoreAddressAdapter;
import com.bridarex.payment.activityme.realname.address.bean.StoreAddressBean;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;
import com.wevey.selector.dialog.ApplyEquTypeDialog;
import com.wevey.selector.dialog.DialogInterface;

import java.util.List;

public class ApplyEquActivity extends BaseAvtivity<ApplyEquContract.IPresenter> implements ApplyEquContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_app_type)
    EditText etAppType;
    @BindView(R.id.et_app_name)
    EditText etAppName;
    @BindView(R.id.et_app_phone)
    EditText etAppPhone;
    @BindView(R.id.et_app_address)
    EditText etAppAddress;

    @BindView(R.id.ed_app_details)
    EditText edAppDetails;
    /**
     * Short code sent as the device type. The type dialog sets it to "p", "s" or "v", and it stays
     * null until one of that dialog's buttons is pressed.
     */
    private String equType;
    /**
     * Area codes of the chosen province, city and district. Each is filled by one step of the
     * popup walk and submitted with the application.
     */
    private String shengCode;
    private String shiCode;
    private String quCode;
    private PopupWindow popWindow;
    private TextView tv_choice_address;
    private TextView tv_choice_sheng;
    private TextView tv_choice_line1;
    private TextView tv_choice_shi;
    private TextView tv_choice_line2;
    private LinearLayout ll_choice_qu;
    private ListView choice_listview;
    private String shengAddress;
    private String shiAddress;
    private String quAddress;
    /**
     * Level the popup list currently shows: 1 is province, 2 is city, 3 is district. Each item tap
     * advances it, and the district tap sets it back to 1.
     */
    private int addressType = 1;

    @Override
    protected ApplyEquContract.IPresenter createPresenter(IBaseView view) {
        return new ApplyEquPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_equ;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.apply_equipment_title));
    }


    /**
     * ButterKnife's generated binding routes clicks on all four views here. The type and region
     * fields open pickers when clicked.
     */
    @OnClick({R.id.ll_bass_back, R.id.et_app_type, R.id.et_app_address, R.id.but_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.et_app_type:
                dialogType();
                break;
            case R.id.et_app_address:
                showPopwindow();
                break;
            case R.id.but_commit:
                applyCommit();
                break;
        }
    }

    /**
     * 申请提交
     */
    private void applyCommit() {
        // Checks the fields in form order and stops at the first empty one, showing a prompt for
        // that field. Nothing is sent unless all five hold non-blank text after trimming.
        String inputType = etAppType.getText().toString().trim();
        if (TextUtils.isEmpty(inputType)) {
            PublicDialog.getPublicDialog().show4Toast(this, "请选择设备", getString(R.string.app_prompt_dialog_1));
            return;
        }
        String inputName = etAppName.getText().toString().trim();
        if (TextUtils.isEmpty(inputName)) {
            PublicDialog.getPublicDialog().show4Toast(this, "请输入收货人姓名", getString(R.string.app_prompt_dialog_1));
            return;
        }
        String inputPhone = etAppPhone.getText().toString().trim();
        if (TextUtils.isEmpty(inputPhone)) {
            PublicDialog.getPublicDialog().show4Toast(this, "请输入收货人电话", getString(R.string.app_prompt_dialog_1));
            return;
        }
        // Only checks that a region was chosen. The region text itself is not sent; the three area
        // codes carry it.
        String edQu = etAppAddress.getText().toString().trim();
        if (TextUtils.isEmpty(edQu)) {
            PublicDialog.getPublicDialog().show4Toast(this, "请选择地区", getString(R.string.app_prompt_dialog_1));
            return;
        }
        String edDetails = edAppDetails.getText().toString().trim();
        if (TextUtils.isEmpty(edDetails)) {
            PublicDialog.getPublicDialog().show4Toast(this, "请补充详细收货地址", getString(R.string.app_prompt_dialog_1));
            return;
        }
        // The detailed address goes in the address slot. equType and the codes come from the
        // pickers, not from the text fields.
        mPresenter.applyEquipment(equType, inputName, inputPhone, edDetails, shengCode, shiCode, quCode);
    }

    @Override
    public void onAddressError(String message) {
        // Shared error sink: the presenter also sends rejected or failed applications here, not
        // only address-list errors.
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onApplyEquipmentSuccess(String message) {
        PublicDialog.getPublicDialog().showStartToast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * pop地址选择
     */
    private void showPopwindow() {
        // Each opening starts from the province list, which is fetched with area code "1".
        addressType = 1;
        mPresenter.requestAddress("1");
        /** 菜单布局的根标签(用于获取位置) */
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // A fresh popup view is inflated on each opening, and the popup fields are reassigned to
        // it. onAddressSuccess and its item handler work on whichever set was assigned last.
        View popView = View.inflate(this, R.layout.store_address_popwindow, null);
        tv_choice_address = popView.findViewById(R.id.tv_choice_address);
        tv_choice_sheng = popView.findViewById(R.id.tv_choice_sheng);
        tv_choice_line1 = popView.findViewById(R.id.tv_choice_line1);
        tv_choice_shi = popView.findViewById(R.id.tv_choice_shi);
        tv_choice_line2 = popView.findViewById(R.id.tv_choice_line2);
        ll_choice_qu = popView.findViewById(R.id.ll_choice_qu);
        choice_listview = popView.findViewById(R.id.choice_listview);
        //获取手机的宽度
        int width = getResources().getDisplayMetrics().widthPixels;
        //获取手机的高度
        int height = getResources().getDisplayMetrics().heightPixels;
        //设置pop展示的宽高
        popWindow = new PopupWindow(popView, width, height);

        //pop的布局动画，入场和退场的效果
        popWindow.setAnimationStyle(R.style.AnimBottom);
        //pop获得焦点
        popWindow.setFocusable(true);
        //pop可以点击，设置false点击pop外部pop不会消失
        popWindow.setOutsideTouchable(false);
        //设置半透明背景颜色
        ColorDrawable dw = new ColorDrawable(0x30000000);
        //设置窗口背景
        popWindow.setBackgroundDrawable(dw);
        //指定pop在root内显示的位置(设置位置为底部，那么pop会从屏幕底部网上展示)
        popWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * 请求地址返回
     *
     * @param dataBeen
     */
    @Override
    public void onAddressSuccess(List<StoreAddressBean.DataBean> dataBeen) {
        // Each reply replaces both the adapter and the item listener, so the listener's dataBeen
        // is the list currently shown and position indexes into it.
        StoreAddressAdapter addressAdapter = new StoreAddressAdapter(this, dataBeen);
        choice_listview.setAdapter(addressAdapter);
        choice_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example walk: tapping a province stores its name and code, sets addressType to 2
                // and requests that province's cities. The reply lands back here and shows the
                // cities, and a city tap does the same with 3. A district tap fills the address
                // field with province, city and district joined by spaces, resets to 1 and closes
                // the popup.
                if (addressType == 1) {
                    tv_choice_address.setText("选择市");

                    StoreAddressBean.DataBean dataBean = dataBeen.get(position);
                    String area_code = dataBean.area_code;
                    tv_choice_sheng.setText(dataBean.area_name);
                    shengAddress = dataBean.area_name;
                    shengCode = area_code;
                    // Clears any earlier region, so a province picked without finishing city and
                    // district leaves the field empty and fails the commit check.
                    etAppAddress.setText("");
                    tv_choice_sheng.setTextColor(getResources().getColor(R.color.login_name));
                    tv_choice_line1.setVisibility(View.GONE);
                    tv_choice_shi.setVisibility(View.VISIBLE);
                    tv_choice_line2.setVisibility(View.VISIBLE);
                    addressType = 2;
                    mPresenter.requestAddress(area_code);
                } else if (addressType == 2) {
                    tv_choice_address.setText("选择区");
                    StoreAddressBean.DataBean dataBean = dataBeen.get(position);
                    String area_code = dataBean.area_code;
                    tv_choice_shi.setText(dataBean.area_name);
                    shiAddress = dataBean.area_name;
                    shiCode = area_code;
                    tv_choice_shi.setTextColor(getResources().getColor(R.color.login_name));
                    tv_choice_line2.setVisibility(View.GONE);
                    ll_choice_qu.setVisibility(View.VISIBLE);
                    addressType = 3;
                    mPresenter.requestAddress(area_code);
                } else if (addressType == 3) {
                    StoreAddressBean.DataBean dataBean = dataBeen.get(position);
                    String area_code = dataBean.area_code;
                    quAddress = dataBean.area_name;
                    quCode = area_code;
                    // Only this district step writes the field, so the region text appears only
                    // once a district has been picked.
                    etAppAddress.setText(shengAddress + " " + shiAddress + " " + quAddress);
                    addressType = 1;
                    // The popup is set not to close on outside taps. This dismiss closes it after
                    // the district pick.
                    popWindow.dismiss();
                }
            }
        });

    }

    /**
     * 选择类型
     */
    private void dialogType() {
        // Opens a full-screen type dialog. Each of its three buttons stores the matching type
        // code, puts the display name in the type field and closes the dialog.
        new ApplyEquTypeDialog.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnApplyEquTypeClickListener<ApplyEquTypeDialog>() {
                    @Override
                    public void clickPrintButton(ApplyEquTypeDialog dialog, View view) {
                        equType = "p";
                        etAppType.setText("打印设备");
                        dialog.dismiss();
                    }

                    @Override
                    public void clickScanButton(ApplyEquTypeDialog dialog, View view) {
                        equType = "s";
                        etAppType.setText("扫码设备");
                        dialog.dismiss();
                    }

                    @Override
                    public void clickBobaoButton(ApplyEquTypeDialog dialog, View view) {
                        equType = "v";
                        etAppType.setText("播报设备");
                        dialog.dismiss();
                    }
                }).build().show();
    }
}
