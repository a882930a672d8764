/*
 * Feeds a list widget with one text row per store type, showing each entry's store_type_desc. The
 * constructor keeps the caller's list reference, so later changes to that list appear once the
 * list is refreshed.
 */
package com.wevey.selector.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wevey.selector.dialog.bean.StoreTypeBean;

import java.util.List;

public class TongdaoAdapter extends BaseAdapter {
    private Context context;
    private List<StoreTypeBean.DataBean> list;

    public TongdaoAdapter(Context context, List<StoreTypeBean.DataBean> list) {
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is free for reuse, so the layout is inflated once and
        // its TextView lookup is cached in a ViewHolder tag. Recycled rows skip both steps and
        // only get new text.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_tongdao, null);
            holder.tv_do_name = ((TextView) convertView.findViewById(R.id.tv_do_name));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StoreTypeBean.DataBean dataBean = list.get(position);
        holder.tv_do_name.setText(dataBean.store_type_desc);

        return convertView;
    }

    class ViewHolder {
        TextView tv_do_name;
    }

}
