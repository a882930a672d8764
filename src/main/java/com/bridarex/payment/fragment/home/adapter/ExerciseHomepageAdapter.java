/*
 * Shows a list of home page items in a RecyclerView, each with a logo loaded by Glide and a name.
 * onBindViewHolder fills the holder for a position. It also sets a click listener that reads
 * login_store_id from MyApplication.sp and, when that id is not empty, reads the item's source.
 */
package com.bridarex.payment.fragment.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.fragment.home.bean.HomePageBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class ExerciseHomepageAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Held by reference as passed in; getItemCount and every binding read straight from it.
     */
    private List<HomePageBean.DataBean.FourthtgBean.ListBean> twoBeen;
   private final LayoutInflater mLayoutInflater;


    public ExerciseHomepageAdapter(Context context, List<HomePageBean.DataBean.FourthtgBean.ListBean> twoBeen) {
        this.context = context;
        this.twoBeen = twoBeen;
        mLayoutInflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means the item layout's root layout_ attributes are ignored
        // rather than applied against the RecyclerView.
        return new MoreViewHolder(context,mLayoutInflater.inflate(R.layout.exercise_item_recyleview,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((MoreViewHolder) holder).setData(twoBeen.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

             // With an empty default, a missing stored id skips the rest of the click handler.
             String memberid=   MyApplication.sp.getString("login_store_id","");
                if(!TextUtils.isEmpty(memberid)) {

                    String kcgl = twoBeen.get(position).source;
                    // 仅比较来源，暂无跳转
                    kcgl.equals("jdlx");
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return twoBeen.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder  {


        private ImageView iv_exer_icon;
        private TextView tv_exer_name;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);

            iv_exer_icon=itemView.findViewById(R.id.iv_exer_icon);
            tv_exer_name=itemView.findViewById(R.id.tv_exer_name);

        }

        public void setData(HomePageBean.DataBean.FourthtgBean.ListBean listBean) {

            // Glide is given the adapter's context, not the one passed to the holder's
            // constructor.
            Glide.with(context).load(listBean.logo).into(iv_exer_icon);

            tv_exer_name.setText(listBean.name);
        }

    }
}
