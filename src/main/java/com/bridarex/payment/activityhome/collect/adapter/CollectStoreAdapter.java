/*
 * Shows stores as a list, with one store short name per row and a marker on at most one row. The
 * marked index is fixed in the constructor, and no method changes it afterwards. Rows are recycled
 * through a ViewHolder kept in each view's tag.
 */
package com.bridarex.payment.activityhome.collect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;

import java.util.List;

public class CollectStoreAdapter extends BaseAdapter {
    private Context mContext;
    private List<StoreManageBean.DataBean> beanList;
    /**
     * Index of the row that gets the marker, compared against each position in getView. A value
     * outside the list marks no row.
     */
    private int storePositon;

    public CollectStoreAdapter(Context mContext, List<StoreManageBean.DataBean> beanList, int storePositon) {
        this.mContext = mContext;
        this.beanList = beanList;
        this.storePositon = storePositon;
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

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_collect_store, null);
            holder.tv_coll_name = convertView.findViewById(R.id.tv_coll_name);
            holder.iv_coll_select = convertView.findViewById(R.id.iv_coll_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StoreManageBean.DataBean dataBean = beanList.get(position);
        // Visibility is set both ways because a recycled row could otherwise keep the marker from
        // the position it showed earlier.
        if (storePositon == position) {
            holder.iv_coll_select.setVisibility(View.VISIBLE);
        } else {
            holder.iv_coll_select.setVisibility(View.GONE);
        }
        holder.tv_coll_name.setText(dataBean.store_short_name);

        return convertView;
    }

    class ViewHolder {
        TextView tv_coll_name;
        ImageView iv_coll_select;
    }
}
