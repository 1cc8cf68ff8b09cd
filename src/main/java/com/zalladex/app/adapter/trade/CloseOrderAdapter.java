/*
 * Shows finished or closed orders from OpenOrderDataList rows and can cancel an order through the
 * server. convert derives the filled amount as fcount minus fleftCount, and the average fill price
 * as fsuccessAmount over that amount, both formatted to four decimals. It then colours the row by
 * side: red with a buy label for entrust type "0", green with a sell label otherwise. cancel_order
 * sends the request and, when HttpCodeHelp accepts the reply, toasts the message and removes the
 * row at the given position.
 */
package com.zalladex.app.adapter.trade;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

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
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * mContext used in convert and cancel_order is not declared here; it comes from BaseQuickAdapter.
 */
public class CloseOrderAdapter extends BaseQuickAdapter<OpenOrderDataList> {

    public CloseOrderAdapter(Context context, List<OpenOrderDataList> data) {
        super(context, data);
    }


    public CloseOrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_close_order_fragment;
    }

    /**
     * fcount, fleftCount, fprice and fsuccessAmount must be numeric strings, or parseDouble
     * throws. fentrustType must be non-null.
     */
    @Override
    protected void convert(BaseViewHolder holder, OpenOrderDataList item) throws ParseException {

        DecimalFormat df1 = new DecimalFormat("0.0000");
        TextView fleftCount = holder.getView(R.id.fleftCount);
        TextView fprice = holder.getView(R.id.fprice);
        TextView fcount = holder.getView(R.id.fcount);
        TextView num_type = holder.getView(R.id.num_tip);
        TextView time =  holder.getView(R.id.time1);
        ImageView type = holder.getView(R.id.type);

        TextView junjia =  holder.getView(R.id.junjia);

        // Average price = amount / filled, e.g. count 10, left 4 and amount 30 give 30 / 6 =
        // "5.0000". With nothing filled, the division is skipped and "0" is shown.
        if(Double.parseDouble(item.getFcount())-Double.parseDouble(item.getFleftCount()) != 0.0){
            junjia.setText(df1.format(Double.parseDouble(item.getFsuccessAmount())/( Double.parseDouble(item.getFcount())-Double.parseDouble(item.getFleftCount()))));
        }else{
            junjia.setText("0");
        }


        fprice.setText(df1.format(Double.parseDouble(item.getFprice())));
        fcount.setText(item.getFcount());
        // The view named fleftCount shows the filled amount (count minus left), not the remaining
        // amount; e.g. 10 and 4 show "6.0000".
        fleftCount.setText(df1.format(Double.parseDouble(item.getFcount())-Double.parseDouble(item.getFleftCount())));
        time.setText(item.getFcreateTime());
        // Only the exact string "0" counts as a buy; every other value is drawn as a sell.
        if(item.getFentrustType().equals("0")){
            type.setImageResource(R.drawable.entrust_bg_buy);
            num_type.setText("买入数量：");
            fcount.setTextColor(mContext.getResources().getColor(R.color.percent_red));
            fprice.setTextColor(mContext.getResources().getColor(R.color.percent_red));

        }else{
            num_type.setText("卖出数量：");
            type.setImageResource(R.drawable.entrust_bg_sell);
            fcount.setTextColor(mContext.getResources().getColor(R.color.percent_green));
            fprice.setTextColor(mContext.getResources().getColor(R.color.percent_green));

        }

    }

    /**
     * position is captured when the call is made, so on success the row removed is whatever sits
     * at that index when the reply arrives.
     */
    public void  cancel_order (String action, String symbol,String order_id,String loginToken,int position) {
        RetrofitService.cancel_order(action, symbol,order_id, loginToken)

                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Subscriber<CodeMsgBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                // The row is removed only when checkReturnCode returns true; a rejected or failed
                // request leaves the list unchanged.
                if (HttpCodeHelp.checkReturnCode(mContext, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());

                    removeItem(position);
                }
            }
        });

    }

}
