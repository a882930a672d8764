/*
 * Feeds a ListView with transaction records kept in an internal list, building each row from the
 * listview_flowing layout. getView inflates a row only when no recycled view is passed in, caches
 * its child views in a ViewHolder stored as the view's tag, then fills them from the record at
 * that position. setData replaces the whole list and setLoadMoreData appends to it; both call
 * notifyDataSetChanged so the list redraws. getCurrentData returns the adapter's own list object,
 * so changes made through it affect what the adapter shows.
 */
package com.bridarex.payment.fragment.fill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.fragment.fill.bean.FlowingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:流水账单适配器
 */

public class FlowingAdapter extends BaseAdapter {

    /**
     * Starts empty and is never null, so getCount returns 0 until setData or setLoadMoreData adds
     * records.
     */
    private List<FlowingBean.DataBean> beanList;
    private Context mContext;


    public FlowingAdapter(Context context) {
        mContext = context;
        beanList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // views are looked up once; later passes reuse the holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_flowing, null);
            holder.tv_flow_name = (TextView) convertView.findViewById(R.id.tv_flow_name);
            holder.tv_flow_time = (TextView) convertView.findViewById(R.id.tv_flow_time);
            holder.tv_flow_money = (TextView) convertView.findViewById(R.id.tv_flow_money);
            holder.tv_flow_type = (TextView) convertView.findViewById(R.id.tv_flow_type);
            holder.iv_flow_icon = (ImageView) convertView.findViewById(R.id.iv_flow_icon);
            holder.tv_flow_store = (TextView) convertView.findViewById(R.id.tv_flow_store);
            holder.tv_flow_fee = (TextView) convertView.findViewById(R.id.tv_flow_fee);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FlowingBean.DataBean dataBean = beanList.get(position);
        // ways_source must not be null, or the equals call below throws a NullPointerException.
        String typeIcon = dataBean.ways_source;
        if (typeIcon.equals("alipay")) {
            holder.iv_flow_icon.setImageResource(R.drawable.channel_zhifubao);
        } else if (typeIcon.equals("weixin")) {
            holder.iv_flow_icon.setImageResource(R.drawable.channel_weixin);
        } else if (typeIcon.equals("jd")) {
            holder.iv_flow_icon.setImageResource(R.drawable.channel_jingdong);
        } else if (typeIcon.equals("unionpay")) {
            holder.iv_flow_icon.setImageResource(R.drawable.channel_yinlian);
        } else if (typeIcon.equals("member")) {
            holder.iv_flow_icon.setImageResource(R.drawable.vip_zhifu);
        } else {
            holder.iv_flow_icon.setImageDrawable(null);
        }
        holder.tv_flow_name.setText(dataBean.ways_source_desc);

        holder.tv_flow_time.setText(dataBean.created_at);

        // The amount always gets a plus sign, e.g. a total_amount of "12.50" shows as "+12.50".
        holder.tv_flow_money.setText("+" + dataBean.total_amount);

        holder.tv_flow_store.setText(dataBean.store_name);

        holder.tv_flow_fee.setText(dataBean.fee_amount);

        if (dataBean.pay_status == 1) {
            holder.tv_flow_type.setTextColor(mContext.getResources().getColor(R.color.common_nodata));
        } else {
            holder.tv_flow_type.setTextColor(mContext.getResources().getColor(R.color.common_nodata));
        }
        // The status text comes straight from pay_status_desc, whatever pay_status is.
        holder.tv_flow_type.setText(dataBean.pay_status_desc);
        return convertView;
    }

    /**
     * Clearing before adding makes this a full replace, used for a fresh first page.
     */
    public void setData(List<FlowingBean.DataBean> beans) {
        beanList.clear();
        beanList.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so records already shown keep their positions when a further page
     * arrives.
     */
    public void setLoadMoreData(List<FlowingBean.DataBean> beans) {
        beanList.addAll(beans);
        notifyDataSetChanged();
    }

    public List<FlowingBean.DataBean> getCurrentData() {
        return beanList;
    }

    class ViewHolder {
        ImageView iv_flow_icon; //图标
        TextView tv_flow_name; //交易方式名称
        TextView tv_flow_time;//时间
        TextView tv_flow_type;//成功或失败  支付类型
        TextView tv_flow_money; //实收
        TextView tv_flow_store; //门店名称
        TextView tv_flow_fee; //手续费


    }
}
