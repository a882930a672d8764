/*
 * Same row handling as the notice adapter, but each row is inflated from the listview_xitong_news
 * layout. setData replaces the held list of TongzhiBean.DataBean items and setLoadMoreData appends
 * to it, and both notify the list view. Each row shows the entry's title and its creation time
 * without seconds, and ViewHolder tags let recycled rows skip the view lookups.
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

public class XitongNewsAdapter extends BaseAdapter {

    private Context context;

    /**
     * Created empty and owned here, so the list shows nothing before setData. getCurrentData
     * exposes this exact list.
     */
    private List<TongzhiBean.DataBean>  beanList;


    public XitongNewsAdapter(Context context) {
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
        // A null convertView means a brand-new row, which needs the inflate and the findViewById
        // calls. Otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            view = View.inflate(context, R.layout.listview_xitong_news, null);

            viewHolder.tv_xi_title = view.findViewById(R.id.tv_xi_title);
            viewHolder.tv_xi_time = view.findViewById(R.id.tv_xi_time);


            view.setTag(viewHolder);

        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TongzhiBean.DataBean dataBean=  beanList.get(position);
        viewHolder.tv_xi_title.setText(dataBean.title);
        // keep "yyyy-MM-dd HH:mm", dropping the seconds
       time=dataBean.created_at.substring(0, 16);
        viewHolder.tv_xi_time.setText(time);



        return view;
    }


    class ViewHolder {

        TextView tv_xi_title, tv_xi_time;

    }

    /**
     * Refills the same list in place, so getCurrentData callers see the new entries too.
     */
    public void setData(List<TongzhiBean.DataBean> data) {

        beanList.clear();
        beanList.addAll(data);

        notifyDataSetChanged();

    }

    /**
     * Adds the next page to the end, leaving earlier rows at their positions.
     */
    public void  setLoadMoreData(List<TongzhiBean.DataBean> data){

        beanList.addAll(data);

        notifyDataSetChanged();
    }

    public List<TongzhiBean.DataBean> getCurrentData() {
        return beanList;
    }
}
