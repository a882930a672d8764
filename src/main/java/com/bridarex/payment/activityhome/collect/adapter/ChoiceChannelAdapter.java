/*
 * Renders a list of payment channels for an Android list widget, with one row for each
 * ChoiceChannelBean.DataBean. getView reuses row views through a ViewHolder stored in each row's
 * tag. It fills in the icon, description, rate and settlement label from the bean, and shows the
 * selection marker only on the row whose index equals the stored selection. setPosition changes
 * that index and redraws the list, so the marker moves while the same data list stays in place.
 */
package com.bridarex.payment.activityhome.collect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.collect.bean.ChoiceChannelBean;

import java.util.List;

public class ChoiceChannelAdapter extends BaseAdapter{
    /**
     * The list passed in is kept as is, and getCount and getView read it each time the list
     * redraws.
     */
    private List<ChoiceChannelBean.DataBean> data;
    private Context context;
    /**
     * Index of the selected row. Because -1 matches no position, no row shows the marker until
     * setPosition is called.
     */
    private int positions = -1;

    public ChoiceChannelAdapter(Context context, List<ChoiceChannelBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means there is no recycled row to reuse. A new row is inflated, and
        // its child views are looked up once and kept in the tag, so recycled rows skip those
        // lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_choice_channel, null);
            holder.tv_apply_name = convertView.findViewById(R.id.tv_apply_name);
            holder.tv_apply_feilv = convertView.findViewById(R.id.tv_apply_feilv);
            holder.tv_apply_time = convertView.findViewById(R.id.tv_apply_time);
            holder.iv_apply_icon = convertView.findViewById(R.id.iv_apply_icon);
            holder.tv_apply_select = convertView.findViewById(R.id.tv_apply_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChoiceChannelBean.DataBean dataBean = data.get(position);

        String ways_source = dataBean.ways_source;
        // ways_source must not be null because equals is called on it. Only these four values set
        // an icon, and any other value clears it.
        if (ways_source.equals("alipay")) {
            holder.iv_apply_icon.setImageResource(R.drawable.channel_zhifubao);
        } else if (ways_source.equals("weixin")) {
            holder.iv_apply_icon.setImageResource(R.drawable.channel_weixin);
        } else if (ways_source.equals("jd")) {
            holder.iv_apply_icon.setImageResource(R.drawable.channel_jingdong);
        } else if (ways_source.equals("unionpay")) {
            holder.iv_apply_icon.setImageResource(R.drawable.channel_yinlian);
        } else {
            holder.iv_apply_icon.setImageDrawable(null);
        }

        holder.tv_apply_name.setText(dataBean.ways_desc);
        // The rate is shown as the double's text with a percent sign appended, so a rate of 0.38
        // displays as "0.38%".
        holder.tv_apply_feilv.setText(dataBean.rate + "%");

        String settlement_type = dataBean.settlement_type;
        // settlement_type must not be null. Only "T0" and "T1" set a label, and any other value
        // clears it.
        if (settlement_type.equals("T0")) {
            holder.tv_apply_time.setText("秒到");
        } else if(settlement_type.equals("T1")){
            holder.tv_apply_time.setText("第二天");
        } else {
            holder.tv_apply_time.setText("");
        }

        // Visibility is set in both branches because a recycled view may still show the marker
        // from the row it held before.
        if (positions == position) {
            holder.tv_apply_select.setVisibility(View.VISIBLE);
        } else {
            holder.tv_apply_select.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Stores the selected index and calls notifyDataSetChanged, which rebinds the visible rows so
     * the marker moves. An index of -1, or one outside the list, hides the marker on every row.
     */
    public void setPosition(int i) {
        positions = i;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tv_apply_name;
        TextView tv_apply_feilv;
        TextView tv_apply_time;
        ImageView iv_apply_icon;
        ImageView tv_apply_select;
    }
}
