package com.bx.lfjcus.ui.pulltorefresh;

import android.view.View;

/**
 * Interface that allows a ListView to delegate the setEmptyView() call to its
 * inner ListView.
 */
public interface EmptyViewMethodAccessor {

    /**
     * A Proxy call for ListView.setEmptyView()
     * 
     * @see android.widget.ListView#setEmptyView(android.view.View)
     *
     * @param emptyView - The empty View to set.
     */
    public void setEmptyView(View emptyView);

    /**
     * A Proxy call for ListView.setEmptyView()
     * 
     * @see android.widget.ListView#setEmptyView(android.view.View)
     *
     * @param emptyView - The empty View to set.
     */
    public void setEmptyViewInternal(View emptyView);
}
