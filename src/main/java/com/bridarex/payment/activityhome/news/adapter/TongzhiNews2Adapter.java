/*
 * Backs a ListView of notice entries with its own list of TongzhiBean.DataBean items. Callers
 * replace that list with setData or extend it with setLoadMoreData, and each call ends with
 * notifyDataSetChanged so the list redraws. getView reuses rows through a ViewHolder kept as the
 * row's tag, then fills in the entry's title and its creation time cut to minutes.
 */
package com.bridarex.payment.activityhome.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.news.bean.TongzhiBean;

import java.util.ArrayList;
import java.util.List;

public class TongzhiNews2Adapter extends BaseAdapter {

    private Context context;

    /**
     * The adapter owns this list and creates it empty, so getCount is 0 until setData runs.
     * getCurrentData returns this same object, not a copy.
     */
    private List<TongzhiBean.DataBean>  beanList;


    public TongzhiNews2Adapter(Context context) {
        this.context = context;
        beanList = new ArrayList<TongzhiBean.DataBean>();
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder = null;
        String time;
        // Only a new row is inflated and has its two TextViews looked up. A recycled convertView
        // already carries its ViewHolder as its tag, set a few lines below.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            view = View.inflate(context, R.layout.recyleview_tongzhi_news, null);

            viewHolder.tv_tong_title = view.findViewById(R.id.tv_tong_title);
            viewHolder.tv_tong_time = view.findViewById(R.id.tv_tong_time);


            view.setTag(viewHolder);

        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TongzhiBean.DataBean dataBean=  beanList.get(position);
        viewHolder.tv_tong_title.setText(dataBean.title);
        // keep "yyyy-MM-dd HH:mm", dropping the seconds
       time=dataBean.created_at.substring(0, 16);
        viewHolder.tv_tong_time.setText(time);



        return view;
    }


    class ViewHolder {

        TextView tv_tong_title, tv_tong_time;

    }

    /**
     * Clears and refills the existing list instead of swapping it, so a reference taken from
     * getCurrentData sees the new items.
     */
    public void setData(List<TongzhiBean.DataBean> data) {

        beanList.clear();
        beanList.addAll(data);

        notifyDataSetChanged();

    }

    /**
     * Appends a further page after the rows already shown, so positions of earlier rows do not
     * change.
     */
    public void  setLoadMoreData(List<TongzhiBean.DataBean> data){

        beanList.addAll(data);

        notifyDataSetChanged();
    }

    public List<TongzhiBean.DataBean> getCurrentData() {
        return beanList;
    }
}
