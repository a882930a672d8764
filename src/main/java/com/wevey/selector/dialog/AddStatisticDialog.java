/*
 * Shows a centered dialog listing stores parsed from a JSON string, lets the user tick any number
 * of them, and hands the ticked stores to a listener. The Builder carries the JSON, the ids to
 * pre-tick, the size fractions and the listener, and build() passes it to the constructor, which
 * sizes the window and then calls initDialog. The row-click, select-all and confirm handlers all
 * read and flip isChoice on the same parsed objects. The select-all icon is recomputed from
 * panduan() after each change.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weavey.utils.ScreenSizeUtils;
import com.wevey.selector.dialog.adapter.AddStatisticAdapter;
import com.wevey.selector.dialog.bean.StatisticXuanzhongBean;

import java.util.ArrayList;
import java.util.List;

public class AddStatisticDialog {

    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private ListView add_listview;
    /**
     * Parsed once in initDialog and handed by reference to the adapter, so a flag flipped by any
     * handler is what the rows draw and what confirm reads.
     */
    private List<StatisticXuanzhongBean.DataBean> dataBeen;
    /**
     * tv_finish1 and tv_finish2 are two alternative close buttons, and initDialog makes exactly
     * one of them visible depending on the store count.
     */
    private TextView tv_finish1;
    private TextView tv_finish2;
    private TextView tv_add_title;
    private TextView tv_add_quxiao;
    private TextView tv_add_queding;
    private LinearLayout ll_add_whole;
    private ImageView iv_add_whole;

    public AddStatisticDialog(Builder builder) {
        this.mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        // Inflated without a parent view, so the sizing below is applied by hand rather than
        // coming from a container.
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_add_equipment, null);
        mDialog.setContentView(mDialogView);

        tv_finish1 = (TextView) mDialogView.findViewById(R.id.tv_finish1);
        tv_add_title = (TextView) mDialogView.findViewById(R.id.tv_add_title);
        // The title is set in code here, over whatever the layout declares.
        tv_add_title.setText("所属门店");
        tv_finish2 = (TextView) mDialogView.findViewById(R.id.tv_finish2);
        tv_add_quxiao = (TextView) mDialogView.findViewById(R.id.tv_add_quxiao);
        tv_add_queding = (TextView) mDialogView.findViewById(R.id.tv_add_queding);
        ll_add_whole = (LinearLayout) mDialogView.findViewById(R.id.ll_add_whole);
        iv_add_whole = (ImageView) mDialogView.findViewById(R.id.iv_add_whole);
        add_listview = (ListView) mDialogView.findViewById(R.id.add_listview);
        // The minimum height is a fraction of the screen height; with the default 0.23 on a
        // 2000-pixel-high screen it comes to about 460 pixels.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is a fraction of the screen width; the default 0.65 on a 1080-pixel-wide
        // screen gives about 702 pixels.
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenWidth() * builder.getWidth());
        // The height wraps the content, so the minimum height set on the view above is the lower
        // bound.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // Must run last, because the handlers it installs use the views found above.
        initDialog(builder);
    }


    private void initDialog(final Builder builder) {

        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());

        Gson gson = new Gson();
        String list = builder.getList();
        // setList must supply JSON with a data array; if list is null, Gson returns null and the
        // next line throws.
        StatisticXuanzhongBean data = gson.fromJson(list, StatisticXuanzhongBean.class);
        dataBeen = data.data;
        // Four or more stores show tv_finish2 and fewer show tv_finish1, so with 3 stores
        // tv_finish1 is the visible one.
        if (dataBeen.size() >= 4) {
            tv_finish1.setVisibility(View.GONE);
            tv_finish2.setVisibility(View.VISIBLE);
        } else {
            tv_finish2.setVisibility(View.GONE);
            tv_finish1.setVisibility(View.VISIBLE);
        }
        // setAList must also be called, since the loop below calls size() on this list.
        List<String> alist = builder.getAList();
        for (int i = 0; i < dataBeen.size(); i++) {
            for (int j = 0; j < alist.size(); j++) {
                // store_id is turned into a string to match the string ids, so id 12 matches "12".
                // A repeated id just sets the flag again, and an unmatched item keeps the flag it
                // was parsed with.
                if (("" + dataBeen.get(i).store_id).equals(alist.get(j))) {
                    dataBeen.get(i).isChoice = true;
                }
            }
        }
        // xuankuang2 marks the all-ticked state and xuankuang1 marks every other state; the same
        // mapping is used after each change.
        if (panduan()) {
            iv_add_whole.setImageResource(R.drawable.xuankuang2);
        } else {
            iv_add_whole.setImageResource(R.drawable.xuankuang1);
        }
        final AddStatisticAdapter adapter = new AddStatisticAdapter(mDialog.getContext(), dataBeen);
        add_listview.setAdapter(adapter);
        add_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position indexes dataBeen directly, which holds only while the list
                // has no header rows.
                StatisticXuanzhongBean.DataBean dataBean = dataBeen.get(i);
                if (dataBean.isChoice) {
                    dataBean.isChoice = false;
                } else {
                    dataBean.isChoice = true;
                }
                if (panduan()) {
                    iv_add_whole.setImageResource(R.drawable.xuankuang2);
                } else {
                    iv_add_whole.setImageResource(R.drawable.xuankuang1);
                }
                // Redraws the rows so the flipped flag shows up.
                adapter.notifyDataSetChanged();
            }
        });
        ll_add_whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If every store is ticked, the tap clears all of them; otherwise it ticks all of
                // them, so with 3 of 5 ticked a tap ticks all 5. On an empty list panduan() is
                // false, so the icon changes to xuankuang2 and nothing else happens.
                if (panduan()) {
                    iv_add_whole.setImageResource(R.drawable.xuankuang1);
                    for (int i = 0; i < dataBeen.size(); i++) {
                        dataBeen.get(i).isChoice = false;
                    }
                } else {
                    iv_add_whole.setImageResource(R.drawable.xuankuang2);
                    for (int i = 0; i < dataBeen.size(); i++) {
                        dataBeen.get(i).isChoice = true;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        tv_add_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the ticked stores in list order. Ticked stores 3 and 7 named A and B
                // give "3,7", "A,B" and ["3","7"], while no selection gives two empty strings and
                // an empty list. The dialog stays open, so closing it is left to the listener.
                List<String> alist = new ArrayList<>();
                String store_parent_id = "";
                String store_parent_name = "";
                for (int i = 0; i < dataBeen.size(); i++) {
                    StatisticXuanzhongBean.DataBean dataBean = dataBeen.get(i);
                    if (dataBean.isChoice) {
                        alist.add("" + dataBean.store_id);
                        // An empty id string marks the first ticked store, which works because ""
                        // + store_id is never empty.
                        if (TextUtils.isEmpty(store_parent_id)) {
                            store_parent_id = "" + dataBean.store_id;
                            store_parent_name = dataBean.store_short_name;
                        } else {
                            store_parent_id += "," + dataBean.store_id;
                            store_parent_name += "," + dataBean.store_short_name;
                        }
                    }
                }
                if (mBuilder.getApplyEquListener() != null) {
                    mBuilder.getApplyEquListener().clickSingleButton(AddStatisticDialog.this, tv_add_queding, store_parent_id, store_parent_name, alist);
                }
            }
        });

        // The two close buttons and cancel dismiss the dialog without calling the listener.
        tv_finish1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_finish2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_add_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    // True only when the list is non-empty and every item is chosen.
    public boolean panduan() {
        // Starts false so an empty list gives false, and the loop stops at the first unticked
        // item.
        boolean b = false;
        for (int i = 0; i < dataBeen.size(); i++) {
            if (dataBeen.get(i).isChoice) {
                b = true;
            } else {
                b = false;
                break;
            }
        }
        return b;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Exposes the underlying Dialog for settings the Builder does not cover.
     */
    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * Defaults are: close on an outside touch, a height of 0.23 and a width of 0.65 of the screen,
     * and null for the JSON, the pre-tick ids and the listener.
     */
    public static class Builder {

        private Context mContext;
        private String list = null;
        private List<String> alist = null;
        private boolean isTouchOutside;
        /**
         * height and width are fractions of the screen size, not pixels.
         */
        private float height;
        private float width;

        /**
         * Only the confirm button calls this listener.
         */
        private DialogInterface.OnXuanZhongClickListener<AddStatisticDialog> zhaopianListener;

        public Builder(Context context) {
            this.mContext = context;
            isTouchOutside = true;
            zhaopianListener = null;
            this.height = 0.23f;
            this.width = 0.65f;
        }

        public Context getContext() {
            return mContext;
        }

        public String getList() {
            return list;
        }

        public Builder setList(String list) {
            this.list = list;
            return this;
        }

        public List<String> getAList() {
            return alist;
        }

        public Builder setAList(List<String> alist) {
            this.alist = alist;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnXuanZhongClickListener<AddStatisticDialog> zhaopianListener) {
            this.zhaopianListener = zhaopianListener;
            return this;
        }

        public DialogInterface.OnXuanZhongClickListener<AddStatisticDialog> getApplyEquListener() {
            return zhaopianListener;
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean isTouchOutside) {
            this.isTouchOutside = isTouchOutside;
            return this;
        }

        public float getHeight() {
            return height;
        }

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public float getWidth() {
            return width;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }


        public AddStatisticDialog build() {
            return new AddStatisticDialog(this);
        }

    }


}
