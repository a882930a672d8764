/*
 * Offers the same store-then-staff picker as BangdingCodeAdapter, over the same row layout, with
 * two differences. The first row never shows the staff button, and drawing the selected row
 * empties merchant_id but keeps merchant_name from an earlier pick. xuanzhong selects a row,
 * gridview (-1 or not) switches that row between the staff button and the staff grid, and the
 * getters expose the chosen store and staff. Row taps and staff-button taps go to the two listener
 * interfaces; the adapter does not move the selection itself.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wevey.selector.dialog.MyGridView;
import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.CodeStoreStaffBean;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.ArrayList;
import java.util.List;

public class BriefAdapter extends BaseAdapter {

    private Context context;
    private List<StoreManageBean.DataBean> list;
    private int xuanzhong = 0;
    private int gridview = -1;
    private List<CodeStoreStaffBean.DataBean> staffList;
    private onClickYuangong mOnClickYuangong;
    private onClickItem mOnClickItem;
    private String store_id;
    private String store_name;
    private String merchant_id;
    private String merchant_name;

    public BriefAdapter(Context context, List<StoreManageBean.DataBean> list) {
        this.context = context;
        this.list = list;
        staffList = new ArrayList<>();
        // The list must be non-empty, because the first store's id is the default that getStore_id
        // returns.
        store_id=list.get(0).store_id;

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
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_bing_code, null);
            holder.tv_code_item_name = ((TextView) convertView.findViewById(R.id.tv_code_item_name));
            holder.tv_code_item_yuangong = ((TextView) convertView.findViewById(R.id.tv_code_item_yuangong));
            holder.iv_code_item_icon = ((ImageView) convertView.findViewById(R.id.iv_code_item_icon));
            holder.code_gridview = ((MyGridView) convertView.findViewById(R.id.code_gridview));
            holder.ll_code_item_genghuan = ((LinearLayout) convertView.findViewById(R.id.ll_code_item_genghuan));
            holder.ll_code_item = ((LinearLayout) convertView.findViewById(R.id.ll_code_item));
            holder.tv_code_item_select_name = ((TextView) convertView.findViewById(R.id.tv_code_item_select_name));
            holder.tv_code_item_select_genghuan = ((TextView) convertView.findViewById(R.id.tv_code_item_select_genghuan));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final StoreManageBean.DataBean dataBean = list.get(position);

        holder.tv_code_item_name.setText(dataBean.store_short_name);

        // Each bind of the selected row rewrites the store fields and empties merchant_id, so a
        // staff pick's id is lost when this row is redrawn. merchant_name is not reset here.
        if (xuanzhong == position) {
            store_id = dataBean.store_id;
            store_name = dataBean.store_short_name;
            merchant_id = "";
            holder.iv_code_item_icon.setVisibility(View.VISIBLE);
            holder.ll_code_item_genghuan.setVisibility(View.GONE);
            if (gridview != -1) {
                holder.code_gridview.setVisibility(View.VISIBLE);
                holder.tv_code_item_yuangong.setVisibility(View.GONE);
            } else {
                holder.code_gridview.setVisibility(View.GONE);
                holder.tv_code_item_yuangong.setVisibility(View.VISIBLE);

            }
        } else {
            holder.iv_code_item_icon.setVisibility(View.INVISIBLE);
            holder.tv_code_item_yuangong.setVisibility(View.GONE);
            holder.code_gridview.setVisibility(View.GONE);
            holder.ll_code_item_genghuan.setVisibility(View.GONE);
        }

        holder.tv_code_item_yuangong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickYuangong.myOnClickYuangong();
            }
        });
        // Runs after the selection branch so it overrides it. Row 0 never offers the staff button,
        // even when it is selected with gridview at -1.
        if (position==0){
            holder.tv_code_item_yuangong.setVisibility(View.GONE);
        }

        // Rebound on every getView so a recycled row reports its current position. mOnClickItem
        // must be set first, since it is called without a null check.
        holder.ll_code_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickItem.myOnClickYuangong(position);
            }
        });
        final ViewHolder finalHolder = holder;
        // Built per bind from the current staffList reference, so the list given to setGridview
        // shows up on the next redraw of the selected row.
        final CodeGridviewAdapter adapter = new CodeGridviewAdapter(context, staffList);
        holder.code_gridview.setAdapter(adapter);
        holder.code_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setPositions(position);
                merchant_id = staffList.get(position).merchant_id+"";
                // Concatenating with an empty string always yields a String; a null name becomes
                // the text "null".
                merchant_name = staffList.get(position).name+"";
                finalHolder.code_gridview.setVisibility(View.GONE);
                finalHolder.tv_code_item_select_name.setText("已选定“" + staffList.get(position).name + "”");
                finalHolder.ll_code_item_genghuan.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();

            }
        });
        holder.tv_code_item_select_genghuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the grid again for a new pick without clearing the stored merchant values.
                finalHolder.code_gridview.setVisibility(View.VISIBLE);
                finalHolder.ll_code_item_genghuan.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();

            }
        });
        return convertView;
    }

    /**
     * Stores the selected row and grid mode only. The caller must refresh the list before any row
     * changes.
     */
    public void setXuanzhong(int xuanzhong, int gridview) {
        this.xuanzhong = xuanzhong;
        this.gridview = gridview;
    }

    public void setOnClickYuangong(onClickYuangong onClickYuangong) {
        mOnClickYuangong = onClickYuangong;
    }

    public void setOnClickItem(onClickItem onClickItem) {
        mOnClickItem = onClickItem;
    }

    /**
     * Swaps in a new staff list and sets the grid flag. Any value other than -1 shows the grid on
     * the selected row after the next refresh.
     */
    public void setGridview(int i, List<CodeStoreStaffBean.DataBean> staff) {
        gridview = i;
        staffList = staff;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getStore_name() {
        return store_name;
    }

    /**
     * Null until a staff member is tapped. After that it keeps the last tapped name, even when the
     * selected row is redrawn.
     */
    public String getMerchant_name() {
        return merchant_name;
    }

    class ViewHolder {
        TextView tv_code_item_name;
        TextView tv_code_item_yuangong;
        ImageView iv_code_item_icon;
        MyGridView code_gridview;
        LinearLayout ll_code_item_genghuan;
        LinearLayout ll_code_item;
        TextView tv_code_item_select_name;
        TextView tv_code_item_select_genghuan;
    }

    public interface onClickYuangong {
        void myOnClickYuangong();
    }

    public interface onClickItem {
        void myOnClickYuangong(int i);
    }
}
