/*
 * Stand-in for the SmartRefreshLayout 1.0.x SDK (not the vendor's code). A FrameLayout around one
 * content view (the first child from XML). Pulling down while the content is at its top starts a
 * refresh, pulling up while it is at its bottom starts a load-more; autoRefresh()/autoLoadmore()
 * do the same from code. Each fires the OnRefreshLoadmoreListener once, shows a progress bar at the
 * top or bottom, and lasts until finishRefresh()/finishLoadmore(). Disabled directions never start.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private int mState = STATE_NONE;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private OnRefreshLoadmoreListener mListener;

    private View mContent;
    private ProgressBar mHeader;
    private ProgressBar mFooter;

    private final int mTouchSlop;
    /** Pull distance (px) past which releasing starts a refresh or load-more. */
    private final int mTriggerDistance;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        mHeader = new ProgressBar(getContext());
        mHeader.setVisibility(GONE);
        addView(mHeader, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mFooter = new ProgressBar(getContext());
        mFooter.setVisibility(GONE);
        addView(mFooter, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mListener = listener;
        return this;
    }

    /** Starts a refresh as if the user had pulled down; false if disabled or already busy. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != STATE_NONE) {
            return false;
        }
        setState(STATE_REFRESHING);
        if (mListener != null) {
            // The listener is told at once, before autoRefresh returns, while in the library
            // autoRefresh first animates the header open and calls onRefresh only once the header
            // is shown; autoLoadmore acts the same way for the footer and onLoadmore.
            mListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more as if the user had pulled up; false if disabled or already busy. */
    @Override
    public boolean autoLoadmore() {
        if (!mEnableLoadmore || mState != STATE_NONE) {
            return false;
        }
        setState(STATE_LOADING);
        if (mListener != null) {
            mListener.onLoadmore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            // The stub goes back to idle and hides the progress bar right away, while in the
            // library finishRefresh closes the header with an animation after a short delay, so
            // isRefreshing can stay true for a moment there; finishLoadmore likewise ends at once
            // here.
            setState(STATE_NONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        if (mState == STATE_LOADING) {
            setState(STATE_NONE);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return mState == STATE_LOADING;
    }

    private void setState(int state) {
        mState = state;
        if (mHeader != null) {
            mHeader.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
            mFooter.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        }
    }

    private boolean canPullDown() {
        return mEnableRefresh && mState == STATE_NONE
                && (mContent == null || !mContent.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return mEnableLoadmore && mState == STATE_NONE
                && (mContent == null || !mContent.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp())) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mContent != null && ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()))) {
                    mContent.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mContent != null) {
                    mContent.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy >= mTriggerDistance && canPullDown()) {
                        autoRefresh();
                    } else if (dy <= -mTriggerDistance && canPullUp()) {
                        autoLoadmore();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
