package com.wevey.selector.dialog;

import android.view.View;

import java.util.List;

/**
 * Listener types of the dialogs in this package. T is the dialog that reports the click, so a
 * listener can dismiss it; view is the button or row that was tapped.
 */
public interface DialogInterface {

    interface OnLeftAndRightClickListener<T> {

        void clickLeftButton(T dialog, View view);

        void clickRightButton(T dialog, View view);
    }

    interface OnSingleClickListener<T> {

        void clickSingleButton(T dialog, View view);
    }

    interface OnItemClickListener<T> {

        void onItemClick(T dialog, View button, int position);
    }

    /**
     * Confirm of the store/staff pickers: store id, merchant (staff) id, store name, staff name.
     */
    interface OnSingleClickListenerS<T> {

        void clickSingleButton(T dialog, View view, String storeId, String merchantId, String storeName, String merchantName);
    }

    /**
     * Cancel of the store/staff picker.
     */
    interface OnCacelClickListenerS<T> {

        void clickSingleButton(T dialog, View view);
    }

    /**
     * Confirm of the multi-select dialogs: comma-joined ids, comma-joined names, and the ids as a
     * list.
     */
    interface OnXuanZhongClickListener<T> {

        void clickSingleButton(T dialog, View view, String ids, String names, List<String> list);
    }

    /**
     * 扫码设备 / 打印设备 / 播报设备
     */
    interface OnApplyEquTypeClickListener<T> {

        void clickScanButton(T dialog, View view);

        void clickPrintButton(T dialog, View view);

        void clickBobaoButton(T dialog, View view);
    }

    /**
     * 拍照 / 相册 / 取消
     */
    interface OnShangchuanZhaopianClickListener<T> {

        void clickPaizhaoButton(T dialog, View view);

        void clickXiangceButton(T dialog, View view);

        void clickQuxiaoButton(T dialog, View view);
    }
}
