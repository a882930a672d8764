/*
 * Backs a ListView of installment bill rows. setData replaces the rows and setLoadMoreData appends
 * a further page, and each then calls notifyDataSetChanged so the list calls getView again.
 * getView inflates listview_flower_bill only when no recycled row is given. It caches that row's
 * four TextViews in a ViewHolder stored as the view's tag, then fills them from the DataBean at
 * that position.
 */
package com.bridarex.payment.activityhome.flower.bill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.flower.bill.bean.FlowerBillBean;

import java.util.ArrayList;
import java.util.List;

public class FlowerBillAdapter extends BaseAdapter {


    private Context context;

    /**
     * Created empty in the constructor and never reassigned, so getCurrentData always returns this
     * same list object.
     */
    private List<FlowerBillBean.DataBean> beanList;




    public FlowerBillAdapter(Context context) {
        this.context = context;

        beanList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = View.inflate(context, R.layout.listview_flower_bill, null);

            viewHolder.tv_water_name = convertView.findViewById(R.id.tv_water_name);

            viewHolder.tv_water_qishu = convertView.findViewById(R.id.tv_water_qishu);

            viewHolder.tv_water_time = convertView.findViewById(R.id.tv_water_time);

            viewHolder.tv_water_money = convertView.findViewById(R.id.tv_water_money);

            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder set on its first inflation, so the
            // findViewById lookups are not repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FlowerBillBean.DataBean dataBean = beanList.get(position);

        viewHolder.tv_water_name.setText(dataBean.shop_name);

        // For hb_fq_num 6 the row reads 共6期.
        viewHolder.tv_water_qishu.setText("共"+dataBean.hb_fq_num+"期");

        viewHolder.tv_water_time.setText(dataBean.created_at);

        // total_amount is a String, so it is shown as received after a plus sign; for example
        // "12.50" becomes +12.50.
        viewHolder.tv_water_money.setText("+"+dataBean.total_amount);

        return convertView;
    }

    class ViewHolder {

        TextView tv_water_name;

        TextView tv_water_qishu;

        TextView tv_water_time;

        TextView tv_water_money;
    }

    /**
     * Clearing before adding makes a refresh replace the rows rather than duplicate them; data
     * must not be null, since addAll throws on null.
     */
    public void setData(List<FlowerBillBean.DataBean> data) {
        beanList.clear();

        beanList.addAll(data);

        notifyDataSetChanged();

    }

    public void setLoadMoreData(List<FlowerBillBean.DataBean> data) {

        beanList.addAll(data);

        notifyDataSetChanged();

    }

    /**
     * Returns the live backing list, so rows changed through it appear only after a later
     * notifyDataSetChanged.
     */
    public List<FlowerBillBean.DataBean> getCurrentData(){
        return beanList ;
    }
}
