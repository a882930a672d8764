/*
 * Lets the user fill in and submit a form that adds a print, scan or broadcast device. initView
 * reads the device kind from the launching intent and the current store from shared preferences.
 * Store and type come from picker activities whose results arrive in onActivityResult. Staff are
 * fetched through the presenter and picked in a dialog. Submission checks three fields before
 * calling addEquipment. The fields below carry each choice between clicks, results and the submit
 * call, and picking a different store clears the chosen staff member.
 */
package com.bridarex.payment.activityme.equipment.add;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.equtype.EquTypeActivity;
import com.bridarex.payment.activityme.equipment.store.EquStoreActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.Constants;
import com.bridarex.payment.utils.PublicDialog;
import com.wevey.selector.dialog.AddEquipmentDialog;
import com.wevey.selector.dialog.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加设备
 */
public class AddEquipmentActivity extends BaseAvtivity<AddEquipmentContract.IPresenter> implements AddEquipmentContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.et_equ_store)
    EditText etEquStore;
    @BindView(R.id.et_equ_staff)
    EditText etEquStaff;
    @BindView(R.id.et_equ_type)
    EditText etEquType;
    @BindView(R.id.et_equ_xinghao)
    EditText etEquXinghao;
    @BindView(R.id.et_equ_miyao)
    EditText etEquMiyao;

    /**
     * store_id starts as the stored "login_store_id" and is replaced by the store picker. type_equ
     * comes from the launching intent and is passed to both the type picker and addEquipment.
     */
    private String store_id,type_equ;

    /**
     * Sent to the store picker so it can mark the earlier choice. It is updated from the picker
     * result and falls back to 0 when that extra is absent.
     */
    private int store_positions = 0;
    /**
     * An empty value means no staff member is chosen, and the model then leaves both merchant
     * fields out of the request.
     */
    private String merchant_id ="";
    private int merchant_positions = -1;
    /**
     * Stays -1 until a type is picked and is then sent back to the type picker on the next open.
     */
    private int type_positions= -1;
    private String type_id = "";
    /**
     * Holds the list returned by the staff dialog so that the next dialog receives the previous
     * selection. It is replaced with an empty list when the store changes.
     */
    private List<String> alists = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_equipment;
    }

    @Override
    protected AddEquipmentContract.IPresenter createPresenter(IBaseView view) {
        return new AddEquipmentPresenter(this);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        // The default title is set first, so a kind code other than "p", "s" or "v" keeps it.
        tvBaseTitle.setText(getString(R.string.add_equipment_title));
        type_equ = getIntent().getStringExtra("add_print_equ_type");
        if (type_equ.equals("p")){ //打印设备
            tvBaseTitle.setText(getString(R.string.add_equipment_title));
        }else if (type_equ.equals("s")){ //扫描
            tvBaseTitle.setText(getString(R.string.add_scan_equ_title));
        }else if (type_equ.equals("v")){ //播报
            tvBaseTitle.setText(getString(R.string.add_bobao_equ_title));
        }
        // The shown tvBaseConserve view acts as the submit button handled in onViewClicked.
        tvBaseConserve.setVisibility(View.VISIBLE);
        //APP登录总店门店名称
        etEquStore.setText(Constants.APP_STORE_NAME);
        //APP登录总店门店ID
        store_id = MyApplication.sp.getString("login_store_id","");

    }

    @Override
    public void initData() {

    }

    /**
     * 点击事件
     */
    @OnClick({R.id.ll_bass_back, R.id.tv_base_conserve, R.id.et_equ_store, R.id.et_equ_staff, R.id.et_equ_type})
    public void onViewClicked(View view) {
           switch (view.getId()) {
               case R.id.ll_bass_back:
                    finish();
                   break;
               // Checks run in this order: type, then etEquXinghao, then etEquMiyao. The first
               // empty one shows a prompt and returns without a request. Store and staff are not
               // checked, so staff may be blank.
               case R.id.tv_base_conserve: //提交
                   String equ_type = etEquType.getText().toString().trim();
                   if (TextUtils.isEmpty(equ_type)){
                       PublicDialog.getPublicDialog();
                       PublicDialog.show4Toast(this,"请选择设备类型",getString(R.string.app_prompt_dialog_1));
                       return;
                   }
                   String xinghao = etEquXinghao.getText().toString().trim();
                   if (TextUtils.isEmpty(xinghao)){
                       PublicDialog.getPublicDialog();
                       PublicDialog.show4Toast(this,"请输入设备型号",getString(R.string.app_prompt_dialog_1));
                       return;
                   }
                   String miyao = etEquMiyao.getText().toString().trim();
                   if (TextUtils.isEmpty(miyao)){
                       PublicDialog.getPublicDialog();
                       PublicDialog.show4Toast(this,"请输入设备秘钥",getString(R.string.app_prompt_dialog_1));
                       return;
                   }
                   String equ_store = etEquStore.getText().toString().trim();
                   String equ_staff = etEquStaff.getText().toString().trim();
                   // Both the picked type_id and the visible type name are sent. merchant_id is
                   // empty when no staff member was picked.
                   mPresenter.addEquipment(type_equ,type_id,equ_type,store_id,merchant_id,
                           xinghao,miyao,equ_store,equ_staff);
                   break;
               case R.id.et_equ_store: //选择门店
                   Intent intent = new Intent(this, EquStoreActivity.class);
                   intent.putExtra("add_equ_Store_position",store_positions);
                   // Request code 6042 is matched in onActivityResult to read the chosen store.
                   startActivityForResult(intent,6042);
                   break;
               case R.id.et_equ_staff:
                   //网络请求门店员工
                   mPresenter.requestStoreStaff(store_id);
                   break;
               case R.id.et_equ_type: //设备类型
                   Intent intent_type = new Intent(this, EquTypeActivity.class);
                   intent_type.putExtra("add_equ_type_position",type_positions);
                   intent_type.putExtra("add_type_equ_ment",type_equ);
                   // Request code 6044 is matched in onActivityResult to read the chosen type.
                   startActivityForResult(intent_type,6044);
                   break;
               default:
                   break;
           }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A store result is applied whenever the picker returns an intent. The resultCode is not
        // examined.
        if (6042 == requestCode && null != data){
                String new_store_id = data.getStringExtra("add_equ_Store_id");
                // For example, if staff were chosen under store A and store B is then picked,
                // merchant_id, alists and the staff text are all cleared. Picking A again keeps
                // them. TextUtils.equals also treats two nulls as equal.
                if (!TextUtils.equals(new_store_id, store_id)){
                    merchant_id = "";
                    alists = new ArrayList<>();
                    etEquStaff.setText("");
                }
                store_id = new_store_id;
                String store_name = data.getStringExtra("add_equ_Store_name");
                store_positions = data.getIntExtra("add_equ_Store_position_return",0);
                etEquStore.setText(store_name);
        }
        if (6044 == requestCode && null != data){
            type_id = data.getStringExtra("add_equ_type_id");
            String type_name = data.getStringExtra("add_equ_type_name");
            // Falls back to 0 if the picker returns no position.
            type_positions = data.getIntExtra("add_equ_type_position_return",0);
            etEquType.setText(type_name);
        }
    }

    /**
     * 添加设备或获取员工失败
     */
    @Override
    public void onAddEquipmentError(String errorResponse) {
        // The presenter also routes staff-list failures here, not only add failures.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,errorResponse,getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 添加设备成功
     */
    @Override
    public void onAddEquipmentSuccess(String json) {
        // The launching intent is reused as result data with result code 6045. The activity is not
        // finished here.
        Intent intent = getIntent();
        intent.putExtra("sasd","FDsafa");
        setResult(6045,intent);
        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(this,json,getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 获取员工成功，弹出选择框
     */
    @Override
    public void onBranchSearchSuccess(String json) {
        // The dialog fills the screen, receives the raw staff JSON and the earlier selection, and
        // is not cancelled by touching outside it.
        new AddEquipmentDialog.Builder(this).setHeight(1.0f).setWidth(1.0f)
                .setList(json).setAList(alists).setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog>() {
                    @Override
                    public void clickSingleButton(AddEquipmentDialog dialog, View view, String ids, String name, List<String> list) {
                        // The selection is saved for the next dialog, its id becomes merchant_id
                        // for submission, and the dialog is then closed.
                        alists = list;
                        merchant_id = ids;
                        etEquStaff.setText(name);
                        dialog.dismiss();
                    }
                }).build().show();
    }
}
