/*
 * Builds a bottom-anchored list chooser from a builder. The constructor inflates the layout and
 * sizes the window from the builder's screen fractions. It then calls initDialog, which asks the
 * subclass for the rows through createAdapter and wires row taps and the cancel button to the
 * builder's listeners. Title, size and touch-outside are read once at construction. The listeners
 * are looked up on the kept builder at each tap, so one set on the builder after build() still
 * takes effect. Each subclass passes itself as D and its own Builder as B, so callbacks and
 * chained setters keep the concrete types.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.weavey.utils.ScreenSizeUtils;

/**
 * Bottom chooser shared by the list dialogs: a title, one row per item of the JSON list the
 * subclass parses, and a cancel button. A tapped row is reported by its position in that list to
 * the item listener, the cancel button to the single-click listener; the dialog stays open, the
 * listeners decide whether to dismiss it.
 */
public abstract class ChoiceListDialog<D extends ChoiceListDialog<D>> {

    /**
     * Kept after construction because the click handlers read the listeners from it at tap time.
     */
    private Builder<D, ?> mBuilder;
    private Dialog mDialog;
    private View mDialogView;
    private TextView tv_choice_title;
    private ListView choice_listview;
    private TextView tv_choice_quxiao;

    protected ChoiceListDialog(Builder<D, ?> builder, String title) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_choice_list, null);
        tv_choice_title = (TextView) mDialogView.findViewById(R.id.tv_choice_title);
        choice_listview = (ListView) mDialogView.findViewById(R.id.choice_listview);
        tv_choice_quxiao = (TextView) mDialogView.findViewById(R.id.tv_choice_quxiao);
        // The minimum height is the screen height times the height fraction, truncated by the int
        // cast: 1920 px × 0.23 = 441.6 gives 441 px.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window width is the screen width times the width fraction, so 1080 px × 0.65 gives
        // 702 px; the height wraps the content and the window sits at the bottom edge.
        lp.width = (int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        // Runs inside the superclass constructor, so createAdapter is called before any subclass
        // field initialisers run; implementations must work from the builder and context alone, as
        // the shown ones do.
        initDialog(builder, title);
    }

    /**
     * The rows: setList must be called before build(), the JSON is parsed by the subclass.
     */
    protected abstract ListAdapter createAdapter(Context context, Builder<D, ?> builder);

    @SuppressWarnings("unchecked")
    private void initDialog(Builder<D, ?> builder, String title) {
        // The cast holds because each subclass declares itself as D; the final local lets the
        // anonymous listeners hand the concrete dialog type to the callbacks.
        final D dialog = (D) this;
        mDialog.setCanceledOnTouchOutside(builder.isTouchOutside());
        tv_choice_title.setText(title);
        // The adapter gets the dialog's own context rather than the builder's.
        choice_listview.setAdapter(createAdapter(mDialog.getContext(), builder));
        choice_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no item listener a tap does nothing and the dialog stays open.
                if (mBuilder.getItemListener() != null) {
                    mBuilder.getItemListener().onItemClick(dialog, view, position);
                }
            }
        });
        tv_choice_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.getSingleListener() != null) {
                    mBuilder.getSingleListener().clickSingleButton(dialog, tv_choice_quxiao);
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

    /**
     * Height and width are fractions of the screen size, 0.23 and 0.65 unless set.
     */
    public abstract static class Builder<D, B extends Builder<D, B>> {

        private Context mContext;
        private boolean isTouchOutside;
        private String list;
        private float height;
        private float width;
        private DialogInterface.OnSingleClickListener<D> singleListener;
        private DialogInterface.OnItemClickListener<D> onitemclickListener;

        /**
         * Defaults: closes on outside touch, no listeners, height 0.23 and width 0.65 of the
         * screen; the list stays null until setList.
         */
        public Builder(Context context) {
            mContext = context;
            isTouchOutside = true;
            singleListener = null;
            onitemclickListener = null;
            height = 0.23f;
            width = 0.65f;
        }

        /**
         * Returns the builder typed as the subclass builder B, so chained calls keep subclass
         * setters such as setType reachable; the cast is correct only when B names the builder's
         * own class.
         */
        @SuppressWarnings("unchecked")
        protected B self() {
            return (B) this;
        }

        public Context getContext() {
            return mContext;
        }

        public String getList() {
            return list;
        }

        public B setList(String list) {
            this.list = list;
            return self();
        }

        public DialogInterface.OnSingleClickListener<D> getSingleListener() {
            return singleListener;
        }

        public B setOnclickListener(DialogInterface.OnSingleClickListener<D> singleListener) {
            this.singleListener = singleListener;
            return self();
        }

        public DialogInterface.OnItemClickListener<D> getItemListener() {
            return onitemclickListener;
        }

        public B setOnitemclickListener(DialogInterface.OnItemClickListener<D> onitemclickListener) {
            this.onitemclickListener = onitemclickListener;
            return self();
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        /**
         * Read once when the dialog is built; changing it afterwards does not affect a dialog
         * already built.
         */
        public B setCanceledOnTouchOutside(boolean isTouchOutside) {
            this.isTouchOutside = isTouchOutside;
            return self();
        }

        public float getHeight() {
            return height;
        }

        public B setHeight(float height) {
            this.height = height;
            return self();
        }

        public float getWidth() {
            return width;
        }

        public B setWidth(float width) {
            this.width = width;
            return self();
        }

        public abstract D build();
    }
}
