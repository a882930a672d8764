/*
 * List adapter of device types that reuses the store list row layout. It writes each device name
 * into the store name view and shows the check image only on the row at the constructor's index.
 * Recycled rows keep their views in a holder stored as the tag.
 */
package com.bridarex.payment.activityme.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.bean.EquTypeBean;

import java.util.List;

public class EquTypeAdapter extends BaseAdapter {

    private Context context;
    private List<EquTypeBean.DataBean> beanList;
    /**
     * Selected index. It must match a valid row for any marker to appear; for example, -1 shows
     * none.
     */
    private int positions;

    public EquTypeAdapter(Context context, List<EquTypeBean.DataBean> beanList, int positions) {
        this.context = context;
        this.beanList = beanList;
        this.positions = positions;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        EquTypeAdapter.ViewHolder vh;
        if (view == null) {
            vh = new EquTypeAdapter.ViewHolder();
            // Because the store row layout is shared, the holder fields use the store view ids
            // even though the text is a device name.
            view = View.inflate(context, R.layout.listview_equ_store, null);
            vh.tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
            vh.iv_Store_select = (ImageView) view.findViewById(R.id.iv_Store_select);
            view.setTag(vh);
        } else {
            vh = (EquTypeAdapter.ViewHolder) view.getTag();
        }
        EquTypeBean.DataBean dataBean = beanList.get(i);
        vh.tv_store_name.setText(dataBean.device_name);
        // Both branches set visibility so that reused rows drop a stale marker.
        if (positions == i) {
            vh.iv_Store_select.setVisibility(View.VISIBLE);
        } else {
            vh.iv_Store_select.setVisibility(View.GONE);
        }

        return view;
    }

    class ViewHolder {
        TextView tv_store_name;
        ImageView iv_Store_select;
    }
}
