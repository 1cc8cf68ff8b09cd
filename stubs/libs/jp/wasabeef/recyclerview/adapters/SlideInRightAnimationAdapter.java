// Stand-in for the unavailable library jp.wasabeef.recyclerview.adapters: only what the app calls.
package jp.wasabeef.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;

/**
 * Passes everything through to the wrapped adapter (see ForwardingAdapter); no slide-in.
 */
public class SlideInRightAnimationAdapter extends ForwardingAdapter {

    public SlideInRightAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
