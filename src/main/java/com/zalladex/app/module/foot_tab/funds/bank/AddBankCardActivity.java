/*
 * Form screen for adding a bank card. On start it fetches the user's security settings and shows
 * the Google code, phone code and funds password rows only when the account has each of them set.
 * Tapping the bank type opens BankListActivity, and the choice arrives as a "changeBank" local
 * broadcast in the form "id#name". Requesting a phone code first passes a Tencent captcha, whose
 * ticket and random string go to send_sms. A sent code starts a countdown on the button. Submit
 * sends every field to bankCard_add and closes the screen once the server accepts.
 */
package com.zalladex.app.module.foot_tab.funds.bank;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.BankCardRecordJson;
import com.zalladex.app.api.bean.my.UserSecurityInfo;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.TimeCount;
import com.zalladex.app.utils.ToastUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

public class AddBankCardActivity extends BaseSwipeBackActivity<IBasePresenter> implements BankMainView {

    @BindView(R.id.bankTypeId)
    TextView bankTypeId;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.pcode)
    TextView pcode;
    @BindView(R.id.gcode)
    TextView gcode;
    @BindView(R.id.funds_pass)
    EditText funds_pass;
    @BindView(R.id.eye2)
    ImageView eye2;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    /**
     * Captcha dialog. A new one is built on each code request, so every tap shows a fresh check.
     */
    TCaptchaDialog YanZhengdialog;
    /**
     * Countdown on the getCode view, built with 120000 ms and 1000 ms steps. It is started only
     * after send_sms succeeds.
     */
    private TimeCount time;
    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_google)
    LinearLayout ll_google;

    private LocalBroadcastManager broadcastManager;

    /**
     * The context must be an Activity, since it is cast to one for the slide-in animation. finish
     * plays the matching slide-out.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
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
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates getCode after the screen is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_bank_card;
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    protected void initInjector() {

    }


    /**
     * Source for the paste action on the Google code field.
     */
    ClipboardManager cm;

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        // The user must be logged in before this point, since the security info request uses the
        // login token.
        YanZhengdialog = new TCaptchaDialog(this, AndroidApplication.appID, listener, null);
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        time = new TimeCount(120000, 1000, getCode);
        user_security_info("user_security_info", AndroidApplication.user.getLoginToken());
        registerReceiver();
    }

    /**
     * ret starts at 0, so if "ret" cannot be read the code still tries to send. A missing "ticket"
     * or "randstr" throws a JSONException, which is only printed, and no SMS request goes out.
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
            if (ret == 0) {
                try {
                    // The captcha ticket and random string go with the request, so the server can
                    // check the captcha before sending the code.
                    sendSms("send_sms", 10, AndroidApplication.user.getLoginToken(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * The BankMainView callbacks do nothing here; this screen loads no card list.
     */
    @Override
    public void loadData(BankCardRecordJson mBankCardRecordJson) {

    }

    @Override
    public void loadMoreData(BankCardRecordJson mBankCardRecordJson) {

    }

    @Override
    public void loadNoData() {

    }

    @Override
    public void loadAdData(BankCardRecordJson mBankCardRecordJson) {

    }

    /**
     * Tracks the eye toggle. When it is false, a tap masks the password and sets it to true. When
     * it is true, a tap shows the password plainly and sets it to false.
     */
    private boolean isShowPd2 = false;
    /**
     * Id part of the last "changeBank" broadcast; it is sent as the bank type id on submit.
     */
    private String bankId = "";

    @OnClick({R.id.bankTypeId, R.id.eye2, R.id.paste, R.id.getCode, R.id.sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bankTypeId:
                BankListActivity.launch(AddBankCardActivity.this);
                break;
            case R.id.sumbit:
                // Only the user, the trimmed name, the bank type label and the address are checked
                // here. The account, the codes and the password are sent as they stand, so rows
                // hidden by user_security_info send their field text unchanged.
                if (AndroidApplication.user != null && userName.getText().toString().trim().length() > 0 && bankTypeId.getText().toString().length() > 0 && address.getText().toString().length() > 0) {
                    bankCard_add("bankCard_add", bankId, address.getText().toString().trim(), account.getText().toString().trim(), userName.getText().toString().trim(), pcode.getText().toString().trim(), funds_pass.getText().toString().trim(), gcode.getText().toString().trim(), AndroidApplication.user.getLoginToken());
                } else {
                    ToastUtils.showToast("请将信息填写完整");
                }
                break;
            case R.id.paste:
                // Fills the Google code field from the clipboard text.
                gcode.setText(cm.getText());
                break;
            case R.id.getCode:
                YanZhengdialog = new TCaptchaDialog(this, AndroidApplication.appID, listener, null);
                YanZhengdialog.show();
                break;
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
                // Moves the cursor to the end after the transformation changes.
                funds_pass.setSelection(funds_pass.length());
                break;
        }
    }

    List<UserSecurityInfo.SfeStrategyType> typeList = new ArrayList<>();
    /**
     * Every "changeBank" broadcast is taken here, with no "bankType" test. The part before '#'
     * becomes bankId and the part after becomes the label, so the extra must contain '#'.
     */
    private BroadcastReceiver mBankChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            bankId = intent.getStringExtra("bank").split("#")[0];
            new Handler().post(new Runnable() {    //引导到主线程
                @Override
                public void run() {
                    bankTypeId.setText(intent.getStringExtra("bank").split("#")[1]);
                }
            });
        }
    };

    //注册本地广播
    private void registerReceiver() {
        // The receiver is tied to the application-wide LocalBroadcastManager that getInstance
        // returns.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("changeBank");
        broadcastManager.registerReceiver(mBankChangeReceiver, intentFilter);
    }

    /**
     * Asks the server for a phone code. When the return code passes, the countdown starts and the
     * server message is toasted; a stream error shows the generic network toast.
     */
    public void sendSms(String action, int type, String loginToken, String ticket, String randstr) {
        RetrofitService.sendSms(action, type, loginToken, ticket, randstr)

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
                        if (HttpCodeHelp.checkReturnCode(AddBankCardActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            time.start();
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                        }
                    }
                });
    }

    /**
     * bankTypeId here receives the bankId chosen by broadcast, not the label text. When the return
     * code passes, the server message is toasted and the screen closes through finish.
     */
    public void bankCard_add(String action, String bankTypeId, String address, String account, String userName, String pcode, String password, String gcode, String loginToken) {
        RetrofitService.bankCard_add(action, bankTypeId, address, account, userName, pcode, password, gcode, loginToken)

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
                        if (HttpCodeHelp.checkReturnCode(AddBankCardActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            finish();
                        }
                    }
                });
    }

    /**
     * Each of the three flags in the response sets whether its row is shown. If the return code
     * fails, the rows keep their layout defaults. Any exception while reading the data, such as a
     * null data object, is swallowed in the same way.
     */
    public void user_security_info(String action, String loginToken) {
        RetrofitService.user_security_info(action, loginToken)

                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })

                .subscribe(new Subscriber<UserSecurityInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(R.string.network_anomaly);
                    }

                    @Override
                    public void onNext(final UserSecurityInfo mUserSecurityInfo) {
                        boolean b = HttpCodeHelp.checkReturnCode(AddBankCardActivity.this, mUserSecurityInfo.getCode(), mUserSecurityInfo.getMsg());
                        try {
                            if (b) {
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
     * The exit slide mirrors the entry slide set in launch, including when the screen closes after
     * a successful add.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
