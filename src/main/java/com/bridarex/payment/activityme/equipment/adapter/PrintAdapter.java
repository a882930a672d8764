/*
 * List adapter showing one line per printer entry, made of the device name, a hyphen and the
 * device number. It uses a recycled row whose text view is cached in the view tag.
 */
package com.bridarex.payment.activityme.equipment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.bean.PrintBean;

import java.util.List;

public class PrintAdapter extends BaseAdapter {

    private Context context;
    private List<PrintBean.DataBean> beanList;

    public PrintAdapter(Context context, List<PrintBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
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
        // Ids are unused; every row reports 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A null view means there is nothing to recycle, so a row is inflated and its holder
        // attached. Otherwise the holder comes back from the tag.
        if (view == null) {
            vh = new ViewHolder();
            view = View.inflate(context, R.layout.listview_equ_print, null);
            vh.tv_equ_xinghao = (TextView) view.findViewById(R.id.tv_equ_xinghao);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        PrintBean.DataBean dataBean = beanList.get(i);
        // Name and number are joined with a hyphen; for example, P1 and 007 give P1-007.
        vh.tv_equ_xinghao.setText(dataBean.device_name + "-" + dataBean.device_no);

        return view;
    }

    class ViewHolder {
        TextView tv_equ_xinghao;
    }
}
