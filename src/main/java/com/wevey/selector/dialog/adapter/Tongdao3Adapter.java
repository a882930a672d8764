/*
 * Shows the settle_mode_type_desc of each entry as one text row in listview_tongdao, with no
 * selection and no listeners.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.ModeTypeBean;

import java.util.List;

public class Tongdao3Adapter extends BaseAdapter{
    private Context context;
    /**
     * Kept by reference and read live by getCount and getView, so it must not be null, and later
     * edits by the caller show on the next redraw.
     */
    private List<ModeTypeBean.DataBean> list;

    public Tongdao3Adapter(Context context, List<ModeTypeBean.DataBean> list) {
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
        // A row is inflated only when no recycled view is offered, and its text view is cached in
        // the tag so later binds skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_tongdao, null);
            viewHolder.tv_do_name = convertView.findViewById(R.id.tv_do_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ModeTypeBean.DataBean dataBean = list.get(position);
        viewHolder.tv_do_name.setText(dataBean.settle_mode_type_desc);
        return convertView;
    }
    class ViewHolder {
        TextView tv_do_name;
    }
}
