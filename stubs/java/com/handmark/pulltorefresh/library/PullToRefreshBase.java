/*
 * Stand-in for the handmark PullToRefresh library, not the real library: a LinearLayout that holds
 * the refreshable view between two plain text indicators. A vertical drag at the top (pull down)
 * or at the end (pull up) of the content, when the mode allows it, calls the OnRefreshListener2;
 * onRefreshComplete hides the indicator. Written from the app's calls only.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pulls start a refresh. The old names PULL_DOWN/UP_TO_REFRESH mean FROM_START/END. */
    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH, DISABLED, PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == PULL_DOWN_TO_REFRESH || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == PULL_UP_TO_REFRESH || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** The text shown by the refresh indicator. */
    public interface LoadingLayoutProxy {
        void setLastUpdatedLabel(CharSequence label);
    }

    private static final int NONE = 0, START = 1, END = 2;

    private final T refreshableView;
    private final TextView headerIndicator;
    private final TextView footerIndicator;
    private final int touchSlop;
    // The one screen that never sets a mode pages with pull-up and reloads with pull-down.
    private Mode mode = Mode.BOTH;
    private OnRefreshListener2<T> listener;
    private CharSequence lastUpdatedLabel;
    private float downY;
    private int pull = NONE;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerIndicator = newIndicator(context);
        footerIndicator = newIndicator(context);
        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setId(View.NO_ID);
        addView(headerIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView newIndicator(Context context) {
        TextView indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        indicator.setVisibility(GONE);
        return indicator;
    }

    /** Builds the inner view; XML attributes (such as numColumns) are handed on to it. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    abstract boolean isReadyForPullStart();

    abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final LoadingLayoutProxy getLoadingLayoutProxy() {
        return new LoadingLayoutProxy() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                lastUpdatedLabel = label;
                updateIndicatorText();
            }
        };
    }

    /** Hides the indicator; does nothing when no refresh is showing. */
    public final void onRefreshComplete() {
        headerIndicator.setVisibility(GONE);
        footerIndicator.setVisibility(GONE);
    }

    /** Shows the indicator at the pulled edge and tells the listener. */
    final void refresh(boolean fromStart) {
        if (fromStart ? !mode.allowsStart() : !mode.allowsEnd()) {
            return;
        }
        (fromStart ? headerIndicator : footerIndicator).setVisibility(VISIBLE);
        updateIndicatorText();
        if (listener != null) {
            if (fromStart) {
                listener.onPullDownToRefresh(this);
            } else {
                listener.onPullUpToRefresh(this);
            }
        }
    }

    private void updateIndicatorText() {
        String label = lastUpdatedLabel == null ? "" : "\n" + lastUpdatedLabel;
        headerIndicator.setText("正在刷新…" + label);
        footerIndicator.setText("正在加载…" + label);
    }

    private int pullAt(float y) {
        float dy = y - downY;
        if (dy > touchSlop && mode.allowsStart() && isReadyForPullStart()) {
            return START;
        }
        if (dy < -touchSlop && mode.allowsEnd() && isReadyForPullEnd()) {
            return END;
        }
        return NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = NONE;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull == NONE) {
            pull = pullAt(ev.getY());
        }
        return pull != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child takes the touch, e.g. the list is hidden by its empty view.
                downY = ev.getY();
                pull = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == NONE) {
                    pull = pullAt(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                // The release fires the refresh if the finger is still past the slop the same way.
                float dy = ev.getY() - downY;
                if (pull == START && dy > touchSlop || pull == END && dy < -touchSlop) {
                    refresh(pull == START);
                }
                pull = NONE;
                break;
            default:
                pull = NONE;
        }
        return true;
    }
}
