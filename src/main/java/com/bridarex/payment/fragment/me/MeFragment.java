/*
 * Builds the "me" tab: the store name, the user's name with role, a payment-broadcast toggle
 * stored in shared preferences, and entries that open other screens. Store data is requested
 * through mPresenter.requestMeStore, and its result arrives in onMeStoreSuccess, which writes the
 * store name into Constants and sets APP_STORE_CALL to 1; onResume requests again while that flag
 * is 2. isNowork records whether a request went out while the network was available, so becoming
 * visible again requests only after an offline period. Logout and the broadcast toggle each ask
 * for confirmation in a TuikuanDialog before changing preferences.
 */
package com.bridarex.payment.fragment.me;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.news.MyNewsActivity;
import com.bridarex.payment.activityme.channel.ApplyChannelActivity;
import com.bridarex.payment.activityme.equipment.EquipmentActivity;
import com.bridarex.payment.activityme.phone.ContactCustomerActivity;
import com.bridarex.payment.activityme.setting.SettingActivity;
import com.bridarex.payment.base.BaseFragment;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.fragment.me.bean.MeListBean;
import com.bridarex.payment.fragment.me.bean.MeStoreBean;
import com.bridarex.payment.login.login.LoginActivity;
import com.bridarex.payment.utils.Constants;
import com.bridarex.payment.utils.NetStateUtils;
import com.bridarex.payment.utils.PublicDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TuikuanDialog;

import java.util.List;

