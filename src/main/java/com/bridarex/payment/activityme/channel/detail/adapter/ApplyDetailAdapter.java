/*
 * Feeds a list widget from channel detail entries, inflating one row per entry and filling three
 * text views with its description, settlement type and rate. A ViewHolder is kept in each row's
 * tag, so a recycled row skips the view lookups.
 */
package com.bridarex.payment.activityme.channel.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.channel.detail.bean.ApplyDetailBean;

import java.util.List;

public class ApplyDetailAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied. getCount and getView read it directly, so it must not be
     * null.
     */
    private List<ApplyDetailBean.DataBean> beanList;
    private Context context;


    public ApplyDetailAdapter(Context context, List<ApplyDetailBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;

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
        return 0;
    }

    class ViewHolder {
        TextView tv_lv_applydetail_name;
        TextView tv_lv_applydetail_time;
        TextView tv_lv_applydetail_feilv;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means there is no recycled row, so a new row is inflated and its holder is
        // stored as the tag. Otherwise the holder saved at that earlier inflation is reused.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.listview_apply_detail, null);
            holder.tv_lv_applydetail_name = (TextView) view.findViewById(R.id.tv_lv_applydetail_name);
            holder.tv_lv_applydetail_feilv = (TextView) view.findViewById(R.id.tv_lv_applydetail_feilv);
            holder.tv_lv_applydetail_time = (TextView) view.findViewById(R.id.tv_lv_applydetail_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_lv_applydetail_name.setText(beanList.get(i).ways_desc);
        holder.tv_lv_applydetail_time.setText(beanList.get(i).settlement_type);
        // The rate string gets a percent sign added as is, so "0.38" shows as "0.38%". A null rate
        // would show as "null%".
        holder.tv_lv_applydetail_feilv.setText(beanList.get(i).rate + "%");
        return view;
    }


}
