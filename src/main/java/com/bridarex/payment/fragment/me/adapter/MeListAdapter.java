/*
 * Feeds a list of MeListBean.DataBean to a ListView. Each row shows the item's title and an icon
 * loaded by Glide, and rows are reused through a ViewHolder kept in the view's tag. Rows at
 * positions divisible by three also show the tv_me_hide view.
 */
package com.bridarex.payment.fragment.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.fragment.me.bean.MeListBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class MeListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied; getCount reads its size on every call.
     */
    private List<MeListBean.DataBean> beanList;

    public MeListAdapter(Context context, List<MeListBean.DataBean> beanList) {
        this.mContext = context;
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated with no parent and its three child views are cached; a recycled
        // row skips inflation and findViewById by reading the cached holder.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.listview_me_list, null);
            holder.tv_me_name = (TextView) view.findViewById(R.id.tv_me_name);
            holder.tv_me_hide = (TextView) view.findViewById(R.id.tv_me_hide);
            holder.iv_me_icon = (ImageView) view.findViewById(R.id.iv_me_icon);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MeListBean.DataBean dataBean = beanList.get(i);

        // For example, positions 0, 3 and 6 show the view while 1, 2 and 4 hide it; both branches
        // are needed because a recycled row keeps its previous visibility.
        if (i % 3 == 0) {
            holder.tv_me_hide.setVisibility(View.VISIBLE);
        } else {
            holder.tv_me_hide.setVisibility(View.GONE);
        }
        holder.tv_me_name.setText(dataBean.title);
        // Loading into a reused ImageView replaces the image left there by the row's earlier
        // position.
        Glide.with(mContext).load(dataBean.icon).into(holder.iv_me_icon);

        return view;
    }

    class ViewHolder {
        TextView tv_me_name, tv_me_hide;
        ImageView iv_me_icon;
    }
}
