/*
 * Backs a list of saved accounts, showing each account text next to a delete area that reports its
 * row to a listener the caller sets.
 */
package com.bridarex.payment.login.login.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridarex.payment.R;
import com.bridarex.payment.login.login.bean.LoginAccountBean;

import java.util.List;

public class LoginAccountAdapter extends BaseAdapter {
    private Context context;

    /**
     * Held by reference, so after changing it, for example by removing a deleted row, the caller
     * must call notifyDataSetChanged.
     */
    private List<LoginAccountBean.DataBean> list;
    private OnItemDeleteListener mOnItemDeleteListener;

    public LoginAccountAdapter(Context context, List<LoginAccountBean.DataBean> list) {
        this.context = context;
        this.list = list;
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
        View view = null;
        // A recycled convertView already carries its ViewHolder in its tag, so inflation and
        // findViewById run only for new rows.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.listview_login_account, null);
            viewHolder.item_login_account = (TextView) view.findViewById(R.id.item_login_account);
            viewHolder.item_login_empty = (LinearLayout) view.findViewById(R.id.item_login_empty);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        LoginAccountBean.DataBean accountBean = list.get(position);
        viewHolder.item_login_account.setText(accountBean.getAccount());
        // The click listener is replaced on every bind, so a recycled row reports its current
        // position and not the one it was built for.
        viewHolder.item_login_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemDeleteListener must be called before any click, since the listener is
                // used without a null check.
                mOnItemDeleteListener.onItemDelete(v, position);
            }
        });
        return view;
    }


    class ViewHolder {
        TextView item_login_account;
        LinearLayout item_login_empty;
    }

    public interface OnItemDeleteListener{
        void onItemDelete(View view, int position);
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.mOnItemDeleteListener = onItemDeleteListener;
    }

}
