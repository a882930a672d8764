/*
 * Shows a centered dialog built from a JSON store list held in a BangdingCodeAdapter, can fetch a
 * store's staff list over HTTP, and reports the adapter's current store and merchant ids and names
 * to a listener. The Builder supplies the JSON, a token, an Activity, the size fractions and the
 * listeners. The constructor sizes the window, and initDialog parses the stores and wires the
 * adapter callbacks and the buttons. When the adapter fires onClickYuangong, requestStaff posts
 * the token and the adapter's store id; the parsed staff list comes back on the UI thread and is
 * pushed into the adapter. Confirm reads the selection from the adapter, while cancel and close
 * dismiss the dialog and then notify the cancel listener.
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
import com.wevey.selector.dialog.adapter.BangdingCodeAdapter;
import com.wevey.selector.dialog.bean.CodeStoreStaffBean;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class BangdingCodeDialog {

    private Builder mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private ListView code_listview;
    private TextView tv_code_quxiao;
    private TextView tv_code_queding;
    /**
     * Holds the latest staff list from requestStaff and stays null until the first successful
     * response.
     */
    private List<CodeStoreStaffBean.DataBean> dataBeen;
    /**
     * Kept as a field because the anonymous handlers and requestData reach it after initDialog
     * returns.
     */
    private BangdingCodeAdapter adapter;
    private TextView tv_finish;

    public BangdingCodeDialog(Builder builder) {
        this.mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_banging_code, null);
        mDialog.setContentView(mDialogView);

        code_listview = (ListView) mDialogView.findViewById(R.id.code_listview);
        tv_code_quxiao = (TextView) mDialogView.findViewById(R.id.tv_code_quxiao);
        tv_code_queding = (TextView) mDialogView.findViewById(R.id.tv_code_queding);
        tv_finish = (TextView) mDialogView.findViewById(R.id.tv_finish);

        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // The outside-touch setting comes from the Builder, which defaults to true.
        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());

        initDialog(builder);
    }


    private void initDialog(final Builder builder) {
        String list = builder.getList();
        Gson gson = new Gson();
        // setList must supply JSON with a data array; it is parsed once here to fill the adapter.
        StoreManageBean data = gson.fromJson(list, StoreManageBean.class);
        List<StoreManageBean.DataBean> dataBeen = data.data;
        adapter = new BangdingCodeAdapter(mDialog.getContext(), dataBeen);
        code_listview.setAdapter(adapter);

        adapter.setOnClickItem(new BangdingCodeAdapter.onClickItem() {
            @Override
            public void myOnClickYuangong(int i) {
                // Passes the position reported by the adapter with a fixed -1 as the second
                // argument, then redraws.
                adapter.setXuanzhong(i, -1);
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnClickYuangong(new BangdingCodeAdapter.onClickYuangong() {
            @Override
            public void myOnClickYuangong() {
                // Uses the store id the adapter holds when the callback fires, so setToekn and
                // setActivity must be called before the dialog is used.
                requestData(builder.getToekn(),adapter.getStore_id());
            }
        });

        tv_code_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does not dismiss the dialog, and the four values are read from the
                // adapter at the moment of the click.
                if (mBuilder.getZhaopianListener() != null) {
                    mBuilder.getZhaopianListener().clickSingleButton(BangdingCodeDialog.this, tv_code_queding, adapter.getStore_id(),adapter.getMerchant_id(),adapter.getStore_name(),adapter.getMerchant_name());
                }
            }
        });

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the cancel listener runs, so the listener sees it
                // already closed.
                dismiss();
                if (mBuilder.getCacelListener() != null) {
                    mBuilder.getCacelListener().clickSingleButton(BangdingCodeDialog.this, tv_finish);
                }
            }
        });
        // Behaves like tv_finish: dismiss first, then notify with this view as the source.
        tv_code_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mBuilder.getCacelListener() != null) {
                    mBuilder.getCacelListener().clickSingleButton(BangdingCodeDialog.this, tv_code_quxiao);
                }
            }
        });

    }

    /**
     * Each response replaces dataBeen and is handed to the adapter through setGridview with 1 as
     * the first argument.
     */
    private void requestData(String token,String store_id) {
        requestStaff(token, store_id, mBuilder.getActivity(), new OnStaffListener() {
            @Override
            public void onStaff(List<CodeStoreStaffBean.DataBean> staff) {
                // Requests are never cancelled, so when two overlap, whichever answers last
                // decides the list shown.
                dataBeen = staff;
                adapter.setGridview(1, dataBeen);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** Receives a store's staff list on the UI thread. */
    interface OnStaffListener {
        void onStaff(List<CodeStoreStaffBean.DataBean> staff);
    }

    /**
     * Asks for the staff of a store; also used by BriefingDialog. The request is enqueued, so the
     * callbacks run on an OkHttp background thread, not the UI thread.
     */
    static void requestStaff(String token, String store_id, final Activity activity, final OnStaffListener listener) {
        // A new client is built for each call, so no connection pool is shared between requests.
        OkHttpClient okHttpClient = new OkHttpClient();
        // A form-encoded POST with token and store_id; OkHttp's form builder rejects null values,
        // so both must be set.
        FormBody body = new FormBody.Builder()
                .add("token", token)
                .add("store_id", store_id)
                .build();
        // The endpoint is read from the staff.url system property, with a built-in default.
        Request request = new Request.Builder().url(System.getProperty("staff.url", "https://pay.example/api/merchant/merchant_lists")).post(body).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            // A network failure produces no listener call, and the adapter keeps its current data.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body can be read only once, so it is parsed into a JSONObject right
                    // away.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String status = jsonObject.optString("status");
                    // Only status "1" goes on; a missing status reads as "" through optString and
                    // is dropped, like any other value.
                    if (status.equals("1")) {

                        Gson gson = new Gson();
                        // The bare data array is wrapped back into an object so it fits
                        // CodeStoreStaffBean, turning [{...}] into {"data":[{...}]}. A missing
                        // array makes optJSONArray return null and throw here.
                        final CodeStoreStaffBean data = gson.fromJson("{\"data\":" + jsonObject.optJSONArray("data").toString() + "}", CodeStoreStaffBean.class);
                        // Adapter changes must happen on the UI thread, which is why setActivity
                        // is required before a staff request. Without it, the activity is null
                        // here.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onStaff(data.data);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any parse error ends here, so the listener is not called and the adapter is
                    // left unchanged.
                    e.printStackTrace();
                }
            }
        });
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
     * Defaults are: close on an outside touch, a height of 0.23 and a width of 0.65 of the screen,
     * and null for the list, token, activity and all listeners.
     */
    public static class Builder {

        private Context mContext;
        private boolean isTouchOutside;
        private String list = null;
        private int xuanzhong;
        /**
         * Sent as the token form field of each staff request.
         */
        private String tokens;
        private float height;
        private float width;

        private Activity activity;
        private DialogInterface.OnItemClickListener<BangdingCodeDialog> onitemclickListener;

        /**
         * Returned by getZhaopianListener and called only by the confirm button.
         */
        private DialogInterface.OnSingleClickListenerS<BangdingCodeDialog> singleListener;

        /**
         * Called by tv_finish and tv_code_quxiao after the dialog is dismissed.
         */
        private DialogInterface.OnCacelClickListenerS<BangdingCodeDialog> CacelListener;

        public Builder(Context context) {
            this.mContext = context;
            onitemclickListener = null;
            singleListener = null;
            isTouchOutside = true;
            this.height = 0.23f;
            this.width = 0.65f;
            CacelListener = null;
        }

        public int getXuanzhong() {
            return xuanzhong;
        }

        public Builder setXuanzhong(int xuanzhong) {
            this.xuanzhong = xuanzhong;
            return this;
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
        public Context getContext() {
            return mContext;
        }

        public Builder setOnclickListener(DialogInterface.OnSingleClickListenerS<BangdingCodeDialog> singleListener) {
            this.singleListener = singleListener;
            return this;
        }

        public Builder setOnCacelclickListener(DialogInterface.OnCacelClickListenerS<BangdingCodeDialog> singleListener) {
            this.CacelListener = singleListener;
            return this;
        }

        public DialogInterface.OnSingleClickListenerS<BangdingCodeDialog> getZhaopianListener() {
            return singleListener;
        }

        public DialogInterface.OnCacelClickListenerS<BangdingCodeDialog> getCacelListener() {
            return CacelListener;
        }

        public Builder setOnitemclickListener(DialogInterface.OnItemClickListener<BangdingCodeDialog> onitemclickListener) {
            this.onitemclickListener = onitemclickListener;
            return this;
        }

        public DialogInterface.OnItemClickListener<BangdingCodeDialog> getitemListener() {
            return onitemclickListener;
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
            // A fraction of the screen height used as the view's minimum height, not a pixel
            // count.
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


        public BangdingCodeDialog build() {
            return new BangdingCodeDialog(this);
        }


    }


}
