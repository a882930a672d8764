/*
 * Lists numbered explanation lines. Each row shows its index plus one, followed by "、", in one
 * text view. The other text view shows the entry's info text without its first two characters.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.JdExplainBean;

import java.util.List;

public class JdExplainAdapter extends BaseAdapter {
    private Context context;
    private List<JdExplainBean.DataBean> list;

    public JdExplainAdapter(Context context, List<JdExplainBean.DataBean> list) {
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
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_jd_explain, null);
            viewHolder.tv_jd_name = convertView.findViewById(R.id.tv_jd_name);
            viewHolder.tv_jd_number = convertView.findViewById(R.id.tv_jd_number);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        JdExplainBean.DataBean bean = list.get(position);
        // Drops the first two characters, so "xyHello" shows as "Hello". info must not be null and
        // must be at least two characters long, or substring throws.
        String info = bean.info.substring(2, bean.info.length());
        viewHolder.tv_jd_name.setText(info);
        // The number comes from the position, not the data, so position 0 shows "1、" and position
        // 4 shows "5、".
        viewHolder.tv_jd_number.setText((position + 1) + "、");
        return convertView;
    }
    class ViewHolder {
        TextView tv_jd_name,tv_jd_number;
    }
}
