/*
 * Builds a home page from exactly two rows, each holding a nested four-column grid. The first row
 * lists dataBean.one through SKHomepageAdapter, and the second lists dataBean.two through
 * MoreHomepageAdapter. The row type comes from the position, and each holder creates a fresh grid
 * layout manager and inner adapter every time it is bound. doIncrease calls from the inner
 * MoreHomepageAdapter are passed up to the listener set with setModifyCountInterface.
 */
package com.bridarex.payment.fragment.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridarex.payment.R;
import com.bridarex.payment.fragment.home.bean.HomePageBean;
import com.bridarex.payment.view.MyRecyclerView;
import com.bridarex.payment.view.NoScrollGridLayoutManager;

import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter {

    public static final int HOME_PAGE1 = 1;
    public static final int HOME_PAGE2 = 2;

    /**
     * Receives the doIncrease calls passed up from the second row; it must be set before that
     * row's inner adapter calls doIncrease.
     */
    private CommodityCountInterface modifyCountInterface;

    public  int currentType = HOME_PAGE1;

    private Context context;
    private HomePageBean.DataBean dataBean;
    private final LayoutInflater mLayoutInflater;

    public HomePageAdapter(Context context,HomePageBean.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
        mLayoutInflater = LayoutInflater.from(context);
    }



    public void setModifyCountInterface(CommodityCountInterface modifyCountInterface){
        this.modifyCountInterface = modifyCountInterface;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 are the only values getItemViewType produces, one for each row.
        if (viewType == HOME_PAGE1){
            return new SKViewHolder(context,mLayoutInflater.inflate(R.layout.sk_homepage_item,null));
        }else if (viewType == HOME_PAGE2){
            return new MoreViewHolder(context,mLayoutInflater.inflate(R.layout.more_homepage_item,null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == HOME_PAGE1){

            ((SKViewHolder) holder).setData(dataBean.one);
        }else if (getItemViewType(position) == HOME_PAGE2){
            ((MoreViewHolder) holder).setData(dataBean.two);
        }
    }


    @Override
    public int getItemCount() {
        // Fixed at two rows, whatever the bean's lists contain.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        // Worked example: position 0 gives 1 (HOME_PAGE1, the SK row) and position 1 gives 2
        // (HOME_PAGE2, the More row), which matches the two items counted above.
        return position + 1;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder implements MoreHomepageAdapter.CommodityCountInterface {


        private final Context mContext;
        private MyRecyclerView more_recyleview;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            more_recyleview =  itemView.findViewById(R.id.more_recyleview);

        }

        public void setData(List<HomePageBean.DataBean.TwoBean> twoBeen) {
            // Rebuilt on every bind: a new four-column vertical grid and a new inner adapter for
            // the given list.
            NoScrollGridLayoutManager noScrollGridLayoutManager = new NoScrollGridLayoutManager(mContext,4, GridLayoutManager.VERTICAL,false);
            more_recyleview.setLayoutManager(noScrollGridLayoutManager);
            MoreHomepageAdapter moreHomepageAdapter = new MoreHomepageAdapter(mContext,twoBeen);
            // The holder registers itself so the inner adapter's doIncrease reaches the outer
            // listener.
            moreHomepageAdapter.setModifyCountInterface(this);



            more_recyleview.setAdapter(moreHomepageAdapter);
        }

        @Override
        public void doIncrease() {
            modifyCountInterface.doIncrease();
        }
    }

    class SKViewHolder extends RecyclerView.ViewHolder {


        private final Context mContext;
        private MyRecyclerView sk_recyleview;

        public SKViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            sk_recyleview =  itemView.findViewById(R.id.sk_recyleview);

        }

        /**
         * Same grid setup as the second row, except that no count listener is attached here.
         */
        public void setData(List<HomePageBean.DataBean.OneBean> oneBeen) {
            NoScrollGridLayoutManager noScrollGridLayoutManager = new NoScrollGridLayoutManager(mContext,4, GridLayoutManager.VERTICAL,false);
            sk_recyleview.setLayoutManager(noScrollGridLayoutManager);
            SKHomepageAdapter skHomepageAdapter = new SKHomepageAdapter(mContext,oneBeen);
            sk_recyleview.setAdapter(skHomepageAdapter);
        }
    }


    /**
     * Implemented by the adapter's owner to receive doIncrease calls coming up from the second
     * row.
     */
    public interface CommodityCountInterface{
        void doIncrease();
    }

}
