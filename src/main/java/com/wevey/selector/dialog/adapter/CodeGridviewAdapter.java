/*
 * Feeds a grid of staff names, one cell per entry of the list it was given, and marks at most one
 * cell as chosen by swapping that cell's text color and background. The chosen index lives in a
 * single field set through setPositions. The change shows only after the grid redraws, which
 * MemberCodeAdapter triggers with notifyDataSetChanged right after calling it.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.CodeStoreStaffBean;

import java.util.List;

public class CodeGridviewAdapter extends BaseAdapter{
    private Context context;
    private List<CodeStoreStaffBean.DataBean> staffList;
    /**
     * Starts at -1, which matches no index, so a new adapter draws every cell in the plain style.
     */
    private int positions = -1;

    public CodeGridviewAdapter(Context context, List<CodeStoreStaffBean.DataBean> staffList) {
        this.context = context;
        this.staffList = staffList;
    }

    @Override
    public int getCount() {
        return staffList.size();
    }

    @Override
    public Object getItem(int position) {
        return staffList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports the same id, 0, whatever its position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A cell is inflated and its text view cached in the tag only when no recycled view is
        // offered; a recycled cell gets its holder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_code_gridview, null);
            viewHolder.tv_grid_name = convertView.findViewById(R.id.tv_grid_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CodeStoreStaffBean.DataBean bean = staffList.get(position);
        viewHolder.tv_grid_name.setText(bean.name);
        // Both branches set color and background, so a recycled cell that was highlighted before
        // is reset to the plain style.
        if(positions==position){
            viewHolder.tv_grid_name.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tv_grid_name.setBackgroundResource(R.color.dsdsd);
        }else{
            viewHolder.tv_grid_name.setTextColor(context.getResources().getColor(R.color.sss));
            viewHolder.tv_grid_name.setBackgroundResource(R.color.label_orange);
        }
        return convertView;
    }
    public void setPositions(int positions){
        this.positions=positions;
    }
    class ViewHolder {
        TextView tv_grid_name;
    }
}
