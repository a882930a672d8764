/*
 * Shows the ways_source_desc of each entry as one line of text in the shared listview_tongdao row
 * layout; it keeps no selection and handles no clicks.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.FlowerModeBean;

import java.util.List;

public class FlowerModeAdapter extends BaseAdapter{
    private Context context;
    /**
     * Must not be null, since getCount calls size on it whenever the list asks for its row count.
     */
    private List<FlowerModeBean.DataBean> list;

    public FlowerModeAdapter(Context context, List<FlowerModeBean.DataBean> list) {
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
        // Every row reports the same id, 0, whatever its position.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The text view is inflated and cached only when nothing is recycled; otherwise the holder
        // comes from the recycled view's tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_tongdao, null);
            viewHolder.tv_do_name = convertView.findViewById(R.id.tv_do_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FlowerModeBean.DataBean dataBean = list.get(position);
        viewHolder.tv_do_name.setText(dataBean.ways_source_desc);
        return convertView;
    }
    class ViewHolder {
        TextView tv_do_name;
    }
}
