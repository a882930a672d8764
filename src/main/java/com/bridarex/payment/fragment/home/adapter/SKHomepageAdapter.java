/*
 * Lists OneBean entries as icon and title cells, one view type for every row. A tap acts only when
 * "login_store_id" in MyApplication.sp is non-empty, then picks a screen from the entry's type:
 * "sk" opens CollectMoneyActivity, "dz" opens BalanceAccountActivity, "yj" opens YanJuanActivity,
 * and "sj" or any other value does nothing.
 */
package com.bridarex.payment.fragment.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.account.BalanceAccountActivity;
import com.bridarex.payment.activityhome.collect.CollectMoneyActivity;
import com.bridarex.payment.activityhome.yanjuan.YanJuanActivity;
import com.bridarex.payment.fragment.home.bean.HomePageBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class SKHomepageAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Row i shows entry i, and getItemCount returns this list's size, so the list supplies both
     * content and row count.
     */
    private List<HomePageBean.DataBean.OneBean> dataBean;

    public SKHomepageAdapter(Context context, List<HomePageBean.DataBean.OneBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
        //得到LayoutInflater对象
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 创建view （inflater xml） return viewholder(itemView)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Every viewType gets the same SKViewHolder, since this adapter has a single row layout.
        holder = new SKViewHolder(context, mLayoutInflater.inflate(R.layout.sk_item_recyleview, null));
        return holder;
    }

    //绑定viewholder 与 数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((SKViewHolder) holder).setData(dataBean.get(position));
        // Replaced on each bind and captures the bound position, which indexes dataBean again when
        // tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String store_id = MyApplication.sp.getString("login_store_id", "");
                if (!TextUtils.isEmpty(store_id)) {
                    // Compared with equals on type, so each entry's type must be non-null.
                    String type = dataBean.get(position).type;
                    if (type.equals("sk")) {
                        Intent intent = new Intent(context, CollectMoneyActivity.class);
                        context.startActivity(intent);
                    } else if (type.equals("dz")) {
                        Intent intent = new Intent(context, BalanceAccountActivity.class);
                        context.startActivity(intent);
                    } else if (type.equals("sj")) {
                    } else if (type.equals("yj")) {
                        Intent intent = new Intent(context, YanJuanActivity.class);
                        context.startActivity(intent);
                    }

                }
            }
        });
    }

    //得到数据的总数
    @Override
    public int getItemCount() {
        return dataBean.size();
    }


    class SKViewHolder extends RecyclerView.ViewHolder {
        private final Context mContext;
        private ImageView iv_sk_icon;
        private TextView tv_sk_name;

        public SKViewHolder(Context mContext, View view) {
            super(view);
            this.mContext = mContext;
            iv_sk_icon = view.findViewById(R.id.iv_sk_icon);
            tv_sk_name = view.findViewById(R.id.tv_sk_name);

        }

        public void setData(HomePageBean.DataBean.OneBean oneBean) {
            // Loads with the adapter's context field; the holder's own mContext is stored but not
            // used here.
            Glide.with(context).load(oneBean.icon).into(iv_sk_icon);
            tv_sk_name.setText(oneBean.title);
        }
    }


}
