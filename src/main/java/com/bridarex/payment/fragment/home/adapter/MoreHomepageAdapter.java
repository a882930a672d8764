/*
 * Lists TwoBean entries as icon and title cells, one view type for every row. A tap acts only when
 * "login_store_id" in MyApplication.sp is non-empty, then dispatches on the entry's type: "hbfq"
 * opens FlowerStagesActivity, "member" calls the registered CommodityCountInterface, and the other
 * listed types do nothing.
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
import com.bridarex.payment.activityhome.flower.FlowerStagesActivity;
import com.bridarex.payment.fragment.home.bean.HomePageBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class MoreHomepageAdapter extends RecyclerView.Adapter {

    /**
     * Set through setModifyCountInterface; it must be set before a "member" entry is tapped,
     * because the tap calls doIncrease on it directly.
     */
    private CommodityCountInterface modifyCountInterface;
    private final LayoutInflater mLayoutInflater;
    private Context context;
    private List<HomePageBean.DataBean.TwoBean> twoBeen;


    public void setModifyCountInterface(CommodityCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public MoreHomepageAdapter(Context context, List<HomePageBean.DataBean.TwoBean> twoBeen) {
        this.context = context;
        this.twoBeen = twoBeen;
        //得到LayoutInflater对象
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 创建view （inflater xml） return viewholder(itemView)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.more_item_recyleview, null));
        return holder;
    }

    //绑定viewholder 与 数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((MoreViewHolder) holder).setData(twoBeen.get(position));
        // A new listener is set on each bind and captures the position it was bound with, which
        // indexes twoBeen when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String store_id = MyApplication.sp.getString("login_store_id", "");
                if (!TextUtils.isEmpty(store_id)) {
                    // type must be non-null, since equals is called on it; a value matching no
                    // branch does nothing.
                    String type = twoBeen.get(position).type;
                    if (type.equals("hbfq")) {
                        Intent intent = new Intent(context, FlowerStagesActivity.class);
                        context.startActivity(intent);
                    } else if (type.equals("wlxy")) {
                    } else if (type.equals("jdys")) {
                    } else if (type.equals("member")) {
                        modifyCountInterface.doIncrease();
                    } else if (type.equals("yxgl")) {
                    }

                }
            }
        });
    }

    //得到数据的总数
    @Override
    public int getItemCount() {
        // One row for each entry of twoBeen, in list order.
        return twoBeen.size();
    }


    class MoreViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_more_icon;
        private TextView tv_more_name;

        public MoreViewHolder(Context context, View view) {
            super(view);
            iv_more_icon = view.findViewById(R.id.iv_more_icon);
            tv_more_name = view.findViewById(R.id.tv_more_name);

        }

        public void setData(HomePageBean.DataBean.TwoBean twoBean) {
            // Uses the adapter's context for Glide; the context passed to the constructor is not
            // stored.
            Glide.with(context).load(twoBean.icon).into(iv_more_icon);
            tv_more_name.setText(twoBean.title);

        }
    }


    /**
     * Callback for the "member" entry; the adapter only invokes it and leaves the action to the
     * implementer.
     */
    public interface CommodityCountInterface {
        void doIncrease();
    }

}
