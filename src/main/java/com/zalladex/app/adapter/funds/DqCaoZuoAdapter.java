/*
 * Lists fixed-term deposit operations with the deposit time, maturity time, amount, earned income
 * and expected income. A redeem button appears only on rows with zero days left and status "1" or
 * "2". Tapping it sends a redeem request by record id, and on success toasts the server message
 * and sends a local "shuhui" broadcast.
 */
package com.zalladex.app.adapter.funds;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.BalanceDqOperateLogJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

public class DqCaoZuoAdapter extends BaseQuickAdapter<BalanceDqOperateLogJson.DataList> {

    private Context mContext;

    public DqCaoZuoAdapter(Context mContext, List<BalanceDqOperateLogJson.DataList> lists) {
        super(mContext, lists);
        this.mContext = mContext;
    }

    public DqCaoZuoAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_dq_caozuo;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BalanceDqOperateLogJson.DataList item) throws ParseException {

        TextView type = holder.getView(R.id.type);
        TextView type2 = holder.getView(R.id.type2);
        TextView type3 = holder.getView(R.id.type3);
        TextView time = holder.getView(R.id.time);
        TextView shuhui = holder.getView(R.id.shuhui);

        // Both times are placed on one line, separated by a run of spaces.
        time.setText("定投时间 " + item.getTime() + "      到期时间 " + item.getEndTime());

        type.setText("定投金额 " + item.getAmount());
        type2.setText("已经收益 " + item.getCome2());
        type3.setText("预计收益 " + item.getCome1());


        // Days "0" with status "2" shows the button, while days "3" or status "0" hides it. Exact
        // string matches are used, so "00" would not count as zero days.
        if (item.getDays().equals("0") && (item.getStatus().equals("1") || item.getStatus().equals("2"))) {
            shuhui.setVisibility(View.VISIBLE);
        } else {
            shuhui.setVisibility(View.GONE);
        }


        // Always attached, but it can be tapped only while the button is visible.
        shuhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balance_dq_takeback(item.getId());
            }
        });


    }


    /**
     * 定期赎回
     */
    public void balance_dq_takeback(String id){
        // Unlike the bank card adapter, this does not remove or change the row itself. Refreshing
        // is left to whatever listens for the "shuhui" action.
        RetrofitService.balance_dq_takeback(id)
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
                            // Sent only after checkReturnCode accepts the reply, so a rejected or
                            // failed redeem raises no broadcast.
                            Intent intent = new Intent("shuhui");
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                        }
                    }
                });
    }


}
