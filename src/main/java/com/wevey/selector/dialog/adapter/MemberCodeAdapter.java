/*
 * Lists stores and lets the user pick one store and, within it, one staff member. The owner drives
 * selection: setXuanzhong sets the selected row and whether its staff grid shows, setGridview
 * supplies the staff, and row taps are only reported through the onClickItem callback. Binding the
 * selected row copies its store id and name into fields and clears the merchant fields. Tapping a
 * staff cell in that row's grid fills them again, and the owner reads the result through the four
 * getters.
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

public class MemberCodeAdapter extends BaseAdapter {
    private Context context;
    private List<StoreManageBean.DataBean> list;
    /**
     * Every row's grid shares this list, since each bind wraps it in a new CodeGridviewAdapter. It
     * starts empty, so a grid shows no cells until setGridview provides staff.
     */
    private List<CodeStoreStaffBean.DataBean> staffList;
    /**
     * Seeded from the first store in the constructor, so getStore_id has a value before any row is
     * drawn. store_name, merchant_name and merchant_id stay null until the selected row is bound.
     */
    private String store_id;
    private String store_name;
    private String merchant_name;
    private String merchant_id;
    /**
     * Index of the selected store row; it is 0 by default, so the first store is selected until
     * setXuanzhong moves it.
     */
    private int xuanzhong = 0;
    /**
     * A value of -1 keeps the selected row's staff grid hidden; any other value shows it.
     */
    private int gridview = -1;

    public MemberCodeAdapter(Context context, List<StoreManageBean.DataBean> list) {
        this.context = context;
        this.list = list;
        staffList = new ArrayList<>();
        // Throws if the list is empty, since the first entry is read unconditionally.
        StoreManageBean.DataBean dataBean = list.get(0);
        store_id = dataBean.store_id;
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
            convertView = View.inflate(context, R.layout.listview_bing_code, null);
            viewHolder.tv_code_item_name = convertView.findViewById(R.id.tv_code_item_name);
            viewHolder.tv_code_item_yuangong = convertView.findViewById(R.id.tv_code_item_yuangong);
            viewHolder.iv_code_item_icon = convertView.findViewById(R.id.iv_code_item_icon);
            viewHolder.code_gridview = convertView.findViewById(R.id.code_gridview);
            viewHolder.ll_code_item_genghuan = convertView.findViewById(R.id.ll_code_item_genghuan);
            viewHolder.ll_code_item = convertView.findViewById(R.id.ll_code_item);
            viewHolder.tv_code_item_select_name = convertView.findViewById(R.id.tv_code_item_select_name);
            viewHolder.tv_code_item_select_genghuan = convertView.findViewById(R.id.tv_code_item_select_genghuan);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final StoreManageBean.DataBean dataBean = list.get(position);
        viewHolder.tv_code_item_name.setText(dataBean.store_short_name);
        // Selection fields are written here while drawing, so the getters reflect the selected row
        // only after it has been bound. Each bind of that row also clears merchant_id and
        // merchant_name and hides the bar that showed them, discarding an earlier staff pick.
        if (xuanzhong == position) {
            store_id = dataBean.store_id;
            store_name = dataBean.store_short_name;
            merchant_id = "";
            merchant_name = "";
            viewHolder.iv_code_item_icon.setVisibility(View.VISIBLE);
            viewHolder.ll_code_item_genghuan.setVisibility(View.GONE);
            if (gridview != -1) {
                viewHolder.code_gridview.setVisibility(View.VISIBLE);
                viewHolder.tv_code_item_yuangong.setVisibility(View.GONE);
            } else {
                viewHolder.code_gridview.setVisibility(View.GONE);
                viewHolder.tv_code_item_yuangong.setVisibility(View.GONE);
            }
        } else {
            viewHolder.iv_code_item_icon.setVisibility(View.INVISIBLE);
            viewHolder.tv_code_item_yuangong.setVisibility(View.GONE);
            viewHolder.code_gridview.setVisibility(View.GONE);
            viewHolder.ll_code_item_genghuan.setVisibility(View.GONE);
        }
        // Listeners are attached again on every bind, so a recycled row always reports its current
        // position. Both callbacks must be registered before a click reaches them.
        viewHolder.tv_code_item_yuangong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickYuangong.myOnClickYuangong();
            }
        });
        viewHolder.ll_code_item.setOnClickListener(new View.OnClickListener() {//选中
            @Override
            public void onClick(View v) {
                mOnClickItem.myOnClickYuangong(position);
            }
        });
        // A new grid adapter is built on each bind, so the highlighted staff cell resets to none
        // whenever the outer list redraws.
        final CodeGridviewAdapter adapter = new CodeGridviewAdapter(context, staffList);
        viewHolder.code_gridview.setAdapter(adapter);
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.code_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the tapped cell's index in staffList, which hides the store
                // row's position.
                adapter.setPositions(position);
                // Concatenating with "" stores the id's string form, so 42 becomes "42".
                merchant_id = staffList.get(position).merchant_id + "";
                merchant_name = staffList.get(position).name;
                // Hides the grid and shows the bar naming the chosen staff member. The change
                // button below reverses the views but leaves merchant_id and merchant_name as they
                // are.
                finalViewHolder.code_gridview.setVisibility(View.GONE);
                finalViewHolder.tv_code_item_select_name.setText("已选定“" + staffList.get(position).name + "”");
                finalViewHolder.ll_code_item_genghuan.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
        viewHolder.tv_code_item_select_genghuan.setOnClickListener(new View.OnClickListener() {//切换员工显示
            @Override
            public void onClick(View v) {
                finalViewHolder.code_gridview.setVisibility(View.VISIBLE);
                finalViewHolder.ll_code_item_genghuan.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Takes effect only when the list redraws, since getView reads both fields while binding.
     */
    public void setXuanzhong(int xuanzhong, int gridview) {
        this.xuanzhong = xuanzhong;
        this.gridview = gridview;
    }

    class ViewHolder {
        TextView tv_code_item_name, tv_code_item_yuangong, tv_code_item_select_name, tv_code_item_select_genghuan;
        ImageView iv_code_item_icon;
        MyGridView code_gridview;
        LinearLayout ll_code_item_genghuan, ll_code_item;
    }

    //定义一个点击回调接口
    public interface onClickYuangong {
        public void myOnClickYuangong();
    }

    private onClickYuangong mOnClickYuangong;

    public void setOnClickYuangong(onClickYuangong mOnClickYuangong) {
        this.mOnClickYuangong = mOnClickYuangong;
    }

    //定义一个点击回调接口
    public interface onClickItem {
        public void myOnClickYuangong(int positions);
    }

    private onClickItem mOnClickItem;

    public void setOnClickItem(onClickItem mOnClickItem) {
        this.mOnClickItem = mOnClickItem;
    }

    /**
     * Replaces the staff list used by grids built from now on and sets the grid flag. Rows already
     * bound keep their adapter over the old list until they are bound again.
     */
    public void setGridview(int gridview, List<CodeStoreStaffBean.DataBean> staffList) {
        this.gridview = gridview;
        this.staffList = staffList;
    }

    /**
     * Returns the first store's id until the selected row is bound, then that row's id.
     */
    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    /**
     * Null before any bind, and empty after the selected row is bound until a staff cell is
     * tapped.
     */
    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMerchant_id() {
        return merchant_id;
    }
}
