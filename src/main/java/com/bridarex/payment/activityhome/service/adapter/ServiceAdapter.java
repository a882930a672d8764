/*
 * Backs the service list: it holds every row the activity has loaded, replaces them on a fresh
 * load and appends on load-more, and draws each row with an icon chosen by the amount's sign and a
 * time shortened by its age. Row views are recycled through a ViewHolder kept in the view's tag.
 */
package com.bridarex.payment.activityhome.service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.service.bean.ServiceBean;
import com.bridarex.payment.utils.OldTimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends BaseAdapter {
    private Context context;
    /**
     * setData copies the caller's rows in with addAll, so later changes to the caller's list do
     * not reach the screen.
     */
    private List<ServiceBean.DataBean> beanList;

    public ServiceAdapter(Context context) {
        this.context = context;
        beanList = new ArrayList<>();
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
        // Every row reports id 0; the activity looks rows up by position instead.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null){
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.listview_service,null);
            viewHolder.tv_ser_title = (TextView) view.findViewById(R.id.tv_ser_title);
            viewHolder.tv_ser_time = (TextView) view.findViewById(R.id.tv_ser_time);
            viewHolder.tv_ser_money = (TextView) view.findViewById(R.id.tv_ser_money);
            viewHolder.tv_ser_shouyi = (TextView) view.findViewById(R.id.tv_ser_shouyi);
            viewHolder.iv_ser_icon = (ImageView) view.findViewById(R.id.iv_ser_icon);

            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ServiceBean.DataBean dataBean = beanList.get(i);
        // The sign picks the icon, with none for zero; "-12.5" gets the second icon. The parsed
        // double is displayed, so "10" shows as "10.0".
        double v = Double.parseDouble(dataBean.amount);
        if (v > 0)
            viewHolder.iv_ser_icon.setImageResource(R.drawable.service_shoukuan);
        else if (v < 0)
            viewHolder.iv_ser_icon.setImageResource(R.drawable.service_tuikuan);
        else
            viewHolder.iv_ser_icon.setImageDrawable(null);

        viewHolder.tv_ser_money.setText( v +"" );
        viewHolder.tv_ser_title.setText(dataBean.title);
        viewHolder.tv_ser_shouyi.setText(dataBean.desc);


        // Recent entries show only the time, yesterday's get a prefix, older ones the full date
        String time = dataBean.created_at;
        String ptime = "";
        try {
            // If parsing fails, ptime stays empty and the row falls through to the full-date
            // branch.
            ptime = OldTimeUtils.getTimeFormatText(OldTimeUtils.stringToDate(time, "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (ptime.contains("刚刚") || ptime.contains("分钟前") || ptime.contains("个小时前")){
            // In "yyyy-MM-dd HH:mm:ss", characters 11 to 15 are HH:mm; the range 0 to 15 used
            // below keeps the date and minutes and drops the seconds.
            String ctime = time.substring(11, 16);
            viewHolder.tv_ser_time.setText(ctime);
        }
        else if (ptime.startsWith("1天前")){
            String ctime = time.substring(11, 16);
            viewHolder.tv_ser_time.setText("昨天 " + ctime);
        }
        else {
            String ctime = time.substring(0, 16);
            viewHolder.tv_ser_time.setText(ctime);
        }



        return view;
    }

    class ViewHolder {

        TextView tv_ser_title;
        TextView tv_ser_time;
        TextView tv_ser_money;
        TextView tv_ser_shouyi;
        ImageView iv_ser_icon;
    }


    public void setData(List<ServiceBean.DataBean> list){
        beanList.clear();
        beanList.addAll(list);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<ServiceBean.DataBean> list){
        beanList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so the click handler sees rows from every loaded
     * page.
     */
    public List<ServiceBean.DataBean> getCurrentData(){
        return beanList;
    }

}
