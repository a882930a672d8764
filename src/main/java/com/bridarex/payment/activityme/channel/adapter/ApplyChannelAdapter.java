/*
 * Fills a list view with one row per channel entry, showing an icon chosen from the entry's
 * company code along with its description, way count and status text. getView reuses recycled rows
 * through the ViewHolder stored in each row's tag, so the child views are looked up only once per
 * inflated row. The adapter reads the caller's list directly, so a change to that list shows only
 * after the list view is refreshed.
 */
package com.bridarex.payment.activityme.channel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.channel.bean.ApplyChannelBean;

import java.util.List;

public class ApplyChannelAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied; getCount, getItem and getView all index straight into it.
     */
    private List<ApplyChannelBean.DataBean> beanList;

    public ApplyChannelAdapter(Context context, List<ApplyChannelBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    /**
     * Every row reports id 0, so rows cannot be told apart by id.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the layout file's root layout attributes are not applied
            // and the list view supplies its own.
            convertView = View.inflate(context, R.layout.listview_apply_channel, null);
            viewHolder.tv_apply_name = (TextView) convertView.findViewById(R.id.tv_apply_name);
            viewHolder.tv_apply_number = (TextView) convertView.findViewById(R.id.tv_apply_number);
            viewHolder.tv_apply_type = (TextView) convertView.findViewById(R.id.tv_apply_type);
            viewHolder.iv_apply_icon = (ImageView) convertView.findViewById(R.id.iv_apply_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each known company code selects one drawable, and two of the codes share the same one. A
        // code that matches none clears the icon, so a recycled row does not keep the previous
        // row's image.
        ApplyChannelBean.DataBean dataBean = beanList.get(position);
        String company = dataBean.company;
        if (company.equals("alipay")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_zhifubao);
        } else if (company.equals("weixin")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_weixin);
        } else if (company.equals("jd")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_jingdong);
        } else if (company.equals("unionpay")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_yinlian);
        } else if (company.equals("fuiou")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_fuyou);
        } else if (company.equals("vbill")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_suixingfu);
        } else if (company.equals("herongtong")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_herongtong);
        } else if (company.equals("mybank")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_wangshang);
        } else if (company.equals("newland")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_xindalu);
        } else if (company.equals("jdjr")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_jingdong);
        } else {
            viewHolder.iv_apply_icon.setImageDrawable(null);
        }
        viewHolder.tv_apply_name.setText(dataBean.company_desc);
        // Appending an empty string turns the int into text; passing the int on its own would make
        // setText treat it as a string resource id.
        viewHolder.tv_apply_number.setText(dataBean.ways_count + "");
        viewHolder.tv_apply_type.setText(dataBean.status_desc);
        return convertView;
    }

    /**
     * Caches the four child views of one row; it is created once per inflated row and found again
     * through the row's tag.
     */
    class ViewHolder {
        TextView tv_apply_name;
        TextView tv_apply_number;
        TextView tv_apply_type;
        ImageView iv_apply_icon;
    }
}
