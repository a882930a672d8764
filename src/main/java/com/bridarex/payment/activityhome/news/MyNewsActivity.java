package com.bridarex.payment.activityhome.news;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.news.bean.MyNewsBean;
import com.bridarex.payment.activityhome.news.tongzhi.TongzhiNewsActivity;
import com.bridarex.payment.activityhome.news.xitong.XitongNewsActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;

import java.util.List;

//消息页面
public class MyNewsActivity extends BaseAvtivity<MyNewsContract.IPresenter> implements MyNewsContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_new_xi_time)
    TextView tvNewXiTime;
    @BindView(R.id.tv_new_xi_content)
    TextView tvNewXiContent;
    @BindView(R.id.tv_new_tong_time)
    TextView tvNewTongTime;
    @BindView(R.id.tv_new_tong_content)
    TextView tvNewTongContent;
    @BindView(R.id.tv_xitong_shu)
    TextView tvXitongShu;
    @BindView(R.id.tv_tongzhi_shu)
    TextView tvTongzhiShu;

    @Override
    protected MyNewsContract.IPresenter createPresenter(IBaseView view) {
        return new MyNewsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_news;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.my_news_title));
    }

    @Override
    public void initData() {
        mPresenter.requestService();
    }

    @OnClick({R.id.ll_bass_back,  R.id.ll_new_xitong,R.id.ll_new_tongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            //系统消息
            case R.id.ll_new_xitong:
                startActivity(new Intent(this, XitongNewsActivity.class));
                break;
            //新闻
            case R.id.ll_new_tongzhi:
                startActivity(new Intent(this, TongzhiNewsActivity.class));
                break;
        }
    }

    @Override
    public void onServiceError(String s) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,s,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onServiceSuccess(List<MyNewsBean.DataBean> data) {
        //notice 系统消息, news 通知
        for (int i = 0; i < data.size(); i++) {
            MyNewsBean.DataBean dataBean = data.get(i);
            String type = dataBean.type;
            if(type.equals("notice")){
                //说明是系统消息
                String updated_at = dataBean.updated_at;
                String substring = updated_at.substring(0, 10);
                tvNewXiTime.setText(substring);
                tvNewXiContent.setText(dataBean.desc);
                String unread = dataBean.unread;
                if(TextUtils.isEmpty(unread)||unread.equals("0")){
                    //这种情况就什么都不做
                }else {
                    int parseInt = Integer.parseInt(unread);
                    if (parseInt>99){
                        tvXitongShu.setVisibility(View.VISIBLE);
                        tvXitongShu.setText(unread+"+");
                    }else {
                        tvXitongShu.setVisibility(View.VISIBLE);
                        tvXitongShu.setText(unread);
                    }
                }
            }else if (type.equals("news")){
                //说明是通知
                String updated_at = dataBean.updated_at;
                String substring = updated_at.substring(11, 16);
                tvNewTongTime.setText(substring);
                tvNewTongContent.setText(dataBean.desc);
                String unread = dataBean.unread;
                if(TextUtils.isEmpty(unread)||unread.equals("0")){
                    //这种情况就什么都不做
                }else {
                    int parseInt = Integer.parseInt(unread);
                    if (parseInt>99){
                        tvTongzhiShu.setVisibility(View.VISIBLE);
                        tvTongzhiShu.setText(unread+"+");
                    }else {
                        tvTongzhiShu.setVisibility(View.VISIBLE);
                        tvTongzhiShu.setText(unread);
                    }
                }

            }
        }
    }

}
