/*
 * Shows an in-app transfer form for one coin. It loads the available balance and the user's
 * security settings, gets an SMS code behind a captcha, and submits the transfer. initViews reads
 * symbol and coin_id from the launch Intent. Then, only when AndroidApplication.user is set, it
 * fires transfer_info and user_security_info, whose replies fill the available field and show or
 * hide the phone, funds-password and Google-code rows. Tapping getCode opens a captcha dialog
 * whose listener calls sendSms, and only a successful reply starts the countdown held in time.
 * Each request shows a network-error toast on failure and acts on a reply only after
 * HttpCodeHelp.checkReturnCode accepts it.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.transfer;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.TransferInfoJson;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.my.UserSecurityInfo;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.TimeCount;
import com.zalladex.app.utils.ToastUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * App转账
 */
public class TransferActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    /**
     * Captcha dialog for the SMS code; every getCode tap creates a new one and overwrites this
     * reference.
     */
    TCaptchaDialog YanZhengdialog;

    /**
     * Handed to the TimeCount built in initViews.
     */
    @BindView(R.id.getCode)
    TextView getCode;  //获取验证码button
    @BindView(R.id.sumbit)
    Button sumbit;     //提交按钮

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    @BindView(R.id.history)
    TextView history;

    @BindView(R.id.pcode)
    TextView pcode;    //短信验证码

    /**
     * pcode and gcode are read as raw text on submit; gcode is also where the paste action writes
     * clipboard text.
     */
    @BindView(R.id.gcode)
    TextView gcode;    //谷歌验证码

    /**
     * Sent untrimmed as password2 on submit; eye2 toggles whether it is masked.
     */
    @BindView(R.id.funds_pass)
    EditText funds_pass;  //资金密码

    @BindView(R.id.amount)
    EditText amount;  //数量

    /**
     * Filled with the formatted balance from transfer_info; nothing reads it back on submit.
     */
    @BindView(R.id.available)
    EditText available; //可用

    /**
     * Trimmed, and must be non-blank before submit sends anything.
     */
    @BindView(R.id.receiver)
    EditText receiver;  //接收方账号

    /**
     * Made visible or gone by user_security_info; a hidden row's field is still sent on submit,
     * usually as empty text.
     */
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_google)
    LinearLayout ll_google;
    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;


    @BindView(R.id.eye2)
    ImageView eye2;   //密码眼睛


    /**
     * Flipped on every eye2 tap and decides which transformation the next tap applies.
     */
    private boolean isShowPd2 = false;   //是否显示密码,默认隐藏


    /**
     * Cleared and refilled on each accepted user_security_info reply with the types of the third
     * safety-strategy entry.
     */
    List<UserSecurityInfo.SfeStrategyType> typeList = new ArrayList<>();

    /**
     * Fallbacks kept only if getIntent() returns null; an Intent without these extras sets both to
     * null.
     */
    private String symbol = "BTC";
    private String coin_id = "1";
    /**
     * Created in initViews, started by a successful sendSms, cancelled in onDestroy.
     */
    private TimeCount time;// 倒计时对象
    /**
     * Set in initViews and read only by the paste action.
     */
    ClipboardManager cm;//复制


    /**
     * Passes symbol and coin_id as extras; context must be an Activity because it is cast for the
     * slide-in animation after startActivity.
     */
    public static void launch(Context context, String symbol, String coin_id) {
        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra("coin_id", coin_id);
        intent.putExtra("symbol", symbol);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    /**
     * IChooseCoinView callback; the mapping is ignored here.
     */
    @Override
    public void loadData(MappingJson mappingJson) {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so it stops driving getCode once the screen is gone; time is null
        // only if initViews never ran.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_transfer;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    /**
     * No injector for this screen; every request goes straight through RetrofitService.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        cm = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
        // 120000 ms total in 1000 ms steps, that is 120 one-second ticks, bound to the getCode
        // view.
        time = new TimeCount(120000, 1000, getCode);
        if (getIntent() != null) {
            coin_id = getIntent().getStringExtra("coin_id");
            symbol = getIntent().getStringExtra("symbol");
        }
        // A null symbol is concatenated as the text "null".
        title.setText(symbol + getResources().getString(R.string.Internal_transfer));

        // Both requests run only for a logged-in user and do not depend on each other, so their
        // replies may arrive in either order.
        if(AndroidApplication.user!=null){
            transfer_info("transfer_info", coin_id, AndroidApplication.user.getLoginToken());
        }

        name.setText(symbol);

        if(AndroidApplication.user!=null){
            user_security_info("user_security_info", AndroidApplication.user.getLoginToken());
        }


    }

    /**
     * 获取账号信息接口
     */
    public void transfer_info(String action, String coin_id, String loginToken) {
        // The doOnSubscribe hook is empty, so subscribing just starts the request.
        RetrofitService.transfer_info(action, coin_id, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Subscriber<TransferInfoJson>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(TransferInfoJson mTransferInfoJson) {

                // Only an accepted reply updates the field; any other code leaves the previous
                // text in available.
                if (HttpCodeHelp.checkReturnCode(TransferActivity.this, mTransferInfoJson.getCode(), mTransferInfoJson.getMsg())) {

                    // The balance string is parsed to a double and formatted with grouping and up
                    // to eight decimals, e.g. "1234.5" gives "1,234.5" and "0.000000001" gives
                    // "0".
                    Double stt = Double.parseDouble(mTransferInfoJson.getData().getBalance());
                    DecimalFormat format = new DecimalFormat("#,##0.########");
                    BigDecimal bd = new BigDecimal(stt);
                    available.setText(format.format(stt) + "");
                }
            }
        });
    }


    /**
     * 获取用户安全设置信息
     */
    public void user_security_info(String action, String loginToken) {
        RetrofitService.user_security_info(action, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Subscriber<UserSecurityInfo>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(UserSecurityInfo mUserSecurityInfo) {
                boolean checkReturnCode = HttpCodeHelp.checkReturnCode(TransferActivity.this, mUserSecurityInfo.getCode(), mUserSecurityInfo.getMsg());
                // Any exception in this block is swallowed, leaving the rows as they were.
                try {
                    if (checkReturnCode) {
                        typeList .clear();
                        // Reads index 2 of the strategy list; with fewer than three entries this
                        // throws after the clear, so typeList stays empty and no row visibility
                        // changes.
                        typeList.addAll(mUserSecurityInfo.getData().getSefe_strategy().get(2).getTypes());
                        // Each row is shown only when its factor is bound or set: phone code,
                        // funds password, Google code.
                        if (mUserSecurityInfo.getData().is_telephone_bind()) {
                            ll_phone.setVisibility(View.VISIBLE);
                        } else {
                            ll_phone.setVisibility(View.GONE);
                        }
                        if (mUserSecurityInfo.getData().is_trade_password()) {
                            ll_funds.setVisibility(View.VISIBLE);
                        } else {
                            ll_funds.setVisibility(View.GONE);
                        }
                        if (mUserSecurityInfo.getData().is_google_bind()) {
                            ll_google.setVisibility(View.VISIBLE);
                        } else {
                            ll_google.setVisibility(View.GONE);
                        }

                    }
                } catch (Exception e) {

                }

            }
        });
    }


    /**
     * 转账提交接口
     */
    public void transfer_submit(String action, final String coin_id, String gcodes, String pcodes, String password2, String user, String amounts, String loginToken) {
        // Fields go to the server as given; the server decides whether the empty codes or password
        // are acceptable.
        RetrofitService.transfer_submit(action, coin_id, gcodes, pcodes, password2, user, amounts, loginToken)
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
                // On success the five inputs are cleared, the server message is toasted and the
                // history screen opens with type 2 for the same coin.
                if (HttpCodeHelp.checkReturnCode(TransferActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    gcode.setText("");
                    funds_pass.setText("");
                    pcode.setText("");
                    amount.setText("");
                    receiver.setText("");
                    ToastUtils.showToast(mCodeMsgBean.getMsg());

                    TransferHistoryActivity.launch(TransferActivity.this, 2, symbol,coin_id);
                }
            }
        });
    }


    @OnClick({R.id.change, R.id.eye2, R.id.paste, R.id.getCode, R.id.sumbit,R.id.history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.history:
                TransferHistoryActivity.launch(this, 2, symbol, coin_id);
                break;
            case R.id.eye2:        //眼睛
                // When the flag was true the password becomes plain text; when false it is masked,
                // with the icon swapped to match.
                if (isShowPd2) {
                    eye2.setImageResource(R.drawable.login_icon_displaycipher);
                    isShowPd2 = false;
                    funds_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    eye2.setImageResource(R.drawable.login_icon_hiddenpassword);
                    isShowPd2 = true;
                    funds_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end after the transformation change.
                funds_pass.setSelection(funds_pass.length());
                break;
            case R.id.paste:       //粘贴
                // Puts the clipboard text into the Google-code field.
                gcode.setText(cm.getText());
                break;
            case R.id.getCode:     //验证码
                // Uses the application's appID and the listener below, which sends the SMS after a
                // passed check.
                YanZhengdialog = new TCaptchaDialog(this, AndroidApplication.appID, listener, null);
                YanZhengdialog.show();
                break;
            case R.id.sumbit:          //提交
                if(AndroidApplication.user!=null){
                    // Submit does nothing without a user; amount and receiver must both be
                    // non-blank after trimming, while the codes and password are not checked here.
                    if (amount.getText().toString().trim().length() != 0 && receiver.getText().toString().trim().length() != 0) {
                        // Amount and receiver are trimmed before sending, e.g. " 5 " goes as "5";
                        // the codes and password go as typed.
                        transfer_submit("transfer_submit", coin_id, gcode.getText().toString(), pcode.getText().toString(), funds_pass.getText().toString(), receiver.getText().toString().trim(), amount.getText().toString().trim(), AndroidApplication.user.getLoginToken());
                    } else {
                        ToastUtils.showToast("请将信息填写完整");
                    }
                }
                break;
        }
    }

    /**
     * Asks the server to send an SMS code of the given type, passing through the captcha ticket
     * and randstr.
     */
    public void sendSms(String action, int type, String loginToken, String ticket, String randstr) {
        RetrofitService.sendSms(action, type, loginToken, ticket, randstr)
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
                if (HttpCodeHelp.checkReturnCode(TransferActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    // The countdown starts only once the server accepts the send, so a rejected or
                    // failed request leaves getCode free to tap again.
                    time.start();// 开始计时
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                }
            }
        });
    }


    /**
     * Nothing to refresh; all loading happens once in initViews.
     */
    @Override
    protected void updateViews(boolean isRefresh) {
    }


    @Override
    public void finish() {
        super.finish();
        // Clears the application-wide selectedWithdrawAddress every time this screen closes.
        AndroidApplication.selectedWithdrawAddress = null;
        // Reverses the slide-in used by launch.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }



    //验证码
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            // If "ret" can't be read it stays 0 and the success branch runs; a missing ticket or
            // randstr then throws there and is caught, so no SMS goes out.
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ret == 0) {//验证成功，将ticket传递到服务端进行验证
                try {
                    // TRANSFER_CODE marks the SMS as a transfer code; user is read without a null
                    // check.
                    sendSms("send_sms", HttpCodeHelp.TRANSFER_CODE, AndroidApplication.user.getLoginToken(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (ret == -1001) {//验证码加载出错，详见返回详情
                try {
                    ToastUtils.showToast(jsonObject.getString("info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
