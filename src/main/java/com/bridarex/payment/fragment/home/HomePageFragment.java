/*
 * Runs the merchant home screen. On setup it checks the network, toggles the offline banner, and
 * asks the presenter for today's totals, the store name, an update check and the home grid. When
 * the screen is shown again, resumed or refreshed, it repeats only part of that set. Results
 * return through the view callbacks, which fill the three amount labels, store the short store
 * name in a global constant, build two lists, or open an update dialog. Accepting the update
 * either installs an APK already on disk or downloads it with a progress dialog and installs it
 * once the save succeeds.
 */
package com.bridarex.payment.fragment.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.account.bean.BalanceAccountBean;
import com.bridarex.payment.activityhome.collect.CollectMoneyActivity;
import com.bridarex.payment.base.BaseFragment;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.fragment.home.adapter.HomePageAdapter;
import com.bridarex.payment.fragment.home.adapter.HomePageTwoAdapter;
import com.bridarex.payment.fragment.home.bean.CommonProgressDialog;
import com.bridarex.payment.fragment.home.bean.HomePageBean;
import com.bridarex.payment.fragment.home.bean.HttpService;
import com.bridarex.payment.fragment.home.bean.IsSetBean;
import com.bridarex.payment.fragment.me.bean.MeStoreBean;
import com.bridarex.payment.network.DownloadCallBack;
import com.bridarex.payment.utils.AppUtil;
import com.bridarex.payment.utils.Constants;
import com.bridarex.payment.utils.FileUtils;
import com.bridarex.payment.utils.NetStateUtils;
import com.bridarex.payment.utils.ObtainTime;
import com.bridarex.payment.utils.PublicDialog;
import com.google.gson.Gson;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.UpdataDialog;
import com.wevey.selector.dialog.bean.UpdataBean;

import java.io.File;

public class HomePageFragment extends BaseFragment<HomePageContract.IPresenter> implements HomePageContract.IView, HomePageAdapter.CommodityCountInterface {

    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;
    @BindView(R.id.tv_home_jinshou)
    TextView tvHomeJinshou;
    @BindView(R.id.tv_home_jinbi)
    TextView tvHomeJinbi;
    @BindView(R.id.tv_home_shouxu)
    TextView tvHomeShouxu;
    /**
     * Despite its name, this holds the package's versionName string; it is sent with every update
     * check and stays null if the lookup throws.
     */
    private String versionCode;
    /**
     * Created when a download starts and dismissed through hideupDateProgress on failure or when
     * saving finishes.
     */
    private CommonProgressDialog mProgressDialog;

