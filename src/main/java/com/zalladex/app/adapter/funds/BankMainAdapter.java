/*
 * Shows the user's bound bank cards, one row per card with the holder name and the bank name
 * followed by the card number in parentheses. Tapping a row sends a local "changeBank" broadcast
 * with the card's id and bank name, then finishes the hosting screen, so the context passed in
 * must be an Activity. Tapping the delete icon sends a delete request with the logged-in user's
 * token and drops the row right away.
 */
package com.zalladex.app.adapter.funds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.BankCardRecordJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

public class BankMainAdapter extends BaseQuickAdapter<BankCardRecordJson.Data> {

    /**
     * The same context the base class gets; the row click casts it to Activity, so it must be one.
     */
    private Context mContext;

    public BankMainAdapter(Context mContext, List<BankCardRecordJson.Data> lists) {
        super(mContext, lists);
        this.mContext = mContext;
    }

    public BankMainAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_bank_main_listview_activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BankCardRecordJson.Data item) throws ParseException {


        TextView name = holder.getView(R.id.name);
        TextView address = holder.getView(R.id.address);
        ImageView delete = holder.getView(R.id.delete);
        LinearLayout ll = holder.getView(R.id.ll);


        name.setText(item.getUserName());
        // For example, bank name "ABC" and number "1234" give "ABC(1234)".
        address.setText(item.getBankName() + "(" + item.getBankNumber() + ")");

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("changeBank");
                // The id and bank name are joined by '#'; id "12" and name "ABC" give "12#ABC".
                intent.putExtra("bank", item.getId() + "#" + item.getBankName());
                // The broadcast goes out before finish(), so a receiver registered on the local
                // manager gets the chosen card even though this screen closes.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                ((Activity) mContext).finish();
            }
        });


        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a logged-in user, since AndroidApplication.user is read directly for the
                // token.
                bankCard_delete("bankCard_delete", item.getId(), AndroidApplication.user.getLoginToken());
                // The row is removed before the server answers. A failed delete does not bring it
                // back, so the list stays short until it is reloaded.
                removeItem(item);
            }
        });


    }


    /**
     * 删除绑定银行卡
     */
    public void bankCard_delete(String cmd, String id, String session){
        // Fire-and-forget request. The server message is toasted only when checkReturnCode returns
        // true, and a transport error shows the generic network toast.
        RetrofitService.bankCard_delete(cmd, id, session)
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
                        }
                    }
                });
    }

}
