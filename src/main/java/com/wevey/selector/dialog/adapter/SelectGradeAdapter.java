/*
 * Lists grades by stu_grades_name and marks one row through the text view's selected state. The
 * selected index is fixed at construction because there is no setter, so a new choice needs a new
 * adapter.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.GradesListBean;

import java.util.List;

public class SelectGradeAdapter extends BaseAdapter {
    private Context context;
    private List<GradesListBean.DataBean> list;
    /**
     * Index of the selected row; -1, or any value at or past the list size, selects nothing.
     */
    private int positions;

    public SelectGradeAdapter(Context context, List<GradesListBean.DataBean> list, int positions) {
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
        GradesListBean.DataBean bean = list.get(position);
        // Both branches set the state, so a recycled row that was selected before is cleared. With
        // positions set to 2, only the third row is selected.
        if (positions == position) {
            viewHolder.tv_grade_yi.setSelected(true);
        } else {
            viewHolder.tv_grade_yi.setSelected(false);
        }
        viewHolder.tv_grade_yi.setText(bean.stu_grades_name);

        return convertView;
    }

    class ViewHolder {
        TextView tv_grade_yi;
    }

}