    @Override
    protected HomePageContract.IPresenter createPresenter(IBaseView baseView) {
        return new HomePagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        // Fake bold draws the three amount labels bold without needing a bold typeface.
        tvHomeJinshou.getPaint().setFakeBoldText(true);
        tvHomeJinbi.getPaint().setFakeBoldText(true);
        tvHomeShouxu.getPaint().setFakeBoldText(true);
        try {
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When offline, only the banner is shown and nothing is requested, so the labels keep
        // whatever they last showed.
        if (NetStateUtils.networkIsAvailable()) {
            // Appends 00:00:00 to the date text from ObtainTime.endTime, so the queried range
            // starts at midnight of that day.
            String start = ObtainTime.endTime() + " " + "00:00:00";
            String end = ObtainTime.endDataTime();
            mPresenter.requestAccount(start, end);
            mPresenter.requestMeStore();
            llHomeNetwoek.setVisibility(View.GONE);
            mPresenter.requestUpData(versionCode);
            // The home grid is requested only here; later shows, resumes and refreshes never
            // rebuild it.
            mPresenter.requestHomeData();
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
        }
    }

    //判断当前Fragment是否可见
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible, and only the totals and the update
        // check, not the store name or the grid.
        if (!hidden) {
            if (NetStateUtils.networkIsAvailable()) {
                llHomeNetwoek.setVisibility(View.GONE);
                String start = ObtainTime.endTime() + " " + "00:00:00";
                String end = ObtainTime.endDataTime();
                mPresenter.requestAccount(start, end);
                mPresenter.requestUpData(versionCode);
            } else {
                llHomeNetwoek.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume repeats the totals request and the update check, so the update dialog can be
        // offered again every time the screen returns.
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            String start = ObtainTime.endTime() + " " + "00:00:00";
            String end = ObtainTime.endDataTime();
            mPresenter.requestAccount(start, end);

            mPresenter.requestUpData(versionCode);
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_home_scan, R.id.iv_home_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_refresh:
                // Refresh reloads the store name and the totals, but not the grid and not the
                // update check.
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    mPresenter.requestMeStore();
                    String start = ObtainTime.endTime() + " " + "00:00:00";
                    String end = ObtainTime.endDataTime();
                    mPresenter.requestAccount(start, end);
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
                break;

            //扫码功能
            case R.id.iv_home_scan:
                // The scan icon opens the collect-money screen instead of calling the presenter's
                // scan request.
                startActivity(new Intent(mContext, CollectMoneyActivity.class));


                break;
        }
    }


    @Override
    public void onHomeDataError(String msg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(getActivity(), msg, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 首页宫格（收款/对账/验券/花呗分期…）和下方的通知、广告、简报
     */
    @Override
    public void onHomeDataSuccess(HomePageBean.DataBean data) {
        // Builds new adapters on every success and registers this fragment as the count listener;
        // doIncrease, which that listener provides, is empty.
        HomePageAdapter homePageAdapter = new HomePageAdapter(mContext, data);
        homePageAdapter.setModifyCountInterface(this);
        RecyclerView homeRecyleview = mRootView.findViewById(R.id.home_recyleview);
        homeRecyleview.setLayoutManager(new LinearLayoutManager(mContext));
        homeRecyleview.setAdapter(homePageAdapter);
        RecyclerView homeTwoRecyleview = mRootView.findViewById(R.id.home_two_recyleview);
        homeTwoRecyleview.setLayoutManager(new LinearLayoutManager(mContext));
        homeTwoRecyleview.setAdapter(new HomePageTwoAdapter(mContext, data));
    }

    @Override
    public void onAccountSuccess(BalanceAccountBean.DataBean dataBean) {
        // The amounts are shown exactly as received with the yuan sign appended; no formatting or
        // rounding is done.
        tvHomeJinshou.setText(dataBean.total_amount + "元");
        tvHomeJinbi.setText(dataBean.refund_amount + "元");
        tvHomeShouxu.setText(dataBean.fee_amount + "元");
    }

    /**
     * 门店名称刷新
     *
     * @param dataBean
     */
    @Override
    public void onMeStoreSuccess(MeStoreBean.DataBean dataBean) {
        // Writes to a global static field, so other screens read the latest short store name from
        // Constants.
        Constants.APP_STORE_NAME = dataBean.store.store_short_name;
    }

    /**
     * 扫码成功后回调成功
     *
     * @param ScanSuccessBean
     */
    @Override
    public void onHomeScanSuccess(String ScanSuccessBean) {


        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(getActivity(), ScanSuccessBean, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 版本更新成功后回调
     *
     * @param ScanSuccessBean
     */
    @Override
    public void onUpDataSuccess(String ScanSuccessBean) {
        Gson gson = new Gson();
        // The response is parsed once and the bean is captured by the click listener, while the
        // same raw text is passed to the dialog's setList.
        final UpdataBean bean = gson.fromJson(ScanSuccessBean, UpdataBean.class);

        new UpdataDialog.Builder(mContext)
                .setHeight(1.0F)
                .setWidth(1.0F)
                .setList(ScanSuccessBean)
                .setSingleListener(new DialogInterface.OnSingleClickListener<UpdataDialog>() {
                    @Override
                    public void clickSingleButton(UpdataDialog dialog, View view) {
                        // Rejects a version that would put path parts in the file name. For
                        // example, 2.1.0 gives 2.1.0shanghu.apk, which equals its own getName and
                        // passes, but ../x gives ../xshanghu.apk, whose getName is xshanghu.apk,
                        // so it shows the failure toast instead.
                        if (!isPlainFileName(bean.data.version + "shanghu.apk")) {
                            dialog.dismiss();
                            PublicDialog.getPublicDialog();
                            PublicDialog.show4Toast(getActivity(), "下载新版本失败", getString(R.string.app_prompt_dialog_1));
                            return;
                        }
                        final File file = new File(Constants.FILE_DIR, bean.data.version + "shanghu.apk");
                        // An APK already downloaded for this version is installed directly,
                        // without downloading again; the dialog is left open on this path.
                        if (FileUtils.isExists(file)) {
                            AppUtil.installApk(mContext, file);
                        } else {
                            downloadApk(bean.data.app_url, bean.data.version);
                            dialog.dismiss();
                        }
                    }
                })
                .build()
                .show();
    }

    @Override
    public void isSetSuccess(IsSetBean bean) {
        if (TextUtils.isEmpty(bean.data.jf_status)) {

        }
    }

    @Override
    public void doIncrease() {

    }

    @Override
    public void initData() {

    }
//----------------------------------下载安装包↓-------------------------------




    private static boolean isPlainFileName(String name) {
        // True only when the name has no directory part, so the file always stays directly inside
        // Constants.FILE_DIR.
        return name.equals(new File(name).getName());
    }

    private void downloadApk(String url, final String version) {
        // Repeats the name check so that the delete and the download below never use a name with
        // path parts.
        if (!isPlainFileName(version + "shanghu.apk")) {
            return;
        }
        // Removes any earlier or partial file of the same name before downloading, so the saved
        // file is only the new download.
        FileUtils.delete(Constants.FILE_DIR, version + "shanghu.apk");
        HttpService downloadService = new HttpService();
        downloadService.download(url, new DownloadCallBack(Constants.FILE_DIR, version + "shanghu.apk") {
            @Override
            public void onStart() {
                // A new progress dialog is made for each download and replaces the previous
                // reference.
                mProgressDialog = new CommonProgressDialog(mContext, "正在下载新版本");
                mProgressDialog.show();
            }

            @Override
            public void progress(long progress, long total) {
                // Skips updates when no dialog exists.
                if (null != mProgressDialog) {
                    // setProgress takes the total first and the bytes received second, the reverse
                    // of this callback's parameter order.
                    mProgressDialog.setProgress(total, progress);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(Throwable t) {
                hideupDateProgress();
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(getActivity(), "下载新版本失败", getString(R.string.app_prompt_dialog_1));
            }

            @Override
            public void onSaveError(Exception e) {
                hideupDateProgress();
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(getActivity(), "下载新版本失败", getString(R.string.app_prompt_dialog_1));
            }

            @Override
            public void onSaveSuccess() {
                // Rebuilds the same directory and name that were given to DownloadCallBack, so the
                // file that was just saved is installed.
                File file = new File(Constants.FILE_DIR, version + "shanghu.apk");
                AppUtil.installApk(mContext, file);
            }

            @Override
            public void onSaveFinish() {
                hideupDateProgress();
            }
        });
    }

    private void hideupDateProgress() {
        // Does nothing if no download has created a dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
