package com.zalladex.app.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 底部弹窗：全宽显示给定布局，ViewListener 绑定其中的控件。
 */
public class MyBottomDialog extends DialogFragment {

    public interface ViewListener {
        void bindView(View v);
    }

    private FragmentManager mFragmentManager;
    private ViewListener mViewListener;
    private int mLayoutRes;
    private boolean mCancelOutside = true;
    private float mDimAmount = 0.2f;
    private String mTag = "MyBottomDialog";

    public static MyBottomDialog create(FragmentManager manager) {
        MyBottomDialog dialog = new MyBottomDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    public MyBottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public MyBottomDialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public MyBottomDialog setCancelOutside(boolean cancel) {
        mCancelOutside = cancel;
        return this;
    }

    public MyBottomDialog setDimAmount(float dim) {
        mDimAmount = dim;
        return this;
    }

    public MyBottomDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    public void show() {
        show(mFragmentManager, mTag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(mCancelOutside);
        View v = inflater.inflate(mLayoutRes, container, false);
        if (mViewListener != null) {
            mViewListener.bindView(v);
        }
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = mDimAmount;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
