// Stand-in for the unavailable library com.dl7.recycler: only what the app calls.
package com.dl7.recycler.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dl7.recycler.listener.OnRequestDataListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of type T with one row layout, an optional header view on top and a
 * load-more footer at the bottom. The footer is there while the list has rows, a request-data
 * listener is set and paging has not ended (nofoot). When the footer is bound, that is when the
 * list has scrolled to it, the listener is asked for the next page once; loadComplete ends that
 * request, loadAbnormal shows the footer as failed (a tap on it asks again) and updateItems starts
 * paging afresh.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    private static final int FOOT_LOADING = 0;
    private static final int FOOT_ABNORMAL = 1;
    private static final int FOOT_NONE = 2;

    protected Context mContext;
    private final List<T> mData = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private View mHeaderView;
    private OnRequestDataListener mRequestDataListener;
    private int mFootState = FOOT_LOADING;
    private boolean mRequesting;
    private final Runnable mLoadMore = new Runnable() {
        @Override
        public void run() {
            mRequestDataListener.onLoadMore();
        }
    };

    public BaseQuickAdapter(Context context) {
        mContext = context;
    }

    public BaseQuickAdapter(Context context, List<T> data) {
        this(context);
        if (data != null) {
            mData.addAll(data);
        }
    }

    protected abstract int attachLayoutRes();

    protected abstract void convert(BaseViewHolder holder, T item) throws ParseException;

    /**
     * Replaces all rows (null means none) and starts paging afresh.
     */
    public void updateItems(List<T> items) {
        mData.clear();
        if (items != null) {
            mData.addAll(items);
        }
        mFootState = FOOT_LOADING;
        stopRequest();
        notifyDataSetChanged();
    }

    /**
     * Appends a page below the rows.
     */
    public void addItems(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        boolean hadFooter = hasFooter();
        int start = headerCount() + mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(start, !hadFooter && hasFooter() ? items.size() + 1 : items.size());
        if (hadFooter) {
            // Bound again, so a footer still in sight asks for the next page.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void removeItem(T item) {
        int index = mData.indexOf(item);
        if (index >= 0) {
            removeItem(index);
        }
    }

    /**
     * Removes the row at this index of the items (the header is not counted).
     */
    public void removeItem(int position) {
        boolean hadFooter = hasFooter();
        mData.remove(position);
        notifyItemRangeRemoved(headerCount() + position, hadFooter && !hasFooter() ? 2 : 1);
    }

    public int getCurItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public void addHeaderView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderView = view;
        notifyDataSetChanged();
    }

    public void setRequestDataListener(OnRequestDataListener listener) {
        mRequestDataListener = listener;
        notifyDataSetChanged();
    }

    /**
     * Ends the running load-more request; the footer stays and can ask again.
     */
    public void loadComplete() {
        mRequesting = false;
    }

    /**
     * Ends paging: the footer goes.
     */
    public void nofoot() {
        stopRequest();
        boolean hadFooter = hasFooter();
        mFootState = FOOT_NONE;
        if (hadFooter) {
            // The footer stood last, where the rows now end.
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * The load-more request failed: the footer says so, and a tap on it asks again.
     */
    public void loadAbnormal() {
        stopRequest();
        mFootState = FOOT_ABNORMAL;
        if (hasFooter()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return headerCount() + mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter() && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new BaseViewHolder(mHeaderView);
        }
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFootState == FOOT_ABNORMAL && hasFooter()) {
                        mFootState = FOOT_LOADING;
                        notifyItemChanged(getItemCount() - 1);
                    }
                }
            });
            return new BaseViewHolder(footer);
        }
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(attachLayoutRes(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                break;
            case TYPE_FOOTER:
                bindFooter((TextView) holder.itemView);
                break;
            default:
                try {
                    convert(holder, mData.get(position - headerCount()));
                } catch (ParseException e) {
                    Log.w("BaseQuickAdapter", e);
                }
                break;
        }
    }

    private void bindFooter(TextView footer) {
        if (mFootState == FOOT_ABNORMAL) {
            footer.setText("加载失败，点击重试");
            return;
        }
        footer.setText("正在加载...");
        if (!mRequesting) {
            mRequesting = true;
            // Asked after the layout pass, since the listener may change the list at once.
            mHandler.post(mLoadMore);
        }
    }

    private void stopRequest() {
        mRequesting = false;
        mHandler.removeCallbacks(mLoadMore);
    }

    private int headerCount() {
        return mHeaderView == null ? 0 : 1;
    }

    private boolean hasFooter() {
        return mRequestDataListener != null && mFootState != FOOT_NONE && !mData.isEmpty();
    }
}
