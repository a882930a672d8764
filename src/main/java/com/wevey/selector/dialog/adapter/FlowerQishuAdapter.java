/*
 * Renders the hb_fq_num_desc of each entry as a single text row in listview_tongdao, the same
 * layout FlowerModeAdapter and Tongdao3Adapter use; there is no selection state and no click
 * handling.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.FlowerQishuBean;

import java.util.List;

public class FlowerQishuAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to it show once the list is
     * redrawn.
     */
    private List<FlowerQishuBean.DataBean> list;

    public FlowerQishuAdapter(Context context, List<FlowerQishuBean.DataBean> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a missing convertView causes inflation; a recycled view's tag supplies the cached
        // text view.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_tongdao, null);
            viewHolder.tv_do_name = convertView.findViewById(R.id.tv_do_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FlowerQishuBean.DataBean bean = list.get(position);
        viewHolder.tv_do_name.setText(bean.hb_fq_num_desc);
        return convertView;
    }
    class ViewHolder {
        TextView tv_do_name;
    }
}
