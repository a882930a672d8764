/*
 * Feeds a RecyclerView from one flat list of transaction records, where records flagged isIndex
 * become date header rows and the rest become transaction rows. getItemViewType reads that flag,
 * onCreateViewHolder inflates item_index or listview_flowing to match, and onBindViewHolder fills
 * the matching holder from the record at that position. Transaction rows forward clicks to the
 * listener given to setOnItemClickListener. setData replaces the records and setLoadMoreData
 * appends them; both redraw the whole list.
 */
package com.bridarex.payment.fragment.fill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.fragment.fill.bean.FlowingBean;

import java.util.ArrayList;
import java.util.List;

public class FlowingTwoAdapter extends RecyclerView.Adapter {
    private List<FlowingBean.DataBean> beanList;
    private final LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int VIEW_INDEX = 0;
    public static final int VIEW_CONTENT = 1;

    /**
     * Stays null until setOnItemClickListener is called; a tap on a transaction row before that
     * throws a NullPointerException in onClick.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public FlowingTwoAdapter(Context context) {
        mContext = context;
        beanList = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_INDEX) {
            View indexV = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index, parent, false);
            // The header's text views are found here and stored on the holder, because the
            // IndexViewHolder constructor does not look them up.
            holder = new IndexViewHolder(indexV);
            ((IndexViewHolder) holder).tvIndex = (TextView) indexV.findViewById(R.id.tv_index_time);
            ((IndexViewHolder) holder).tv_index_money = (TextView) indexV.findViewById(R.id.tv_index_money);
            return holder;
        } else {
            // Inflated with a null parent, so the layout attributes on the layout's root view are
            // not applied against the RecyclerView.
            holder = new MoreViewHolder(mContext, mLayoutInflater.inflate(R.layout.listview_flowing, null));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FlowingBean.DataBean dataBean1 = beanList.get(position);

        if (getItemViewType(position) == VIEW_INDEX) {
            // Keeps the first 10 characters of created_at, the date part of a timestamp laid out
            // as yyyy-MM-dd HH:mm:ss; a shorter string throws StringIndexOutOfBoundsException.
            String substring = dataBean1.created_at.substring(0, 10);
            ((IndexViewHolder) holder).tvIndex.setText(substring);
            ((IndexViewHolder) holder).tv_index_money.setText(dataBean1.zongMoney);
        } else {
            ((MoreViewHolder) holder).setData(dataBean1);
            // A new listener is set on every bind, and it reports the position captured at that
            // bind, counting header rows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemAddClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The isIndex flag alone decides the row type, so header and transaction records must
        // already be interleaved in the list in display order.
        FlowingBean.DataBean dataBean1 = beanList.get(position);
        if (dataBean1.isIndex) {
            return VIEW_INDEX;
        } else {
            return VIEW_CONTENT;
        }
    }

    public void setData(List<FlowingBean.DataBean> beans) {
        beanList.clear();
        beanList.addAll(beans);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<FlowingBean.DataBean> beans) {
        beanList.addAll(beans);
        notifyDataSetChanged();
    }

    public List<FlowingBean.DataBean> getCurrentData() {
        return beanList;
    }

    /**
     * An inner class, so setData reaches the adapter's mContext to resolve colors.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        TextView tv_flow_name; //交易方式名称
        TextView tv_flow_riqi;//日
        TextView tv_flow_type;//成功或失败  支付类型
        TextView tv_flow_money; //实收
        TextView tv_flow_shijian; //时间
        TextView tv_flow_store; //门店名称
        TextView tv_flow_fee; //手续费

        public MoreViewHolder(Context mContext, View v) {
            super(v);
            tv_flow_name = (TextView) v.findViewById(R.id.tv_flow_name);
            tv_flow_riqi = (TextView) v.findViewById(R.id.tv_flow_riqi);
            tv_flow_money = (TextView) v.findViewById(R.id.tv_flow_money);
            tv_flow_type = (TextView) v.findViewById(R.id.tv_flow_type);
            tv_flow_shijian = (TextView) v.findViewById(R.id.tv_flow_shijian);
            tv_flow_store = (TextView) v.findViewById(R.id.tv_flow_store);
            tv_flow_fee = (TextView) v.findViewById(R.id.tv_flow_fee);
        }

        public void setData(FlowingBean.DataBean dataBean) {
            tv_flow_name.setText(dataBean.ways_source_desc);
            tv_flow_store.setText(dataBean.store_name);
            tv_flow_fee.setText(dataBean.fee_amount);
            String created_at = dataBean.created_at;
            // For a timestamp laid out as yyyy-MM-dd HH:mm:ss, characters 5 to 9 give the MM-dd
            // part and 11 to 15 give HH:mm; created_at needs at least 16 characters.
            String riqi = created_at.substring(5, 10);
            String shijian = created_at.substring(11, 16);
            tv_flow_riqi.setText(riqi);
            tv_flow_shijian.setText(shijian);

            int statuss = dataBean.pay_status;
            tv_flow_type.setText(dataBean.pay_status_desc);
            // Status 1 shows the amount in red with a plus sign, status 6 in grey with a minus
            // sign (a total_amount of "30.00" shows as "-30.00"), and any other status in grey
            // with no sign.
            if (statuss == 1) {
                tv_flow_money.setTextColor(mContext.getResources().getColor(R.color.color_eb2235));
                tv_flow_money.setText("+" + dataBean.total_amount);
            } else if (statuss == 6) {
                tv_flow_money.setTextColor(mContext.getResources().getColor(R.color.real_et_hint));
                tv_flow_money.setText("-" + dataBean.total_amount);
            } else {
                tv_flow_money.setTextColor(mContext.getResources().getColor(R.color.real_et_hint));
                tv_flow_money.setText(dataBean.total_amount);
            }
        }
    }

    /**
     * Its two text views are assigned by onCreateViewHolder right after construction, before any
     * bind reads them.
     */
    public static class IndexViewHolder extends RecyclerView.ViewHolder {

        TextView tvIndex;
        TextView tv_index_money;

        IndexViewHolder(View view) {
            super(view);
        }
    }

    /**
     * 为RecycleView的Item绑定监听事件
     */
    public interface OnItemClickListener {
        /**
         * position is the index into the adapter's whole list, header rows included.
         */
        void onItemAddClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
