/*
 * Feeds a list widget with one selectable row per store, showing store_short_name and a check icon
 * whose image follows each entry's isChoice flag. The adapter never changes isChoice itself, so a
 * selection shows only after the flag is changed on the list entry and the list is refreshed.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.StatisticXuanzhongBean;

import java.util.List;

public class AddStatisticAdapter extends BaseAdapter {

    private Context context;
    private List<StatisticXuanzhongBean.DataBean> list;

    public AddStatisticAdapter(Context context, List<StatisticXuanzhongBean.DataBean> list) {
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
        // Each row is inflated once and its two views are cached in a ViewHolder tag. Recycled
        // rows reuse the cached views instead of looking them up again.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(context,R.layout.listview_add_xuanzhong,null);
            holder.iv_add_item_whole = ((ImageView) convertView.findViewById(R.id.iv_add_item_whole));
            holder.tv_add_item_whole = ((TextView) convertView.findViewById(R.id.tv_add_item_whole));

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        StatisticXuanzhongBean.DataBean dataBean = list.get(position);

        holder.tv_add_item_whole.setText(dataBean.store_short_name);

        // Both branches set an image because a recycled row still carries the previous entry's
        // icon. Without the else, unselected rows could show a stale check.
        if (dataBean.isChoice){
            holder.iv_add_item_whole.setImageResource(R.drawable.xuankuang2);
        }else {
            holder.iv_add_item_whole.setImageResource(R.drawable.xuankuang1);
        }

        return convertView;
    }

    class ViewHolder{
        ImageView iv_add_item_whole;
        TextView tv_add_item_whole;
    }
}
