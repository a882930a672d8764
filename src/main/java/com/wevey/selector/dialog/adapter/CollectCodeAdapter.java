/*
 * Lists payment channels. Each row shows an icon picked from ways_source, the channel description,
 * the rate with a percent sign and a settlement label picked from settlement_type. The type string
 * passed at construction decides which row shows the check mark: a row matches when its ways_type,
 * turned into a string, equals it. Nothing here changes type after construction, so moving the
 * mark needs a new adapter.
 */
package com.wevey.selector.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wevey.selector.dialog.R;
import com.wevey.selector.dialog.bean.ChoiceChannelBean;

import java.util.List;

public class CollectCodeAdapter extends BaseAdapter {
    private Context context;
    private List<ChoiceChannelBean.DataBean> list;
    /**
     * Must not be null, since getView calls equals on it for every row.
     */
    private String type;

    public CollectCodeAdapter(Context context, List<ChoiceChannelBean.DataBean> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated and its five views are cached in the tag; a recycled row gets
        // them back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_collect_code, null);
            viewHolder.tv_apply_name = convertView.findViewById(R.id.tv_apply_name);
            viewHolder.tv_apply_feilv = convertView.findViewById(R.id.tv_apply_feilv);
            viewHolder.tv_apply_time = convertView.findViewById(R.id.tv_apply_time);
            viewHolder.iv_apply_icon = convertView.findViewById(R.id.iv_apply_icon);
            viewHolder.tv_apply_select = convertView.findViewById(R.id.tv_apply_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ChoiceChannelBean.DataBean bean = list.get(position);
        String ways_source = bean.ways_source;
        // ways_source must not be null. Any value other than these four clears the icon, so a
        // recycled row does not keep the previous row's icon.
        if (ways_source.equals("alipay")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_zhifubao);
        } else if (ways_source.equals("weixin")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_weixin);
        } else if (ways_source.equals("jd")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_jingdong);
        } else if (ways_source.equals("unionpay")) {
            viewHolder.iv_apply_icon.setImageResource(R.drawable.channel_yinlian);
        } else {
            viewHolder.iv_apply_icon.setImageDrawable(null);
        }
        viewHolder.tv_apply_name.setText(bean.ways_desc);
        // Appends a percent sign to whatever rate holds, so a rate of 0.38 shows as "0.38%".
        viewHolder.tv_apply_feilv.setText(bean.rate + "%");
        // settlement_type must not be null, for the same reason as ways_source.
        String settlement_type = bean.settlement_type;
        // Only T0 and T1 set text. Any other settlement_type clears what the recycled row showed
        // before.
        if (settlement_type.equals("T0")) {
            viewHolder.tv_apply_time.setText("秒到");
        } else if (settlement_type.equals("T1")) {
            viewHolder.tv_apply_time.setText("第二天");
        } else {
            viewHolder.tv_apply_time.setText("");
        }
        // Concatenating with an empty string gives the string form of ways_type. A ways_type of 3
        // becomes "3" and shows the mark when type is "3".
        String typeString = bean.ways_type + "";
        // Both branches set visibility, so a recycled row never keeps a mark that belongs to
        // another row.
        if (type.equals(typeString)) {
            viewHolder.tv_apply_select.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_apply_select.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_apply_name, tv_apply_feilv, tv_apply_time;
        ImageView iv_apply_icon, tv_apply_select;
    }
}
