/*
 * Lists classes the same way SelectGradeAdapter lists grades and reuses its listview_select_grade
 * row, but each row's text joins the grade name and the class name. The index given at
 * construction picks the one row shown as selected, and nothing here changes that index later.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.TeacherInfoBean;

import java.util.List;

public class SwitchClassAdapter extends BaseAdapter{
    private Context context;
    private List<TeacherInfoBean.DataBean.AllClassBean> list;
    /**
     * Compared with each row's position; an index no row has, such as -1, leaves every row
     * unselected.
     */
    private int positions;

    public SwitchClassAdapter(Context context, List<TeacherInfoBean.DataBean.AllClassBean> list, int positions) {
        this.context = context;
        this.list = list;
        this.positions = positions;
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_select_grade, null);
            viewHolder.tv_grade_yi = convertView.findViewById(R.id.tv_grade_yi);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TeacherInfoBean.DataBean.AllClassBean bean = list.get(position);
        if(positions==position){
            viewHolder.tv_grade_yi.setSelected(true);
        }else{
            viewHolder.tv_grade_yi.setSelected(false);
        }
        // The two names are joined with no separator, so "A" and "B" give "AB". A null name
        // appears as the text "null".
        viewHolder.tv_grade_yi.setText(bean.stu_grades_name+bean.stu_class_name);

        return convertView;
    }

    class ViewHolder{
        TextView tv_grade_yi;
    }
}
