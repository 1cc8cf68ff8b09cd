/*
 * Fills a popup with one text row per coin in the given list, marks the row whose name matches the
 * current title, and broadcasts the tapped row's index locally before dismissing. The index is the
 * position in this list, so receivers must use the same list order.
 */
package com.zalladex.app.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.C2cInfoJson;

import java.util.List;

/**
 * C2C 切换币种：每个币种一行，当前币种（标题为 "C2C交易-币种名"）高亮。点选一行即发送本地广播
 * "C2C_CHANGE"，int "id" 为该币种在列表中的位置，C2C 页面和买入、卖出页都据此切换。
 */
public class C2CPopupWindow extends PopupWindow {

    public C2CPopupWindow(final Activity context, List<C2cInfoJson.C2cType> list, String currentTitle) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_c2c_coin, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout coins = (LinearLayout) getContentView().findViewById(R.id.coins);
        for (int i = 0; i < list.size(); i++) {
            // Copied into a final local so each row's listener keeps its own index.
            final int id = i;
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_popup_c2c_coin, coins, false);
            item.setText(list.get(i).getCoinName());
            // The selected state is set only when currentTitle matches exactly; otherwise no row
            // is marked.
            item.setSelected(("C2C交易-" + list.get(i).getCoinName()).equals(currentTitle));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent("C2C_CHANGE");
                    intent.putExtra("id", id);
                    // LocalBroadcastManager delivers only inside this app.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    dismiss();
                }
            });
            coins.addView(item);
        }
        // Focusable and outside-touchable with a background set, so a touch outside or the back
        // key closes the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }
}
