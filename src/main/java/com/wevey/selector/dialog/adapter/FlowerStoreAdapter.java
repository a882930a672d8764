/*
 * Shows the store_short_name of each store as one text row inflated from listview_folwer_store; it
 * is a read-only list with no selection or listeners.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.List;

public class FlowerStoreAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must not be null, since getCount calls size on it whenever the list view asks how many rows
     * there are.
     */
    private List<StoreManageBean.DataBean> list;

    public FlowerStoreAdapter(Context context, List<StoreManageBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row gets id 0, so a caller reading item ids sees the same value for all stores.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated and cached only when no recycled view is passed in; otherwise the
        // holder stored in its tag is reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_folwer_store, null);
            viewHolder.tv_do_name = convertView.findViewById(R.id.tv_do_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StoreManageBean.DataBean bean = list.get(position);
        viewHolder.tv_do_name.setText(bean.store_short_name);
        return convertView;
    }

    class ViewHolder {
        TextView tv_do_name;
    }
}
