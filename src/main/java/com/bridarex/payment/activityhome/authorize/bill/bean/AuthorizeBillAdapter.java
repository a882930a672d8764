/*
 * Backs a list of flow records. Its list is replaced by setData or extended by setLoadMoreData,
 * and each of these then calls notifyDataSetChanged. getView reuses recycled rows through a
 * ViewHolder stored in the row's tag, and fills each row from one DataBean. The payment channel in
 * ways_source picks the row's icon.
 */
package com.bridarex.payment.activityhome.authorize.bill.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水的适配器
 */
public class AuthorizeBillAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * Created empty in the constructor and never reassigned, so getCount works before any data
     * arrives; setData and setLoadMoreData copy elements into it rather than keeping the caller's
     * list.
     */
    private List<AuthorizeBillBean.DataBean> beanList;

    public AuthorizeBillAdapter(Context context) {
        mContext=context;
        beanList=new ArrayList<AuthorizeBillBean.DataBean>();
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so row ids cannot tell records apart.
        return 0;
    }
    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A null convertView means a fresh row, so the layout is inflated once and its child views
        // are cached in the holder; recycled rows skip the findViewById lookups.
        if (convertView==null){
            holder=new ViewHolder();
            convertView=View.inflate(mContext, R.layout.authorize_flowing,null);
            holder.tv_flow_name=convertView.findViewById(R.id.tv_flow_name);
            holder.tv_flow_time=convertView.findViewById(R.id.tv_flow_time);
            holder.tv_flow_money=convertView.findViewById(R.id.tv_flow_money);
            holder.iv_flow_icon=convertView.findViewById(R.id.iv_flow_icon);
            holder.tv_flow_store=convertView.findViewById(R.id.tv_flow_store);
            holder.tv_flow_zhuangtai=convertView.findViewById(R.id.tv_flow_zhuangtai);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        AuthorizeBillBean.DataBean dataBean = beanList.get(i);
        String ways_source = dataBean.ways_source;
        // Only the exact lowercase strings alipay, weixin and unionpay get a channel icon.
        if (ways_source.equals("alipay")){
            holder.iv_flow_icon.setImageResource(R.drawable.channel_zhifubao);
        }else if (ways_source.equals("weixin")){
            holder.iv_flow_icon.setImageResource(R.drawable.channel_weixin);
        }else if (ways_source.equals("unionpay")){
            holder.iv_flow_icon.setImageResource(R.drawable.channel_yinlian);
        }else {
            // The icon is cleared explicitly because a recycled row would otherwise keep the icon
            // of the record it showed before.
            holder.iv_flow_icon.setImageDrawable(null);
        }
        holder.tv_flow_name.setText(dataBean.ways_source_desc);
        holder.tv_flow_time.setText(dataBean.deposit_time);
        // The amount string is shown as sent, with a yen sign in front, so "12.50" displays as
        // ￥12.50.
        holder.tv_flow_money.setText("￥"+dataBean.amount);
        holder.tv_flow_store.setText(dataBean.store_name);
        holder.tv_flow_zhuangtai.setText(dataBean.deposit_status_desc);
        return convertView;
    }
    public void setData(List<AuthorizeBillBean.DataBean> bean){
        // Clearing before adding makes this a full replace, used for a first page, while
        // setLoadMoreData appends a further page after the existing rows.
        beanList.clear();
        beanList.addAll(bean);
        notifyDataSetChanged();
    }
    public void setLoadMoreData(List<AuthorizeBillBean.DataBean> bean){
        beanList.addAll(bean);
        notifyDataSetChanged();
    }
    /**
     * Returns the adapter's own list rather than a copy, so a caller that changes it alters the
     * rows without notifying the list view.
     */
    public List<AuthorizeBillBean.DataBean> getCurrentData(){
        return beanList;
    }
    class ViewHolder{
        TextView tv_flow_name,tv_flow_time,tv_flow_money,tv_flow_store,tv_flow_zhuangtai;
        ImageView iv_flow_icon;
    }
}
