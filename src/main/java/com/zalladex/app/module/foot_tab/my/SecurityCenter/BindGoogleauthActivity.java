/*
 * Screen for binding or unbinding an authenticator code on the user's account. The mode comes from
 * the is_google_bind flag, which launch puts into the intent and onResume reads back together with
 * the phone and trade-password flags. onResume then sets the title and which rows show, and only
 * in bind mode fetches the user id and TOTP key to display. Tapping getCode shows a captcha whose
 * listener asks for an SMS with the bind or unbind type code and starts the countdown on success.
 * Submit sends the SMS code, authenticator code and trade password to the bind or unbind endpoint,
 * and an accepted reply toasts and closes the screen.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.my.BindGoogleauthInfoJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.TimeCount;
import com.zalladex.app.utils.ToastUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * Requests go straight through RetrofitService from this class; initInjector sets nothing up, and
 * IChooseCoinView is met only by the empty loadData.
 */
public class BindGoogleauthActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.user)
    EditText user;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.gcode)
    EditText gcode;
    @BindView(R.id.tradePasss)
    EditText tradePasss;
    @BindView(R.id.pcode)
    EditText pcode;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    /**
     * Countdown tied to the getCode view; onDestroy calls cancel on it, so it must already have
     * been created by initViews.
     */
    private TimeCount time;
    /**
     * System clipboard, fetched in initViews and used by the paste and copy buttons.
     */
    ClipboardManager cm;
    @BindView(R.id.sumbit)
    Button sumbit;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;

    /**
     * True when an authenticator is already bound, which switches onResume, the captcha listener
     * and the submit button to the unbind path; all three flags are re-read from the intent on
     * each onResume and default to false.
     */
    private boolean is_google_bind = false;
    private boolean is_telephone_bind = false;
    private boolean is_trade_password = false;

    /**
     * Captcha dialog; initViews creates one, and each getCode tap replaces it with a fresh
     * instance before showing it.
     */
    TCaptchaDialog YanZhengdialog;
    /**
     * Runs when the captcha finishes: only a ret of 0 leads to an SMS request, forwarding the
     * ticket and randstr from the same result, with the type code chosen by is_google_bind.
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
                if (is_google_bind) {// 解除 谷歌验证
                    try {
                        sendSms("send_sms", HttpCodeHelp.UNBIND_GOOGLE, AndroidApplication.user.getLoginToken(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {// 正在进行谷歌 绑定
                    try {
                        sendSms("send_sms", HttpCodeHelp.BIND_GOOGLE, AndroidApplication.user.getLoginToken(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    };

    /**
     * Opens the screen with the three account flags as intent extras and plays the slide-in
     * animation; mContext is cast to Activity, so it must be an Activity context. The matching
     * exit animation is in finish.
     */
    public static void launch(Context mContext, boolean is_google_bind, boolean is_telephone_bind, boolean is_trade_password) {
        Intent mIntent = new Intent(mContext, BindGoogleauthActivity.class);
        mIntent.putExtra("is_google_bind", is_google_bind);
        mIntent.putExtra("is_telephone_bind", is_telephone_bind);
        mIntent.putExtra("is_trade_password", is_trade_password);

        mContext.startActivity(mIntent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flags are read here rather than in onCreate, so every return to the screen applies them
        // again; a missing extra counts as false.
        if (getIntent() != null) {
            is_google_bind = getIntent().getBooleanExtra("is_google_bind", false);
        }
        if (getIntent() != null) {
            is_telephone_bind = getIntent().getBooleanExtra("is_telephone_bind", false);
        }
        if (getIntent() != null) {
            is_trade_password = getIntent().getBooleanExtra("is_trade_password", false);
        }
        // Both branches below overwrite this, showing the phone-code row only when a phone is
        // bound. Example: unbind mode with no phone and a trade password hides ll1, ll2 and ll4
        // and shows tradePasss.
        ll4.setVisibility(View.VISIBLE);
        if (is_google_bind) {//取消谷歌绑定
            title.setText(R.string.Unbind_Google_verification);
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);

            if (is_telephone_bind) {
                ll4.setVisibility(View.VISIBLE);
            } else {
                ll4.setVisibility(View.GONE);
            }

            if (is_trade_password) {
                tradePasss.setVisibility(View.VISIBLE);
            } else {
                tradePasss.setVisibility(View.GONE);
            }
        } else {//绑定谷歌验证
            title.setText(R.string.Bind_Google_Captcha);
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);

            if (is_telephone_bind) {
                ll4.setVisibility(View.VISIBLE);
            } else {
                ll4.setVisibility(View.GONE);
            }

            if (is_trade_password) {
                tradePasss.setVisibility(View.VISIBLE);
            } else {
                tradePasss.setVisibility(View.GONE);
            }
            // Only the bind path loads the account id and secret key, and it loads them again on
            // each resume.
            bind_googleauth_info("bind_googleauth_info", AndroidApplication.user.getLoginToken());
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        time.cancel();
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bing_googleauth;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {

        initToolBar(mToolBar, true, "");

        YanZhengdialog = new TCaptchaDialog(this, AndroidApplication.appID, listener, null);
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Created once with 120000 and 1000 and the getCode view; sendSms starts it after each
        // accepted SMS request.
        time = new TimeCount(120000, 1000, getCode);

    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * Fetches the values needed to set up the authenticator. When checkReturnCode accepts the
     * reply, the user id goes into user and the TOTP key into password, where the copy button
     * reads it. A failed call only shows the network-error toast and leaves both fields as they
     * were.
     */
    public void bind_googleauth_info(String action, String Logintoken) {
        RetrofitService.bind_googleauth_info(action, Logintoken).doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new Subscriber<BindGoogleauthInfoJson>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(BindGoogleauthInfoJson mBindGoogleauthInfoJson) {
                if (HttpCodeHelp.checkReturnCode(BindGoogleauthActivity.this, mBindGoogleauthInfoJson.getCode(), mBindGoogleauthInfoJson.getMsg())) {
                    user.setText(mBindGoogleauthInfoJson.getData().getUserid());
                    password.setText(mBindGoogleauthInfoJson.getData().getTotpKey());
                }
            }
        });

    }

    /**
     * Submits the bind request with the trimmed inputs from onClick. An accepted reply shows the
     * server message and finishes through the exit animation in finish. A rejected code is handed
     * to checkReturnCode and the screen stays open for another attempt.
     */
    public void bind_googleauth(String action, String phoneCode, String googleCode, String tradePass, String Logintoken) {
        RetrofitService.bind_googleauth(action, phoneCode, googleCode, tradePass, Logintoken).doOnSubscribe(new Action0() {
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
                if (HttpCodeHelp.checkReturnCode(BindGoogleauthActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                    finish();
                }
            }
        });

    }

    /**
     * Same flow as the bind submit but against the unbind endpoint; network errors are also
     * written to the log.
     */
    public void unbind_googleauth(String action, String phoneCode, String googleCode, String tradePass, String Logintoken) {
        RetrofitService.unbind_googleauth(action, phoneCode, googleCode, tradePass, Logintoken).doOnSubscribe(new Action0() {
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
                Log.e("fdsafs", e.toString());
            }

            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                if (HttpCodeHelp.checkReturnCode(BindGoogleauthActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                    finish();
                }
            }
        });

    }

    /**
     * Two-argument overload that calls the same info endpoint and fills user and password exactly
     * as bind_googleauth_info does; it submits no binding.
     */
    public void bind_googleauth(String action, String Logintoken) {
        RetrofitService.bind_googleauth_info(action, Logintoken).doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new Subscriber<BindGoogleauthInfoJson>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(BindGoogleauthInfoJson mBindGoogleauthInfoJson) {
                if (HttpCodeHelp.checkReturnCode(BindGoogleauthActivity.this, mBindGoogleauthInfoJson.getCode(), mBindGoogleauthInfoJson.getMsg())) {
                    user.setText(mBindGoogleauthInfoJson.getData().getUserid());
                    password.setText(mBindGoogleauthInfoJson.getData().getTotpKey());
                }
            }
        });

    }


    /**
     * Required by IChooseCoinView; does nothing here.
     */
    @Override
    public void loadData(MappingJson mChoseCoinBean) {

    }

    /**
     * Requests the SMS code; is_binded carries HttpCodeHelp.BIND_GOOGLE or UNBIND_GOOGLE from the
     * captcha listener. Only an accepted reply starts the countdown, so after a failed request the
     * timer is not started.
     */
    public void sendSms(String action, int is_binded, String Logintoken, String ticket, String Randstr) {
        RetrofitService.sendSms(action, is_binded, Logintoken, ticket, Randstr).doOnSubscribe(new Action0() {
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
                if (HttpCodeHelp.checkReturnCode(BindGoogleauthActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                    time.start();//开始计时

                }
            }
        });

    }


    /**
     * Every close, including the one after a successful bind or unbind, slides the screen out to
     * the right over the previous one.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }


    @OnClick({R.id.sumbit, R.id.paste, R.id.copy, R.id.getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            // Puts the current clipboard text into the authenticator-code field.
            case R.id.paste://粘贴

                gcode.setText(cm.getText());

                break;

            case R.id.getCode:
                // A new dialog is built for each tap, and nothing happens when no user is logged
                // in.
                if (AndroidApplication.user != null) {
                    YanZhengdialog = new TCaptchaDialog(this, AndroidApplication.appID, listener, null);
                    YanZhengdialog.show();
                }

                break;

            case R.id.sumbit:

                // The same button submits either request, chosen by is_google_bind; every input is
                // trimmed, and fields hidden by onResume are still read and sent.
                if (AndroidApplication.user != null) {
                    if (is_google_bind) {
                        unbind_googleauth("unbind_googleauth", pcode.getText().toString().trim(),
                                gcode.getText().toString().trim(), tradePasss.getText().toString().trim(),
                                AndroidApplication.user.getLoginToken());
                    } else {
                        bind_googleauth("bind_googleauth", pcode.getText().toString().trim(),
                                gcode.getText().toString().trim(), tradePasss.getText().toString().trim(),
                                AndroidApplication.user.getLoginToken());
                    }
                }

                break;
            case R.id.copy:

                // Copies the trimmed secret key that bind_googleauth_info put into password, then
                // confirms with a toast.
                cm.setText(password.getText().toString().trim());
                ToastUtils.showToast("密匙已复制到剪贴板");

                break;
            default:
                break;
        }
    }


}
