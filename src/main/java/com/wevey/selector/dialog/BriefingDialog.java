/*
 * The constructor inflates the list layout, centers the window, and sizes it as fractions of the
 * screen. initDialog parses the store JSON, puts the all-stores row first and binds a
 * BriefAdapter. A store click updates the adapter's selection. A staff request calls
 * BangdingCodeDialog.requestStaff with the builder's token and activity and the adapter's store
 * id, then fills the adapter. The store list is read during construction, but the token, activity
 * and listener are read from the builder when they are used.
 */
package com.wevey.selector.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weavey.utils.ScreenSizeUtils;
import com.wevey.selector.dialog.adapter.BriefAdapter;
import com.wevey.selector.dialog.bean.CodeStoreStaffBean;
import com.wevey.selector.dialog.bean.StoreManageBean;


import java.util.List;


/**
 * Store/staff picker of the briefing screen. The stores come from the builder's JSON, with a
 * "全部门店" row (empty store id) put first; the staff of the selected store are loaded from the
 * server when asked for. Confirm reports the store and staff ids and names held by the adapter.
 */
public class BriefingDialog {

    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private ListView brief_listview;
    private TextView tv_brief_queding;
    private TextView tv_brief_quxiao;
    private BriefAdapter adapter;

    public BriefingDialog(Builder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_briefing, null);
        brief_listview = (ListView) mDialogView.findViewById(R.id.brief_listview);
        tv_brief_queding = (TextView) mDialogView.findViewById(R.id.tv_brief_queding);
        tv_brief_quxiao = (TextView) mDialogView.findViewById(R.id.tv_brief_quxiao);
        // As in the other bottom-style dialogs, the minimum height is the screen height times the
        // height fraction; the default 0.23 on a 1920 px screen gives 441 px.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This dialog is centered on screen, although it uses the same bottom dialog style as
        // ApplyEquTypeDialog.
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        initDialog(builder);
    }

    /**
     * setList must hold JSON with a data list. Row 0 is the added "全部门店", which BriefAdapter
     * never offers staff for.
     */
    private void initDialog(final Builder builder) {
        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());
        // Gson maps the builder's string into StoreManageBean, and the store rows are its data
        // list.
        StoreManageBean data = new Gson().fromJson(builder.getList(), StoreManageBean.class);
        List<StoreManageBean.DataBean> dataBeen = data.data;
        StoreManageBean.DataBean whole = new StoreManageBean.DataBean();
        // The empty store id sets this row apart from every parsed store.
        whole.store_id = "";
        whole.store_short_name = "全部门店";
        // Inserting at index 0 moves every parsed store down by one row, so adapter position =
        // store index + 1. Gson fills List fields with an ArrayList by default, so the insert is
        // allowed.
        dataBeen.add(0, whole);
        // The adapter gets the dialog's themed context rather than the builder's context.
        adapter = new BriefAdapter(mDialog.getContext(), dataBeen);
        brief_listview.setAdapter(adapter);

        adapter.setOnClickItem(new BriefAdapter.onClickItem() {
            @Override
            public void myOnClickYuangong(int i) {
                // A store click passes the clicked position and -1 to setXuanzhong, then redraws
                // the list.
                adapter.setXuanzhong(i, -1);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnClickYuangong(new BriefAdapter.onClickYuangong() {
            @Override
            public void myOnClickYuangong() {
                // Staff are fetched for whichever store the adapter holds at the time of the
                // request. When the result arrives, the callback passes 1 and the staff list to
                // setGridview and redraws.
                BangdingCodeDialog.requestStaff(builder.getToekn(), adapter.getStore_id(), mBuilder.getActivity(),
                        new BangdingCodeDialog.OnStaffListener() {
                            @Override
                            public void onStaff(List<CodeStoreStaffBean.DataBean> staff) {
                                adapter.setGridview(1, staff);
                                adapter.notifyDataSetChanged();
                            }
                        });
            }
        });

        tv_brief_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does not dismiss; the listener does.
                if (mBuilder.getSingleListener() != null) {
                    // The values go to the listener in a fixed order: store id, merchant id, store
                    // name, merchant name, all read from the adapter at click time.
                    mBuilder.getSingleListener().clickSingleButton(BriefingDialog.this, tv_brief_queding,
                            adapter.getStore_id(), adapter.getMerchant_id(), adapter.getStore_name(), adapter.getMerchant_name());
                }
            }
        });
        tv_brief_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses and never calls the listener.
                dismiss();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {

        private Context mContext;
        private boolean isTouchOutside;
        private String list;
        private String tokens;
        /**
         * The activity is read only when staff are requested, so it stays null unless setActivity
         * is called.
         */
        private Activity activity;
        private float height;
        private float width;
        private DialogInterface.OnSingleClickListenerS<BriefingDialog> singleListener;

        /**
         * The defaults are: cancel on an outside touch, no listener, 23% height and 65% width. The
         * list, token and activity stay null until they are set.
         */
        public Builder(Context context) {
            mContext = context;
            isTouchOutside = true;
            singleListener = null;
            height = 0.23f;
            width = 0.65f;
        }

        public Context getContext() {
            return mContext;
        }

        public Activity getActivity() {
            return activity;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public String getList() {
            return list;
        }

        public Builder setList(String list) {
            this.list = list;
            return this;
        }

        public String getToekn() {
            return tokens;
        }

        public Builder setToekn(String tokens) {
            this.tokens = tokens;
            return this;
        }

        public DialogInterface.OnSingleClickListenerS<BriefingDialog> getSingleListener() {
            return singleListener;
        }

        public Builder setOnclickListener(DialogInterface.OnSingleClickListenerS<BriefingDialog> singleListener) {
            this.singleListener = singleListener;
            return this;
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

        /**
         * Each build creates a new dialog and parses the list again, so the all-stores row is
         * added once to each fresh parse.
         */
        public BriefingDialog build() {
            return new BriefingDialog(this);
        }
    }

}
