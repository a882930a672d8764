/*
 * List adapter showing staff names, with a selection marker visible only on the row whose index
 * equals the position given at construction. Recycled rows reuse a holder kept in the view tag.
 */
package com.bridarex.payment.activityme.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;

import java.util.List;

public class EquStaffAdapter extends BaseAdapter {

    private Context context;
    private List<StoreStaffBean.DataBean> beanList;
    /**
     * Selected index, fixed for the adapter's life. A value outside 0 to size-1, such as -1,
     * leaves every marker hidden.
     */
    private int positions;

    public EquStaffAdapter(Context context, List<StoreStaffBean.DataBean> beanList, int positions) {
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
        // Every row reports id 0, so callers must identify rows by position.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;

        if (view == null) {
            vh = new ViewHolder();
            view = View.inflate(context, R.layout.listview_equ_staff, null);
            vh.tv_staff_name = (TextView) view.findViewById(R.id.tv_staff_name);
            vh.iv_staff_select = (ImageView) view.findViewById(R.id.iv_staff_select);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        StoreStaffBean.DataBean dataBean = beanList.get(i);
        vh.tv_staff_name.setText(dataBean.name);

        // Visibility is set in both branches because a recycled view may still show the marker
        // from its previous row. For example, with positions 2, row 2 shows the marker, and row 5
        // hides it when it reuses that view.
        if (positions == i) {
            vh.iv_staff_select.setVisibility(View.VISIBLE);
        } else {
            vh.iv_staff_select.setVisibility(View.GONE);
        }

        return view;
    }

    class ViewHolder {
        TextView tv_staff_name;
        ImageView iv_staff_select;
    }
}
