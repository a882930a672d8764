/*
 * List adapter that shows each store address entry's area name in a single text row. A row is
 * inflated only when none is offered for reuse, and its text view is cached in the view tag.
 */
package com.bridarex.payment.activityme.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.realname.address.bean.StoreAddressBean;

import java.util.List;

public class StoreAddressAdapter extends BaseAdapter {

    private Context context;
    private List<StoreAddressBean.DataBean> dataBeen;

    public StoreAddressAdapter(Context context, List<StoreAddressBean.DataBean> dataBeen) {
        this.context = context;
        this.dataBeen = dataBeen;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, not copied, so the count follows later changes to the
        // caller's list.
        return dataBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are all 0; position identifies entries.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if (view == null) {
            vh = new ViewHolder();
            view = View.inflate(context, R.layout.listview_store_address, null);
            vh.tv_address = (TextView) view.findViewById(R.id.tv_address);
            view.setTag(vh);
        } else {
            // Reused rows already carry their holder, so no view lookup is repeated.
            vh = (ViewHolder) view.getTag();
        }
        StoreAddressBean.DataBean dataBean = dataBeen.get(i);
        vh.tv_address.setText(dataBean.area_name);

        return view;
    }

    class ViewHolder {
        TextView tv_address;
    }
}
