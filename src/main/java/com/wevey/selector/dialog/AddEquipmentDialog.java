/*
 * Shows a centred dialog listing entries parsed from a JSON string, each of which the user can
 * mark as chosen, and reports the chosen ones back on confirm. The Builder gathers the JSON, a
 * list of already-chosen IDs, size fractions and a listener, and build() hands it to the
 * constructor. The constructor sizes the window and then calls initDialog, which parses the data,
 * pre-marks entries and wires every click handler. All handlers share the dataBeen list and its
 * isChoice flags, and panduan() reads those flags to pick the icon of the whole-list toggle.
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
import com.wevey.selector.dialog.adapter.AddXuanzhongAdapter;
import com.wevey.selector.dialog.bean.XuanzhongBean;

import java.util.ArrayList;
import java.util.List;

public class AddEquipmentDialog {

    private View mDialogView;
    private ListView add_listview;
    private Dialog mDialog;
    private Builder mBuilder;
    private TextView tv_add_queding, tv_add_quxiao, tv_finish1, tv_finish2;
    private LinearLayout ll_add_whole;
    private ImageView iv_add_whole;
    /**
     * Filled once in initDialog from the parsed JSON; every listener and panduan() read and change
     * the isChoice flags on these same objects.
     */
    private List<XuanzhongBean.DataBean> dataBeen;

    public AddEquipmentDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_add_equipment, null);
        mDialog.setContentView(mDialogView);
        tv_finish1 = mDialogView.findViewById(R.id.tv_finish1);
        tv_finish2 = mDialogView.findViewById(R.id.tv_finish2);
        tv_add_quxiao = mDialogView.findViewById(R.id.tv_add_quxiao);
        tv_add_queding = mDialogView.findViewById(R.id.tv_add_queding);
        ll_add_whole = mDialogView.findViewById(R.id.ll_add_whole);
        iv_add_whole = mDialogView.findViewById(R.id.iv_add_whole);
        add_listview = mDialogView.findViewById(R.id.add_listview);


        // Sizes come from screen fractions, e.g. a 2000 px tall screen with the default 0.23 gives
        // a minimum height of 460 px, and a 1080 px wide screen with the default 0.65 gives a
        // width of 702 px.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext()).getScreenHeight() * builder.getHeight()));

        mDialog.setContentView(mDialogView);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext()).getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        initDialog(builder);
    }

    /**
     * Reads the builder's JSON and ID list here, during construction, so builder setters called
     * after build() do not affect an existing dialog.
     */
    private void initDialog(Builder builder) {
        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());//设置dialog是否可以取消
        Gson gson = new Gson();
        XuanzhongBean xuanzhongBean = gson.fromJson(builder.getList(), XuanzhongBean.class);
        dataBeen = xuanzhongBean.data;
        // With four or more entries tv_finish2 is shown and tv_finish1 hidden, otherwise the
        // reverse; both only dismiss the dialog.
        if (dataBeen.size() >= 4) {
            tv_finish1.setVisibility(View.GONE);
            tv_finish2.setVisibility(View.VISIBLE);
        } else {
            tv_finish2.setVisibility(View.GONE);
            tv_finish1.setVisibility(View.VISIBLE);
        }
        List<String> alist = builder.getAList();
        // Marks an entry as chosen when its merchant_id, turned into a string, equals any string
        // in the builder's list, e.g. merchant_id 12 becomes "12" and matches "12"; IDs that match
        // no entry are ignored.
        for (int i = 0; i < dataBeen.size(); i++) {
            for (int j = 0; j < alist.size(); j++) {
                if ((dataBeen.get(i).merchant_id + "").equals(alist.get(j))) {
                    dataBeen.get(i).isChoice = true;
                }
            }
        }
        // The toggle icon starts as xuankuang2 only when every entry is already chosen, otherwise
        // as xuankuang1.
        if (panduan()) {
            iv_add_whole.setImageResource(R.drawable.xuankuang2);
        } else {
            iv_add_whole.setImageResource(R.drawable.xuankuang1);
        }
        AddXuanzhongAdapter xuanzhongAdapter = new AddXuanzhongAdapter(mDialog.getContext(), dataBeen);
        add_listview.setAdapter(xuanzhongAdapter);
        add_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used directly as an index into dataBeen, so list rows and
                // list entries must stay in the same order.
                XuanzhongBean.DataBean dataBean = dataBeen.get(position);
                if (dataBean.isChoice) {
                    dataBean.isChoice = false;
                } else {
                    dataBean.isChoice = true;
                }
                // Rechecked after every flip, so unchoosing one entry from a fully chosen list
                // switches the toggle icon back to xuankuang1.
                if (panduan()) {
                    iv_add_whole.setImageResource(R.drawable.xuankuang2);
                } else {
                    iv_add_whole.setImageResource(R.drawable.xuankuang1);
                }
                // The adapter was built from dataBeen, and this call asks it to redraw rows from
                // the changed flags.
                xuanzhongAdapter.notifyDataSetChanged();
            }
        });
        ll_add_whole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If all entries are chosen the toggle clears all of them; in any other case,
                // including a partial choice, it chooses all of them.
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
                xuanzhongAdapter.notifyDataSetChanged();
            }
        });
        tv_add_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins chosen entries in list order, e.g. chosen (3, "A") and (7, "B") give id
                // "3,7", name "A,B" and list ["3", "7"]; with nothing chosen all three stay empty.
                String id = "";
                String name = "";
                List<String> list = new ArrayList<>();
                for (int i = 0; i < dataBeen.size(); i++) {
                    XuanzhongBean.DataBean dataBean = dataBeen.get(i);
                    if (dataBean.isChoice) {
                        list.add(dataBean.merchant_id + "");
                        if (TextUtils.isEmpty(id)) {
                            id = dataBean.merchant_id + "";
                            name = dataBean.name;
                        } else {
                            id = id + "," + dataBean.merchant_id;
                            name = name + "," + dataBean.name;
                        }
                    }
                }
                // With no listener set the confirm tap has no effect, and the dialog is not
                // dismissed here either; the listener receives this dialog so it can close it.
                if (mBuilder.getApplyEquListener() != null) {
                    mBuilder.getApplyEquListener().clickSingleButton(AddEquipmentDialog.this, tv_add_queding, id, name, list);
                }
            }
        });
        tv_finish1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_finish2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_add_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns true only when the list is non-empty and every entry is chosen; it returns false at
     * the first unchosen entry, and an empty list also gives false because b never becomes true.
     */
    public boolean panduan() {
        boolean b = false;
        for (int i = 0; i < dataBeen.size(); i++) {
            if (dataBeen.get(i).isChoice) {
                b = true;
            } else {
                return false;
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

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * Every setter returns the builder for chaining; the defaults are closing on outside touch, no
     * listener, and 0.23 of the screen height with 0.65 of the screen width.
     */
    public static class Builder {
        private Context mContext;
        private boolean isTouchOutside;
        private DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog> zhaopianListener;
        /**
         * Fractions of the screen size, multiplied by the screen height and width in the dialog
         * constructor and then cast to int.
         */
        private float height, width;
        /**
         * String IDs compared with each entry's merchant_id to decide which entries start out
         * chosen.
         */
        private List<String> alist = null;
        /**
         * JSON text that Gson parses into XuanzhongBean; its data list becomes the rows shown.
         */
        private String list = null;

        public Builder(Context context) {
            mContext = context;
            isTouchOutside = true;
            zhaopianListener = null;
            height = 0.23f;
            width = 0.65f;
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

        public Builder setOnclickListener(DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog> listener) {
            this.zhaopianListener = listener;
            return this;
        }

        public DialogInterface.OnXuanZhongClickListener<AddEquipmentDialog> getApplyEquListener() {
            return zhaopianListener;
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean val) {
            this.isTouchOutside = val;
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

        public AddEquipmentDialog build() {
            return new AddEquipmentDialog(this);
        }

    }

}
