/*
 * Wraps ListView with a text header and footer that are driven by four flags: enabled and busy,
 * for refreshing and for loading. Touch handling compares the finger's start and end to decide on
 * a refresh or a load. The refresh and loadMore guards call the listener at most once until the
 * caller calls stopRefresh or stopLoadMore. Scroll events are taken by the list itself and
 * forwarded to any listener set from outside.
 */
package com.bx.lfjcus.ui.weigt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfjcus.R;

/**
 * A list with one header row (pull the list down to refresh; the row reads only while it
 * refreshes) and a footer (tap it, or pull up at the end, to load more: one pull is one load).
 * Rows of the adapter start at position 1.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private TextView header;
	private TextView footer;
	private IXListViewListener listener;
	private OnScrollListener scrollListener;
	private boolean refreshEnabled;
	private boolean loadEnabled;
	private boolean refreshing;
	private boolean loading;
	private float downY = -1;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		header = new TextView(context);
		footer = new TextView(context);
		header.setTextColor(getResources().getColor(R.color.text_gray));
		footer.setTextColor(getResources().getColor(R.color.text_gray));
		// The header and footer are added in the constructor, ahead of any setAdapter call, which
		// older platform versions require. They are added as not selectable.
		addHeaderView(header, null, false);
		addFooterView(footer, null, false);
		// Registers through super because the override below only stores an outside listener; this
		// keeps the list as the real scroll listener.
		super.setOnScrollListener(this);
	}

	public void setPullRefreshEnable(boolean enable) {
		refreshEnabled = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		loadEnabled = enable;
		footer.setText(enable ? "查看更多" : "");
		footer.setOnClickListener(enable ? new OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				loadMore();
			}
		} : null);
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void stopRefresh() {
		refreshing = false;
		header.setText("");
	}

	public void stopLoadMore() {
		loading = false;
		footer.setText(loadEnabled ? "查看更多" : "");
	}

	private void refresh() {
		// The busy flag blocks repeats. Until the caller calls stopRefresh, every further pull is
		// ignored; loadMore works the same way with stopLoadMore.
		if (refreshEnabled && !refreshing && listener != null) {
			refreshing = true;
			header.setText("正在刷新...");
			listener.onRefresh();
		}
	}

	private void loadMore() {
		if (loadEnabled && !loading && listener != null) {
			loading = true;
			footer.setText("正在加载...");
			listener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getRawY();
				break;
			case MotionEvent.ACTION_UP:
				float moved = ev.getRawY() - downY;
				int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
				// Compares raw Y from down to up. A move of more than the touch slop downward
				// while position 0 is visible refreshes; with slop 16 and a 40 px pull, moved is
				// 40. A move past the slop upward with the last position visible loads more.
				if (downY >= 0 && moved > slop && getFirstVisiblePosition() == 0) {
					refresh();
				} else if (downY >= 0 && moved < -slop && getLastVisiblePosition() >= getCount() - 1) {
					loadMore();
				}
				// Resetting to -1 makes an up event without a recorded down do nothing.
				downY = -1;
				break;
			case MotionEvent.ACTION_CANCEL:
				downY = -1;
				break;
		}
		// The event always continues to ListView, so normal scrolling and clicks still work.
		return super.onTouchEvent(ev);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}
