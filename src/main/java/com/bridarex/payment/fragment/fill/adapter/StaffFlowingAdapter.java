/*
 * Feeds a ListView with staff names from a list passed in by the caller and highlights one row.
 * The highlighted position is fixed in the constructor. getView gives that row's name the
 * color_f82f42 color and shows its marker image, while every other row gets login_other with the
 * marker gone. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.bridarex.payment.fragment.fill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;

import java.util.List;

/**
 * Description:店员适配器
 */

public class StaffFlowingAdapter extends BaseAdapter {

    /**
     * The caller's list reference is stored, so changes the caller later makes to it show on the
     * next redraw.
     */
    private List<StoreStaffBean.DataBean> beanList;
    private Context mContext;
    /**
     * Compared with each row position; a value outside 0 to size-1, such as -1, highlights no row.
     */
    private int merchantPositon;//选中的列表位置


    public StaffFlowingAdapter(Context context, List<StoreStaffBean.DataBean> beanList, int merchantPositon) {
        mContext = context;
        this.beanList = beanList;
        this.merchantPositon = merchantPositon;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_store_flowing, null);
            holder.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            holder.iv_store_name = (ImageView) convertView.findViewById(R.id.iv_store_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StoreStaffBean.DataBean dataBean = beanList.get(position);

        // Both branches set color and visibility, so a recycled row never keeps the previous row's
        // highlight.
        if (merchantPositon == position) {
            holder.tv_store_name.setTextColor(mContext.getResources().getColor(R.color.color_f82f42));
            holder.iv_store_name.setVisibility(View.VISIBLE);
        } else {
            holder.tv_store_name.setTextColor(mContext.getResources().getColor(R.color.login_other));
            holder.iv_store_name.setVisibility(View.GONE);
        }

        holder.tv_store_name.setText(dataBean.name);
        return convertView;
    }

    class ViewHolder {
        TextView tv_store_name;
        ImageView iv_store_name;
    }
}
