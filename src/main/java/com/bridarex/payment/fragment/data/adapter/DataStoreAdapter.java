/*
 * Fills a list widget from beanList with one row per store, showing the store's short name. The
 * selection icon appears only on the row whose index equals storePositon. getView reuses row views
 * through a ViewHolder kept in each view's tag, so each row layout is inflated and searched once.
 * The list is held by reference, so changes to it show after the adapter is told to redraw.
 */
package com.bridarex.payment.fragment.data.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;

import java.util.List;

/**
 * 数据统计门店删选adapter
 *
 */
public class DataStoreAdapter extends BaseAdapter {
    private Context mContext;
    private List<StoreManageBean.DataBean> beanList;
    /**
     * Index of the row that shows the selection icon. It is set only in the constructor, so a
     * value outside the list range, such as -1, leaves every row unmarked.
     */
    private int storePositon;

    public DataStoreAdapter(Context context, List<StoreManageBean.DataBean> beanList,int storePositon) {
        this.mContext = context;
        this.beanList = beanList;
        this.storePositon = storePositon;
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
        ViewHolder mViewHolder;
        // A null convertView means there is no row to reuse, so the layout is inflated and its two
        // children are cached in the tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_data_store, null);
            mViewHolder.tv_coll_name = (TextView) convertView.findViewById(R.id.tv_coll_name);
            mViewHolder.iv_coll_select = (ImageView) convertView.findViewById(R.id.iv_coll_select);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        StoreManageBean.DataBean data = beanList.get(position);

        // Both branches are needed because a reused view may still show the icon from its previous
        // row. For example, with storePositon 2, a view reused from row 2 for row 9 must have its
        // icon hidden.
        if (storePositon == position){
            mViewHolder.iv_coll_select.setVisibility(View.VISIBLE);
        }else {
            mViewHolder.iv_coll_select.setVisibility(View.GONE);
        }
        mViewHolder.tv_coll_name.setText(data.store_short_name);
        return convertView;
    }

    class ViewHolder {
        TextView tv_coll_name;
        ImageView iv_coll_select;
    }
}
