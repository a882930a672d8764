/*
 * List adapter that shows each store's short name and marks only the row at the index passed to
 * the constructor. Rows are inflated once and then reused, with their views cached in a holder
 * kept in the view tag.
 */
package com.bridarex.payment.activityme.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.List;

public class EquStoreAdapter extends BaseAdapter {

    private Context context;
    private List<StoreManageBean.DataBean> beanList;
    /**
     * Chosen row index. There is no setter, so a new selection needs a new adapter.
     */
    private int positions;

    public EquStoreAdapter(Context context, List<StoreManageBean.DataBean> beanList, int positions) {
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
        // All rows share id 0, so position is the only row identity.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if (view == null) {
            vh = new ViewHolder();
            view = View.inflate(context, R.layout.listview_equ_store, null);
            vh.tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
            vh.iv_Store_select = (ImageView) view.findViewById(R.id.iv_Store_select);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        StoreManageBean.DataBean dataBean = beanList.get(i);
        vh.tv_store_name.setText(dataBean.store_short_name);
        // Both branches are needed because a recycled row may carry the previous row's marker. For
        // example, with positions 0 and eight rows, only the first row shows it.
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
