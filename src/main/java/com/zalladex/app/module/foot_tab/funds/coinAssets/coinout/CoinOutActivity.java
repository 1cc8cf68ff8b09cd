/*
 * Drives a single-coin withdrawal. launch passes coin_id and symbol as extras, and initViews reads
 * them, builds the countdown and starts two requests: one fills the balance and fee, the other
 * shows or hides the ll_google, ll_phone and ll_funds rows. A getCode tap opens a captcha dialog.
 * Its listener sends the SMS request, and that request starts the countdown only when the reply
 * passes checkReturnCode. onResume and the submit listener both read the static
 * AndroidApplication.selectedWithdrawAddress, and finish clears it. The submit button stays
 * disabled from the tap until withdraw_submit's reply or error arrives.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.coinout;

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
import com.zalladex.app.api.bean.funds.WithdrawInfoJson;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.my.UserSecurityInfo;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.coinAssets.history.CoinOutHistoryActivity;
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
 * Withdrawal screen for one coin. The chosen address is read from AndroidApplication.selectedWithdrawAddress as
 * "id&&label". The screen loads balance, fee and security flags, requests an SMS code after a
 * captcha, then submits the withdrawal.
 */
public class CoinOutActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.available)
    EditText available;
    @BindView(R.id.chooseAddress)
    TextView chooseAddress;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.ll_google)
    LinearLayout ll_google;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;
    @BindView(R.id.gcode)
    TextView gcode;
    @BindView(R.id.funds_pass)
    EditText funds_pass;
    @BindView(R.id.kg)
    EditText kg;
    @BindView(R.id.pcode)
    TextView pcode;
    @BindView(R.id.eye2)
    ImageView eye2;
    @BindView(R.id.getCode)
    TextView getCode;
    /**
     * Built in initViews and started only from sendSms on success, so it must exist before any SMS
     * reply arrives. onDestroy cancels it.
     */
    private TimeCount time;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sumbit)
    Button sumbit;
    /**
     * These defaults apply only when there is no Intent. With an Intent, getStringExtra returns
     * null for a missing extra, so both can become null.
     */
    private String symbol = "BTC";
    private String coin_id = "1";
    /**
     * Flipped on each eye2 tap. true means the last tap applied PasswordTransformationMethod to
     * funds_pass, and false means HideReturnsTransformationMethod or no tap yet.
     */
    private boolean isShowPd2 = false;
    List<UserSecurityInfo.SfeStrategyType> typeList = new ArrayList<>();
    /**
     * Set in initViews and read only by the paste click.
     */
    ClipboardManager cm;
    /**
     * Replaced by a new dialog on every getCode tap.
     */
    TCaptchaDialog YanZhengdialog;

    /**
     * The context is cast to Activity to run the entry animation, so a non-Activity context throws
     * ClassCastException after startActivity. The animation pairs with the reverse one in finish.
     */
    public static void launch(Context context, String symbol, String coin_id) {
        Intent intent = new Intent(context, CoinOutActivity.class);
        intent.putExtra("coin_id", coin_id);
        intent.putExtra("symbol", symbol);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, so a value put in selectedWithdrawAddress while another screen
        // was on top shows up here. A value without "&&" has no index 1, so the index error falls
        // through to the placeholder text.
        try {
            if (AndroidApplication.selectedWithdrawAddress != null) {
                chooseAddress.setText(AndroidApplication.selectedWithdrawAddress.split("&&")[1]);
            }
        } catch (Exception e) {
            chooseAddress.setText("请选择提现地址");
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Cancelling before super stops the countdown from driving getCode once the screen is gone.
     * The null check covers destruction before initViews ran.
     */
    @Override
    public void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_coin_out;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void initInjector() {

    }

    /**
     * The clipboard and timer are set up before the extras are read. Both loading requests need
     * the login token, so with no user nothing loads, the balance stays empty and the three rows
     * keep their layout visibility.
     */
    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        time = new TimeCount(120000, 1000, getCode);
        if (getIntent() != null) {
            coin_id = getIntent().getStringExtra("coin_id");
            symbol = getIntent().getStringExtra("symbol");
        }
        // If the extra was missing, string concatenation shows "null" followed by the suffix.
        title.setText(symbol + "提现");
        if (AndroidApplication.user != null) {
            withdraw_info("withdraw_info", coin_id, AndroidApplication.user.getLoginToken());//提现充值信息
        }
        if (AndroidApplication.user != null) {
            user_security_info("user_security_info", AndroidApplication.user.getLoginToken());
        }
        name.setText(symbol);
        sumbit.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onClick(View v) {
                // The button is disabled first, so a second tap cannot send a duplicate request
                // while one is pending. It is re-enabled in the else branch below and in
                // withdraw_submit's onNext and onError.
                sumbit.setEnabled(false);
                // Only user and selectedWithdrawAddress are checked. Empty code, password or amount fields are sent
                // as empty strings. The part before "&&" is sent as address_id, and split always
                // yields index 0, so this does not throw.
                if (AndroidApplication.user != null && AndroidApplication.selectedWithdrawAddress != null) {
                    withdraw_submit("withdraw_submit", coin_id, gcode.getText().toString(),
                            pcode.getText().toString(), funds_pass.getText().toString(),
                            AndroidApplication.selectedWithdrawAddress.split("&&")[0], amount.getText().toString().trim(), AndroidApplication.user.getLoginToken());
                } else {
                    ToastUtils.showToast("请将提现信息填写完整");
                    sumbit.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * Clearing the shared address after super.finish means the next opening of this screen, for
     * any coin, starts with no address until one is chosen again.
     */
    @Override
    public void finish() {
        super.finish();
        AndroidApplication.selectedWithdrawAddress = null;
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    @Override
    public void loadData(MappingJson infoJson) {

    }


    /**
     * The server total is parsed as a double and formatted with grouping and at most 8 decimals,
     * dropping trailing zeros. For example, "1234.5" shows as "1,234.5" and "0.000000001" shows as
     * "0". The fee shows as ffee, a space and the symbol, such as "0.0005 BTC". A non-numeric or
     * null total makes parseDouble throw inside onNext, and RxJava's subscribe routes that to
     * onError, which shows the network toast.
     */
    public void withdraw_info(String action, String coin_id, String loginToken) {
        RetrofitService.withdraw_info(action, coin_id, loginToken).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<WithdrawInfoJson>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(WithdrawInfoJson mWithdrawInfoJson) {
                if (HttpCodeHelp.checkReturnCode(CoinOutActivity.this, mWithdrawInfoJson.getCode(), mWithdrawInfoJson.getMsg())) {
                    Double stt = Double.parseDouble(mWithdrawInfoJson.getData().getTotal());
                    DecimalFormat format = new DecimalFormat("#,##0.########");
                    BigDecimal bd = new BigDecimal((double) stt);
                    available.setText("" + format.format(stt));
                    kg.setText(mWithdrawInfoJson.getData().getFee().getFfee() + " " + symbol);
                }
            }
        });
    }

    /**
     * Each row becomes visible only when its flag is true and gone when false. A reply that fails
     * checkReturnCode changes nothing. A null data object throws inside the try and is swallowed,
     * leaving the rows as they were.
     */
    public void user_security_info(String action, String loginToken) {
        RetrofitService.user_security_info(action, loginToken).doOnSubscribe(new Action0() {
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
                boolean checkReturnCode = HttpCodeHelp.checkReturnCode(CoinOutActivity.this, mUserSecurityInfo.getCode(), mUserSecurityInfo.getMsg());
                try {
                    if (checkReturnCode) {
                        if (mUserSecurityInfo.getData().is_google_bind()) {
                            ll_google.setVisibility(View.VISIBLE);
                        } else {
                            ll_google.setVisibility(View.GONE);
                        }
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
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * If "ret" is missing or not an int, getInt throws, the exception is caught and ret stays 0,
     * so the SMS request is still tried. The getString calls for ticket and randstr then throw and
     * are caught if those keys are absent. Only -1001 shows a message, and every other non-zero
     * ret does nothing.
     */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 处理验证结果
            if (ret == 0) {
                try {
                    // The captcha's ticket and randstr are forwarded with the VIRTUAL_TIXIAN type.
                    // Only a reply that passes checkReturnCode starts the countdown.
                    sendSms("send_sms", HttpCodeHelp.VIRTUAL_TIXIAN, AndroidApplication.user.getLoginToken(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (ret == -1001) {
                try {
                    ToastUtils.showToast(jsonObject.getString("info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @OnClick({R.id.change, R.id.history, R.id.chooseAddress, R.id.eye2, R.id.getCode, R.id.paste})
    public void onClick(View view) {
        switch (view.getId()) {
            // The first tap masks funds_pass and the next shows it again. setSelection puts the
            // cursor back at the end after the transformation method changes.
            case R.id.eye2:
                if (isShowPd2) {
                    eye2.setImageResource(R.drawable.login_icon_displaycipher);
                    isShowPd2 = false;
                    funds_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    eye2.setImageResource(R.drawable.login_icon_hiddenpassword);
                    isShowPd2 = true;
                    funds_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                funds_pass.setSelection(funds_pass.length());
                break;
            case R.id.getCode:
                // The dialog is built with the application's appID and the listener above, and its
                // result arrives in onVerifyCallback.
                YanZhengdialog =new TCaptchaDialog(this, AndroidApplication.appID, listener, null);
                YanZhengdialog.show();
                break;
            case R.id.history:
                // History opens with type 2, the same call withdraw_submit makes after a
                // successful submit.
                CoinOutHistoryActivity.launch(this, 2, symbol, coin_id);
                break;
            case R.id.chooseAddress:
                CoinAddressListActivity.launch(this, symbol, coin_id);
                break;
            case R.id.paste:
                // Pasting fills gcode only. An empty clipboard gives null, which setText shows as
                // empty text.
                gcode.setText(cm.getText());
                break;
        }
    }

    /**
     * Unlike the other requests, nothing here re-enables controls. Repeat requests are limited
     * only by whatever TimeCount does to getCode once started.
     */
    public void sendSms(String action, int type, String loginToken, String ticket, String randstr) {
        RetrofitService.sendSms(action, type, loginToken, ticket, randstr).doOnSubscribe(new Action0() {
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
                if (HttpCodeHelp.checkReturnCode(CoinOutActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    time.start();
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                }
            }
        });
    }


    /**
     * Only onNext and onError re-enable sumbit, and onCompleted does nothing. A successful reply
     * clears the four entry fields before opening the history screen, so a return to this screen
     * shows an empty form.
     */
    public void withdraw_submit(String action, String coin_id, String gcodes, String pcodes, String password2, String address_id, String amounts, String loginToken) {
        RetrofitService.withdraw_submit(action, coin_id, gcodes, pcodes, password2, address_id, amounts, loginToken).doOnSubscribe(new Action0() {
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
                sumbit.setEnabled(true);
            }

            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                if (HttpCodeHelp.checkReturnCode(CoinOutActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    gcode.setText("");
                    pcode.setText("");
                    funds_pass.setText("");
                    amount.setText("");
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                    CoinOutHistoryActivity.launch(CoinOutActivity.this, 2, symbol, coin_id);
                }
                // This runs whether or not the code passed, so the user can correct the input and
                // retry after a rejected submit.
                sumbit.setEnabled(true);
            }
        });
    }

}
