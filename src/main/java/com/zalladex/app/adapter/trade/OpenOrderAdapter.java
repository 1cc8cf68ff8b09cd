/*
 * Binds open trade orders to list rows and cancels them on request. convert fills each row from an
 * OpenOrderDataList. It derives the filled quantity and average fill price from string amounts,
 * and wires the delete icon to cancel_order. cancel_order sends the cancel request. Once
 * HttpCodeHelp accepts the server's return code, it finds the row again by order id through
 * indexOfOrder and drops it from the adapter's data.
 */
package com.zalladex.app.adapter.trade;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.api.bean.trade.OpenOrderDataList;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

public class OpenOrderAdapter extends BaseQuickAdapter<OpenOrderDataList> {
	
	public OpenOrderAdapter(Context context, List<OpenOrderDataList> data) {
		super(context, data);
	}
	
	public OpenOrderAdapter(Context context) {
		super(context);
	}
	
	@Override
	protected int attachLayoutRes() {
		return R.layout.item_listview_openorder_fragment;
	}
	
	@Override
	protected void convert(final BaseViewHolder holder, final OpenOrderDataList item) throws ParseException {
		// Every number formatted here gets exactly four decimals, e.g. 5 becomes 5.0000.
		DecimalFormat df = new DecimalFormat("0.0000");
		
		TextView fleftCount = holder.getView(R.id.fleftCount);
		TextView num_type = holder.getView(R.id.num_type);
		TextView junjia = holder.getView(R.id.junjia);
		TextView fprice = holder.getView(R.id.fprice);
		TextView fcount = holder.getView(R.id.fcount);
		ImageView delete = holder.getView(R.id.delete);
		ImageView type = holder.getView(R.id.type);
		// Filled quantity is fcount minus fleftCount, and the average price is fsuccessAmount
		// divided by it. For example, fcount 10, fleftCount 4 and fsuccessAmount 30 give 30 / 6 =
		// 5.0000. With nothing filled the divisor is zero, so the average is left blank instead.
		// Each amount string must parse as a double, or parseDouble throws.
		if (Double.parseDouble(item.getFcount())
				- Double.parseDouble(item.getFleftCount()) != 0) {
			junjia.setText(df.format(Double.parseDouble(item.getFsuccessAmount())
					/ (Double.parseDouble(item.getFcount())
					- Double.parseDouble(item.getFleftCount()))));
		} else {
			junjia.setText("");
		}
		fprice.setText(df.format(Double.parseDouble(item.getFprice())));
		fcount.setText(item.getFcount());
		// The view named fleftCount is given the filled quantity, fcount minus fleftCount, not the
		// remaining amount.
		fleftCount.setText(df.format(
				Double.parseDouble(item.getFcount())
						- Double.parseDouble(item.getFleftCount())));
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The symbol argument is fixed at "1", and the token comes from the logged-in user
				// held on AndroidApplication.
				cancel_order("cancel_order", "1", item.getFid(), AndroidApplication.user.getLoginToken(), holder.getPosition());
			}
		});
		// An entrust type of "0" styles the row as a buy in red; every other value gets the sell
		// label and green.
		if (item.getFentrustType().equals("0")) {
			type.setImageResource(R.drawable.entrust_bg_buy);
			num_type.setText(mContext.getResources().getString(R.string.buy_num));
			fcount.setTextColor(mContext.getResources().getColor(R.color.percent_red));
			fprice.setTextColor(mContext.getResources().getColor(R.color.percent_red));
		} else {
			num_type.setText(mContext.getResources().getString(R.string.sell_num));
			type.setImageResource(R.drawable.entrust_bg_sell);
			fcount.setTextColor(mContext.getResources().getColor(R.color.percent_green));
			fprice.setTextColor(mContext.getResources().getColor(R.color.percent_green));
		}
	}
	
	
	/**
	 * Linear scan that returns the position of the first item whose fid equals orderId, or -1 when
	 * there is no match or orderId is null.
	 */
	private int indexOfOrder(String orderId) {
		List<OpenOrderDataList> data = getData();
		for (int i = 0; i < data.size(); i++) {
			if (orderId != null && orderId.equals(data.get(i).getFid())) {
				return i;
			}
		}
		return -1;
	}
	
	public void cancel_order(String action, String symbol,
							 final String order_id,
							 String loginToken, final int position) {
		// The list is only changed when HttpCodeHelp accepts the response code. A transport
		// failure just shows the network error toast and leaves the rows as they are.
		RetrofitService.cancel_order(action, symbol, order_id, loginToken)
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
					}
				})
				.subscribe(new Subscriber<CodeMsgBean>() {
					@Override
					public void onCompleted() {
					}
					
					@Override
					public void onError(Throwable e) {
						ToastUtils.showToast(R.string.network_anomaly);
					}
					
					@Override
					public void onNext(CodeMsgBean mCodeMsgBean) {
						if (HttpCodeHelp.checkReturnCode(mContext, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
							ToastUtils.showToast(mCodeMsgBean.getMsg());
							try {
								// The row is looked up by order id when the response arrives, since
								// earlier removals may have shifted positions.
								int index = indexOfOrder(order_id);
								if (index < 0) {
									return;
								}
								// When the adapter reports a single item, the data is replaced by
								// an empty list instead of removing one row.
								if (getCurItemCount() ==  1) {
									updateItems(new ArrayList<OpenOrderDataList>());
								} else {
									removeItem(index);
								}
								// Redraws all rows from the updated data.
								notifyDataSetChanged();
							} catch (Exception e) {
								// Any exception during removal clears all rows from the adapter.
								updateItems(new ArrayList<OpenOrderDataList>());
							}
						}
					}
				});
	}
	
	
}
