/*
 * Adds pull-to-refresh to a ScrollView whose single LinearLayout child gets a stretchable header
 * as its first item, with a refresh indicator pinned to the header's bottom. Gestures only count
 * while the view is scrolled to the top: a vertical move past the touch slop is intercepted, and
 * each downward move sets the header height. A release at full height calls the listener and
 * blocks further pulls. A shorter release, or completeRefresh, animates the header back to rest by
 * reposting a runnable.
 */
package com.bridarex.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class RefreshScrollView extends ScrollView {
    private RelativeLayout mHeader;
    private BackRunnable mRunnable;
    private int mHeaderHeight;

    private ViewGroup.LayoutParams params;
    private View mRefreshView;
    private int mRefreshViewHeight;
    private int mTargetHeight;

    private boolean mIsRefresh;
    private RefreshListener mListener;
    /**
     * The inflated LinearLayout child; initHeader inserts the header into it, so initHeader needs
     * inflation done first.
     */
    private LinearLayout mContainer;

    public RefreshScrollView(Context context) {
        this(context, null);
    }

    public RefreshScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Rejects zero children, several children, or a non-LinearLayout child at inflate time.
        if (getChildCount() != 1 || !(getChildAt(0) instanceof LinearLayout)) {
            throw new IllegalArgumentException("scrollview must be one LinearLayout");
        }
        mContainer = (LinearLayout) getChildAt(0);
    }

    public void setRefreshListener(RefreshListener listener) {
        mListener = listener;
    }

    public void initHeader(View headerView, View refreshView) {
        mHeader = new RelativeLayout(getContext());
        if (refreshView == null) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setPadding(0, 30, 0, 10);
            linearLayout.addView(new ProgressBar(getContext()));
            mRefreshView = linearLayout;
        } else {
            mRefreshView = refreshView;
        }
        RelativeLayout.LayoutParams wParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        wParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        wParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mHeader.addView(mRefreshView, wParams);
        if (headerView != null) {
            RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mHeader.addView(headerView, headerParams);
        }
        // Index 0 puts the header above the existing content in the container.
        mContainer.addView(mHeader, 0);
    }

    private int mTouchSlop;
    private float mLastX;
    private float mLastY;

    private boolean mIsDrag;

    /**
     * Compares against the down point. With slop 8, a move of dx 3, dy 12 qualifies; dx 15, dy 12
     * does not; and dy 6 never does.
     */
    private boolean isValidDrag(MotionEvent e) {
        if (e == null) {
            return false;
        }
        return (Math.abs(mLastX - e.getX()) < Math.abs(mLastY - e.getY())) && Math.abs(mLastY - e.getY()) > mTouchSlop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mRefreshView == null || mHeader == null) {
            return super.onInterceptTouchEvent(e);
        }
        // Only at scroll offset 0 or less; further down, ScrollView handles the gesture unchanged
        // and no down point is recorded.
        if (getScrollY() <= 0) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastX = e.getX();
                    mLastY = e.getY();
                    return super.onInterceptTouchEvent(e);
                case MotionEvent.ACTION_MOVE:
                    if (isValidDrag(e)) {
                        return true;
                    }
                    return super.onInterceptTouchEvent(e);
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once the content is scrolled, every event goes straight to ScrollView.
        if (mRefreshView == null || mHeader == null || getScrollY() > 0) {
            return super.onTouchEvent(event);
        }
        // Heights are zero until measured, so they are read again on each event until the refresh
        // view has a height.
        if (mRefreshViewHeight <= 0) {
            mHeaderHeight = mHeader.getMeasuredHeight();
            mRefreshViewHeight = mRefreshView.getMeasuredHeight();
            mTargetHeight = mHeaderHeight + mRefreshViewHeight;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() <= 0 && !mIsRefresh) {
                    if (!mIsDrag && isValidDrag(event)) {
                        mIsDrag = true;
                    }
                    // Only downward travel from the down point stretches the header; consuming the
                    // event keeps ScrollView from scrolling at the same time.
                    if (mIsDrag && event.getY() - mLastY > 0 && !mIsRefresh) {
                        moveLayout(event.getY() - mLastY);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The drag flag is cleared here at release, since the intercept handler does not
                // clear it on down.
                mIsDrag = false;
                if (params == null) {
                    params = mHeader.getLayoutParams();
                }
                // The !mIsRefresh guard keeps a release during a refresh from calling the listener
                // again. Example with resting 150 and target 250: releasing at 200 springs back,
                // and releasing at 250 refreshes.
                if (params.height > mHeaderHeight && !mIsRefresh) {
                    mIsRefresh = !(params.height < mTargetHeight);
                    if (!mIsRefresh) {
                        completeRefresh();
                    } else {
                        if (mListener != null) {
                            mListener.start();
                        }
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void completeRefresh() {
        if (mRunnable == null) {
            // The duration is fixed at 500 ms; the runnable is reused across spring-backs.
            mRunnable = new BackRunnable(500);
        }
        mRunnable.start();
    }

    private void moveLayout(float y) {
        params = mHeader.getLayoutParams();
        // Finger travel is damped to a fifth. With resting 150 and target 250, 300 px gives 210,
        // and 700 px gives 290, clamped to 250.
        float height = mHeaderHeight + 0.2f * y;
        if (height >= mTargetHeight && params.height == mTargetHeight) {
            return;
        }
        if (height > mTargetHeight) {
            params.height = mTargetHeight;
        } else {
            params.height = (int) height;
        }
        mHeader.requestLayout();
    }

    private class BackRunnable implements Runnable {
        private int mDuration;
        private boolean mIsFinish;
        private long mStartTime;
        private int mFromHeight;
        private Interpolator mInterpolator = new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // Steep ease: (1 - 0.5)^5 is about 0.03, so halfway through only 3% of the pulled
                // extra height is left.
                return (float) Math.pow(input, 5);
            }
        };

        public BackRunnable(int duration) {
            mDuration = duration;
            mIsFinish = true;
        }

        /**
         * Calls while a run is in progress are ignored, so the start time and height are not reset
         * midway.
         */
        public void start() {
            if (mIsFinish) {
                mStartTime = System.currentTimeMillis();
                // Without captured params, mRefreshViewHeight is used as the extra height.
                mFromHeight = params == null ? mRefreshViewHeight : params.height - mHeaderHeight;
                mIsFinish = false;
                post(this);
            }
        }

        /**
         * Makes the next run return without reposting, which ends the loop.
         */
        public void cancel() {
            mIsFinish = true;
        }

        @Override
        public void run() {
            if (!mIsFinish) {
                // Clamping to mDuration makes the last frame use factor 0, so the height lands on
                // mHeaderHeight and the loop stops.
                long offset = System.currentTimeMillis() - mStartTime;
                if (offset > mDuration) {
                    offset = mDuration;
                }
                // The int cast can reach mHeaderHeight early. Example: with an extra height of
                // 50, the extra drops below one pixel once (1 - t)^5 < 0.02, at about t = 0.54,
                // near 272 ms of 500.
                params.height = (int) (mHeaderHeight + mFromHeight * mInterpolator
                        .getInterpolation(1 - (offset * 1.0f / mDuration)));
                mHeader.requestLayout();
                if (params.height == mHeaderHeight) {
                    mIsFinish = true;
                    // Pulls are possible again only after the header is back at rest.
                    mIsRefresh = false;
                } else {
                    post(this);
                }
            }
        }
    }

    /**
     * start() fires once per full-height release; the header stays stretched until completeRefresh
     * runs.
     */
    public interface RefreshListener {
        void start();
    }
}
