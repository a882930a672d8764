/*
 * Feeds a list widget with one selectable row per entry, showing its name and a check icon chosen
 * by its isChoice flag, using the same row layout as AddStatisticAdapter. The adapter only reads
 * isChoice, so a change in selection appears once the flag is set on the entry and the list is
 * refreshed.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.XuanzhongBean;

import java.util.List;

public class AddXuanzhongAdapter extends BaseAdapter {

    private Context context;
    private List<XuanzhongBean.DataBean> list;

    public AddXuanzhongAdapter(Context context, List<XuanzhongBean.DataBean> list) {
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

    /**
     * Every row reports id 0, so item ids carry no information and rows are told apart by
     * position.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(context,R.layout.listview_add_xuanzhong,null);
            holder.iv_add_item_whole = ((ImageView) convertView.findViewById(R.id.iv_add_item_whole));
            holder.tv_add_item_whole = ((TextView) convertView.findViewById(R.id.tv_add_item_whole));

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        XuanzhongBean.DataBean dataBean = list.get(position);

        holder.tv_add_item_whole.setText(dataBean.name);

        // Setting the image in both branches keeps a recycled row from showing the previous
        // entry's selection state.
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
