/*
 * Lists mining output records with network hash power, own hash power, output quantity, time and
 * status. Rows with status "3" get a red, clickable status. A click stores that row's id and opens
 * a captcha dialog. When the captcha result comes back with ret 0, the stored id, ticket and
 * random string are sent in a claim request. The id is kept in one shared field, so only the most
 * recently clicked row is claimed.
 */
package com.zalladex.app.adapter.funds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.MiningLogJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.text.ParseException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

public class MiningLogAdapter extends BaseQuickAdapter<MiningLogJson.DataList> {

    private Context mContext;

    public MiningLogAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public MiningLogAdapter(Context mContext, List<MiningLogJson.DataList> lists) {
        super(mContext, lists);
        this.mContext = mContext;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_listview_mininglog;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MiningLogJson.DataList item) throws ParseException {

        TextView total = holder.getView(R.id.total);
        TextView myself = holder.getView(R.id.myself);
        TextView qty = holder.getView(R.id.qty);
        TextView time = holder.getView(R.id.time);
        final TextView status_s = holder.getView(R.id.status_s);

        total.setText("全网总算力: " + item.getTotal());
        myself.setText("我的算力: " + item.getMyself());
        qty.setText("产出数量: " + item.getQty());
        time.setText("产出时间: " + item.getTime());
        status_s.setText("状态: " + item.getStatus_s());

        //按钮设置
        if (item.getStatus().equals("3")) {

            // Enabling is needed because recycled views may have been disabled by the other
            // branch.
            status_s.setEnabled(true);
            status_s.setTextColor(mContext.getResources().getColor(R.color.percent_red));
            status_s.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Overwrites any earlier pending id, so opening a second dialog before the
                    // first returns makes both results claim this row.
                    curId = item.getId();
                    YanZhengdialog = new TCaptchaDialog(mContext, AndroidApplication.appID, listener, null);
                    YanZhengdialog.show();
                }
            });

        } else {


            // A disabled view does not run its click listener, so a listener left on a recycled
            // view by the status "3" branch cannot fire here.
            status_s.setEnabled(false);
            status_s.setTextColor(mContext.getResources().getColor(R.color.green));

        }

    }

    /**
     * The single pending claim id shared between the row click and the captcha callback.
     */
    private String curId = "";
    TCaptchaDialog YanZhengdialog;// 腾讯验证码
    /**
     * Runs once per captcha result and reads the id that was current when the result arrived.
     */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            // If "ret" is missing or not an integer, the exception is printed and ret stays 0, so
            // the ticket branch below still runs.
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Any non-zero ret ends here silently and sends no request.
            if (ret == 0)
                // 验证成功
                try {
                    mining_take(curId, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
    };

    /**
     * Success only toasts the server message. The row's status is not refreshed here, so it stays
     * clickable until the list is reloaded.
     */
    public void mining_take(String id, String ticket, String randstr) {
        RetrofitService.mining_take(id, ticket, randstr)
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
