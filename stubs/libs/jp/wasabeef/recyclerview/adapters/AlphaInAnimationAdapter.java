// Stand-in for the unavailable library jp.wasabeef.recyclerview.adapters: only what the app calls.
package jp.wasabeef.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;

/**
 * Passes everything through to the wrapped adapter (see ForwardingAdapter); no fade-in.
 */
public class AlphaInAnimationAdapter extends ForwardingAdapter {

    public AlphaInAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
