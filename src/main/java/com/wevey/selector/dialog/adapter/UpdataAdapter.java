/*
 * Binds a list of update notes to an AdapterView, one listview_updata_info row per note showing
 * its msg; rows are recycled through a ViewHolder stored as each row's tag.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.UpdataBean;

import java.util.List;

/**
 * One row per update note, showing its msg.
 */
public class UpdataAdapter extends BaseAdapter {
    private Context context;
    private List<UpdataBean.DataBean.UpdateInfoBean> list;

    public UpdataAdapter(Context context, List<UpdataBean.DataBean.UpdateInfoBean> list) {
        this.context = context;
        // Keeps the caller's list itself, so getCount and getView read its current contents.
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
        // Every row reports id 0, so item ids don't tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // With no recycled row, inflate one and cache its TextView in the tag; otherwise reuse the
        // cached holder and skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_updata_info, null);
            viewHolder.tv_updata_msg = convertView.findViewById(R.id.tv_updata_msg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        UpdataBean.DataBean.UpdateInfoBean bean = list.get(position);
        viewHolder.tv_updata_msg.setText(bean.msg);
        return convertView;
    }

    class ViewHolder {
        TextView tv_updata_msg;
    }
}