public class MeFragment extends BaseFragment<MeContract.IPresenter> implements MeContract.IView {

    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.tv_me_name)
    TextView tvMeName;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;
    @BindView(R.id.tv_me_out)
    TextView tv_me_out;
    @BindView(R.id.iv_me_tuisong)
    ImageView ivMeTuisong;
    /**
     * True once a store request was sent with the network available; false while the offline
     * banner is showing.
     */
    private boolean isNowork = false;

    @Override
    protected MeContract.IPresenter createPresenter(IBaseView IBaseView) {
        // The IBaseView argument is ignored; the presenter is always given this fragment.
        return new MePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }


    @Override
    public void initView() {
        tvBaseTitle.setText("我");
        llBassBack.setVisibility(View.INVISIBLE);
        llCommonSetting.setVisibility(View.VISIBLE);
        tvMeTitle.getPaint().setFakeBoldText(true);
        // A missing key defaults to true, the same default the click handler uses, so both places
        // must keep the same default.
        if (MyApplication.sp.getBoolean("app_broadcast",true)){
            ivMeTuisong.setImageResource(R.drawable.licence_open);
        }else {
            ivMeTuisong.setImageResource(R.drawable.licence_close);
        }
    }

    @Override
    public void initData() {
        // Online: hide the banner and request. Offline: show the banner and leave isNowork false,
        // so a later onHiddenChanged will retry.
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            mPresenter.requestMeStore();
            isNowork = true;
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
            isNowork = false;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the tab becomes visible. Example: opened offline (isNowork false), then
        // shown again online, it requests once and sets true; later shows while online do not
        // request again.
        if (!hidden) {
            if (NetStateUtils.networkIsAvailable()) {
                if (!isNowork) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    mPresenter.requestMeStore();
                    isNowork = true;
                }
            } else {
                llHomeNetwoek.setVisibility(View.VISIBLE);
                isNowork = false;
            }
        }
    }

    @Override
    public void onResume() {
        // A successful load sets the flag to 1, which stops these reloads on resume until the flag
        // is set to 2 again.
        if (Constants.APP_STORE_CALL == 2 ) {
            mPresenter.requestMeStore();
        }
        super.onResume();
    }

    @OnClick({2131231127, 2131231017, 2131231205, 2131231207, 2131231029, 2131231616, 2131231206, 2131231208, R.id.ll_me_xiaoxi, R.id.ll_me_kefu})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_common_setting:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            //绑定收款码：在设置页选门店/店员后扫码绑定
            case R.id.ll_me_bangma:
                // Opens the same screen as the settings entry, but adds the extra
                // setting_bangma=true.
                intent = new Intent(getActivity(), SettingActivity.class);
                intent.putExtra("setting_bangma", true);
                startActivity(intent);
                break;
            //设备管理
            case R.id.ll_me_shebei:
                intent = new Intent(getActivity(), EquipmentActivity.class);
                startActivity(intent);
                break;
            //申请渠道
            case R.id.ll_me_renzheng:
                intent = new Intent(getActivity(), ApplyChannelActivity.class);
                startActivity(intent);
                break;
            //消息中心
            case R.id.ll_me_xiaoxi:
                intent = new Intent(getActivity(), MyNewsActivity.class);
                startActivity(intent);
                break;
            //联系客服
            case R.id.ll_me_kefu:
                intent = new Intent(getActivity(), ContactCustomerActivity.class);
                startActivity(intent);
                break;
            //切换通知播报开关
            case R.id.iv_me_tuisong:

                // Reads the current value with the same default of true: when on, it offers the
                // close dialog; when off, the open dialog. The stored value changes only if the
                // user confirms.
                if (MyApplication.sp.getBoolean("app_broadcast",true)){
                    close();
                }else {
                    open();
                }

                break;
            //刷新
            case R.id.iv_home_refresh:
                // Repeats the initData check, so a refresh while offline only shows the banner
                // again.
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    mPresenter.requestMeStore();
                    isNowork = true;
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                    isNowork = false;
                }
                break;

            case R.id.tv_me_out:
                // The selected state is flipped before the dialog opens; the cancel button flips
                // it back, and confirming leaves it as is.
                setModeSelected(tv_me_out);
                dialogOut();
                break;
        }
    }


    @Override
    public void onMedifyIconSuccess(String path) {

    }

    @Override
    public void onMeListSuccess(List<MeListBean.DataBean> beans) {

    }

    @Override
    public void onMeListError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(getActivity(), msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onMeStoreSuccess(MeStoreBean.DataBean bean) {
        // Requires bean.store and bean.merchant to be non-null; the store name is stored in
        // Constants for other screens as well as shown here.
        Constants.APP_STORE_NAME = bean.store.store_short_name;
        tvMeTitle.setText(Constants.APP_STORE_NAME);
        Constants.APP_STORE_CALL = 1;
        String type = bean.merchant.type;
        // "1" shows the name with the store-manager label and "2" with the cashier label; any
        // other type leaves tvMeName unchanged, and a null type throws.
        if (type.equals("1")) {
            tvMeName.setText(bean.merchant.name + " | 店长");
        } else if (type.equals("2")) {
            tvMeName.setText(bean.merchant.name + " | 收银员");
        }
    }



    /**
     * Logout confirmation: cancel restores the button state, confirm clears the login data and
     * returns to the login screen.
     */
    private void dialogOut() {
        new TuikuanDialog.Builder(mContext)
                .setHeight(0.2f)
                .setWidth(1f)
                .setTitle("提示")
                .setContentText("确定退出要登录吗？")
                .setContentTextSize(14)
                .setContentTextColor(R.color.biaoti)
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.color_fa3144)
                .setRightButtonText("确定")
                .setRightButtonTextColor(R.color.color_fa3144)
                .setButtonTextSize(17)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                    @Override
                    public void clickLeftButton(TuikuanDialog dialog, View view) {
                        setModeSelected(tv_me_out);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(TuikuanDialog dialog, View view) {
                        dialog.dismiss();
                        // commit() writes synchronously, so both preference changes are saved
                        // before the login screen is started and the tracked activities are
                        // finished.
                        MyApplication.sp.edit().remove("login_pwd_news").commit();
                        MyApplication.sp.edit().putBoolean("out_app_broadcast", false).commit();
                        startActivity(new Intent(mContext, LoginActivity.class));
                        MyApplication.getAppManager().finishAllActivity();
                    }
                }).build().show();
    }

    /**
     * 切换按钮的选中状态
     */
    private void setModeSelected(TextView textView) {
        // Equivalent to setSelected(!isSelected()).
        if (textView.isSelected()) {
            textView.setSelected(false);
        } else {
            textView.setSelected(true);
        }
    }

    /**
     * Asks before turning the broadcast on; only the confirm button updates the icon and writes
     * true, while cancel just closes the dialog.
     */
    private void open() {
        new TuikuanDialog.Builder(mContext)
                .setHeight(0.2f)
                .setWidth(1f)
                .setTitle("提示")
                .setContentText("您确定要开启收银播报？")
                .setContentTextSize(14)
                .setContentTextColor(R.color.biaoti)
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.color_888888)
                .setRightButtonText("确定")
                .setRightButtonTextColor(R.color.color_fa3144)
                .setButtonTextSize(17)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                    @Override
                    public void clickLeftButton(TuikuanDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(TuikuanDialog dialog, View view) {
                            ivMeTuisong.setImageResource(R.drawable.licence_open);
                            MyApplication.sp.edit().putBoolean("app_broadcast", true).commit();
                        dialog.dismiss();
                    }
                }).build().show();
    }

    /**
     * Mirror of open(): only the confirm button switches the icon to the closed image and writes
     * false to app_broadcast.
     */
    private void close() {
        new TuikuanDialog.Builder(mContext)
                .setHeight(0.2f)
                .setWidth(1f)
                .setTitle("提示")
                .setContentText("您确定要关闭收银播报？")
                .setContentTextSize(14)
                .setContentTextColor(R.color.biaoti)
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.color_888888)
                .setRightButtonText("确定")
                .setRightButtonTextColor(R.color.color_fa3144)
                .setButtonTextSize(17)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                    @Override
                    public void clickLeftButton(TuikuanDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(TuikuanDialog dialog, View view) {
                            ivMeTuisong.setImageResource(R.drawable.licence_close);
                            MyApplication.sp.edit().putBoolean("app_broadcast", false).commit();
                        dialog.dismiss();
                    }
                }).build().show();
    }
}
