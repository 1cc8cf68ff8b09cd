/*
 * Creates BottomDialog instances tied to a given fragment manager.
 */
package com.zalladex.app.view;

import android.support.v4.app.FragmentManager;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * 底部弹窗：全宽显示给定布局，ViewListener 绑定其中的控件。
 */
public class MyBottomDialog extends BottomDialog {

    public interface ViewListener extends BottomDialog.ViewListener {
    }

    public static MyBottomDialog create(FragmentManager manager) {
        MyBottomDialog dialog = new MyBottomDialog();
        // Sets the library's inherited fragment-manager field directly, since the instance comes
        // from the no-argument constructor.
        dialog.mFragmentManager = manager;
        return dialog;
    }
}
