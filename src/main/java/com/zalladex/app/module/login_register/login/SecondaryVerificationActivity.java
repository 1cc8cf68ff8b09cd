/*
 * Second login step screen. launch passes a phone number and a type code, and initViews shows the
 * Google code input, the SMS code input with the phone, or both, for type 0, type 1 or any other
 * value. The SMS button first shows a captcha; a passing captcha calls sendSms, which starts a
 * two-minute countdown on the button when the server accepts. Submit sends both code fields and
 * the login token from AndroidApplication.user to second_step_validate. On acceptance it sets the
 * logged-in flag, saves the token and opens HomeActivity.
 */
package com.zalladex.app.module.login_register.login;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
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
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.TimeCount;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.utils.TokenSaveHelp;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * 二次验证
 */

public class SecondaryVerificationActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.llgcode)
    LinearLayout llgcode;
    @BindView(R.id.nw_pcode)
    EditText pcode;
    @BindView(R.id.llpcode)
    LinearLayout llpcode;
    @BindView(R.id.llphone)
    LinearLayout llphone;
    @BindView(R.id.sumbit)
    Button sumbit;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.nw_getCode)
    TextView nw_getCode;
    @BindView(R.id.gcode)
    EditText gcode;
    /**
     * Clipboard used by the paste button to fill the Google code field.
     */
    ClipboardManager cm;
    private TimeCount time1;// 参数依次为总时长,和计时的时间间隔

    private int type = 0; //0 谷歌 1 短信 其他 均需

    /**
     * context must be an Activity, because it is cast to apply the slide-in transition.
     * LoginFragment passes -1, 0 or 1 as type.
     */
    public static void launch(Context context, String phone, int type) {
        Intent intent = new Intent(context, SecondaryVerificationActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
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
    public void onDestroy() {
        // time1 is null if initViews never ran; otherwise a running countdown is cancelled before
        // the activity is destroyed.
        if (time1 != null) {
            time1.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_second_verification;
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
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 2 * 60 * 1000 gives 120000 ms in total, with a tick every 1000 ms, so there are 120
        // one-second ticks, tied to the get-code button.
        time1 = new TimeCount(2 * 60 * 1000, 1000, nw_getCode);

        phone.setText(getIntent().getStringExtra("phone"));
        // A missing extra gives 0, the Google-only layout. The -1 that LoginFragment passes falls
        // through to the last branch, which shows both inputs.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            title.setText("短信安全验证");
            tip.setText("本次登录为异地登录，需要您短信验证");
            llphone.setVisibility(View.VISIBLE);
            llpcode.setVisibility(View.VISIBLE);
            llgcode.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            llgcode.setVisibility(View.GONE);
        } else if (type == 0) {
            title.setText("谷歌安全验证");
            tip.setText("本次登陆为异地登陆，需要您谷歌验证");
            llphone.setVisibility(View.GONE);
            llpcode.setVisibility(View.GONE);
            llgcode.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            llgcode.setVisibility(View.VISIBLE);
        } else {
            title.setText("谷歌和短信验证");
            tip.setText("本次登陆需要短信验证和谷歌验证");
            llphone.setVisibility(View.VISIBLE);
            llpcode.setVisibility(View.VISIBLE);
            llgcode.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            llgcode.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Sends both code fields with the login token from the first step, and the server's answer
     * decides success.
     */
    public void second_step_validate(String action, final String gcode, String pcode, String loginToken) {
        RetrofitService.second_step_validate("second_step_validate", gcode, pcode, loginToken).doOnSubscribe(new Action0() {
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
                // On acceptance, isLogin is set, and the account, token and uid stored by
                // LoginFragment are saved before HomeActivity opens.
                if (HttpCodeHelp.checkReturnCode(SecondaryVerificationActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());

                    AndroidApplication.isLogin = true;
                    TokenSaveHelp.TokenSaveHelp(SecondaryVerificationActivity.this, AndroidApplication.user.getTelephone(), AndroidApplication.user.getLoginToken(), AndroidApplication.user.getUid(), true);
                    Intent intent = new Intent(SecondaryVerificationActivity.this, HomeActivity.class);
                    startActivity(intent);
                }
            }

        });
    }


    /**
     * Requests an SMS code once the captcha has passed. The countdown starts only when
     * checkReturnCode accepts the reply, so a rejected send or a network error does not start it.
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
                if (HttpCodeHelp.checkReturnCode(SecondaryVerificationActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    time1.start();
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                }
            }

        });
    }

    /**
     * Captcha before the SMS code; ret 0 sends the login second step's code to the account's phone.
     */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                // optInt yields 0 when ret is absent, so such a reply still triggers the send. A
                // missing ticket or randstr throws, is caught, and nothing is sent.
                if (jsonObject.optInt("ret") == 0) {
                    sendSms("send_sms", HttpCodeHelp.LOGIN_SECOND_STEP, AndroidApplication.user.getLoginToken(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Handles submit, get-code and paste. Submit and get-code do nothing while
     * AndroidApplication.user is null, because both need the login token it holds.
     */
    @OnClick({R.id.paste, R.id.sumbit, R.id.nw_getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sumbit:
                if (AndroidApplication.user != null) {
                    second_step_validate("second_step_validate", gcode.getText().toString().trim(), pcode.getText().toString().trim(), AndroidApplication.user.getLoginToken());
                }
                break;
            case R.id.nw_getCode:
                if (AndroidApplication.user != null) {
                    new TCaptchaDialog(this, AndroidApplication.appID, listener, null).show();
                }
                break;
            // Paste fills only the Google code field, with the clipboard's text.
            case R.id.paste:
                //从剪贴板中获取数据
                gcode.setText(cm.getText());
                break;
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    /**
     * Required by IChooseCoinView; this screen loads no mapping data.
     */
    @Override
    public void loadData(MappingJson infoJson) {
    }

    /**
     * Plays the slide-out animation that pairs with the slide-in set in launch, so every finish
     * call leaves the same way.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
