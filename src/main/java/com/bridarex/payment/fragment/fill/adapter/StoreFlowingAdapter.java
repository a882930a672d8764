/*
 * Feeds a ListView with store short names from a list passed in by the caller and highlights one
 * row. The highlighted position is fixed in the constructor. getView gives that row's name the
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
import com.bridarex.payment.fragment.data.bean.StoreManageBean;

import java.util.List;

/**
 * Description:门店适配器
 */

public class StoreFlowingAdapter extends BaseAdapter {

    /**
     * The caller's list reference is stored, so changes the caller later makes to it show on the
     * next redraw.
     */
    private List<StoreManageBean.DataBean> beanList;
    private Context mContext;
    /**
     * Marks the highlighted row; a value outside 0 to size-1, such as -1, highlights no row.
     */
    private int storePositon;//列表位置


    public StoreFlowingAdapter(Context context, List<StoreManageBean.DataBean> beanList, int storePositon) {
        mContext = context;
        this.beanList = beanList;
        this.storePositon = storePositon;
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
        StoreManageBean.DataBean dataBean = beanList.get(position);

        // Both branches set color and visibility, so a recycled row never keeps the previous row's
        // highlight.
        if (storePositon == position) {
            holder.tv_store_name.setTextColor(mContext.getResources().getColor(R.color.color_f82f42));
            holder.iv_store_name.setVisibility(View.VISIBLE);
        } else {
            holder.tv_store_name.setTextColor(mContext.getResources().getColor(R.color.login_other));
            holder.iv_store_name.setVisibility(View.GONE);
        }

        // Shows store_short_name as the row label for each store.
        holder.tv_store_name.setText(dataBean.store_short_name);
        return convertView;
    }
    class ViewHolder {
        TextView tv_store_name;
        ImageView iv_store_name;
    }
}
