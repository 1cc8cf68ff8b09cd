// Stand-in for the unavailable library com.dl7.recycler: only what the app calls.
package com.dl7.recycler.listener;

/**
 * Called by BaseQuickAdapter when the list has scrolled to its load-more footer.
 */
public interface OnRequestDataListener {

    void onLoadMore();
}
