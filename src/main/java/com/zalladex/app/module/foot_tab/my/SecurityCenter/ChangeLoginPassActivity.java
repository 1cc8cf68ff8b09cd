/*
 * Lets a logged-in user change the login password by submitting the old and new passwords, pcode,
 * gcode and tradePasss to the server. The ll_google, ll_phone and tradePasss rows are shown or
 * hidden by launch extras. An SMS code is requested only after a captcha dialog passes: getCode
 * opens the dialog, its listener calls sendSms with the returned ticket, and a successful reply
 * starts the countdown on getCode. On submit, change_login_password sends the form; a reply that
 * passes HttpCodeHelp's check closes the screen, clears the stored session and opens the login
 * screen. The eye icons toggle masking of the two password fields, and paste copies the clipboard
 * into gcode.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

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
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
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

public class ChangeLoginPassActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {

    /**
     * These fields are filled by ChangeLoginPassActivity_ViewBinding, and they are null before
     * binding and after unbind.
     */
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.old_password)
    EditText old_password;
    @BindView(R.id.new_password)
    EditText new_password;
    @BindView(R.id.pcode)
    EditText pcode;
    @BindView(R.id.gcode)
    EditText gcode;
    @BindView(R.id.tradePasss)
    EditText tradePasss;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.eye1)
    ImageView eye1;
    @BindView(R.id.eye2)
    ImageView eye2;
    @BindView(R.id.sumbit)
    Button sumbit;
    @BindView(R.id.ll_google)
    LinearLayout ll_google;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;

    /**
     * Both flags start false and each eye click flips one. A field is masked when the click leaves
     * its flag true.
     */
    private boolean isShowPd1 = false;
    private boolean isShowPd2 = false;
    /**
     * A fresh dialog replaces this one on every getCode click, so the instance built in initViews
     * is only a first value.
     */
    TCaptchaDialog YanZhengdialog;

    ClipboardManager cm;

    /**
     * mContext must be an Activity. The cast for the transition animation happens after
     * startActivity, so any other Context starts the screen and then throws ClassCastException.
     */
    public static void launch(Context mContext, boolean is_google_bind, boolean is_telephone_bind, boolean is_trade_password) {
        Intent intent = new Intent(mContext, ChangeLoginPassActivity.class);
        intent.putExtra("is_google_bind", is_google_bind);
        intent.putExtra("is_telephone_bind", is_telephone_bind);
        intent.putExtra("is_trade_password", is_trade_password);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);


    }

    private boolean is_google_bind = false;
    private boolean is_telephone_bind = false;
    private boolean is_trade_password = false;

    @Override
    public void loadData(MappingJson infoJson) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Visibility is re-derived from the launch intent on every resume. A missing extra defaults to
     * false, which hides that row.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getIntent().getBooleanExtra("is_google_bind", false)) {
            ll_google.setVisibility(View.VISIBLE);
        } else {
            ll_google.setVisibility(View.GONE);
        }
        if (getIntent().getBooleanExtra("is_telephone_bind", false)) {
            ll_phone.setVisibility(View.VISIBLE);
        } else {
            ll_phone.setVisibility(View.GONE);
        }
        tradePasss.setVisibility(getIntent().getBooleanExtra("is_trade_password", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // time is created in initViews. The null check covers destruction before initViews has
        // run, and cancelling stops further ticks on getCode once the screen is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_change_loginpass;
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
        // listener is a field initializer, so it is already set when the dialog is built here.
        initToolBar(mToolBar, true, "");
        YanZhengdialog = new TCaptchaDialog(this, AndroidApplication.appID, listener, null);
        // The countdown is created with a 120000 ms total, a 1000 ms step and the getCode view,
        // but it is started only in sendSms after the server accepts the request.
        time = new TimeCount(120000, 1000, getCode);
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // These listeners are set here directly because the view binding only assigns getCode and
        // sumbit as fields and attaches no click handler to them.
        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YanZhengdialog = new TCaptchaDialog(ChangeLoginPassActivity.this, AndroidApplication.appID, listener, null);
                YanZhengdialog.show();
            }
        });
        sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All six inputs are read at click time, and only the trade password is trimmed.
                // AndroidApplication.user must be non-null here, or the token lookup throws.
                change_login_password("change_login_password", old_password.getText().toString(),
                        new_password.getText().toString(), pcode.getText().toString(), gcode.getText().toString(), tradePasss.getText().toString().trim(),
                        AndroidApplication.user.getLoginToken());
            }
        });
    }

    /**
     * Clears the in-memory login state, then overwrites the saved token values through
     * TokenSaveHelp with the string "null" and false.
     */
    public void loginout() {
        AndroidApplication.isLogin = false;
        AndroidApplication.user = null;
        TokenSaveHelp.TokenSaveHelp(this, "null", "null", "null", false);

    }

    public void change_login_password(String action, String oldPassword, String newPassword, String pcode, String gcode, String password, String loginToken) {
        // The doOnSubscribe hook does nothing. The request starts when subscribe() is called, and
        // no subscription handle is kept.
        RetrofitService.change_login_password(action, oldPassword, newPassword, pcode, gcode, password, loginToken)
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
                        // Any error the observable reports ends here with a generic network-error
                        // toast, and the form is left as it is.
                        ToastUtils.showToast(R.string.network_anomaly);
                    }

                    @Override
                    public void onNext(CodeMsgBean mCodeMsgBean) {
                        // checkReturnCode judges the reply code and message, and only a pass runs
                        // the success path. In that path, finish() first plays the slide-out
                        // animation through the override below, then loginout() clears the session
                        // before the login screen is launched.
                        if (HttpCodeHelp.checkReturnCode(ChangeLoginPassActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast("密码修改成功，请重新登录");
                            finish();
                            loginout();
                            LoginMainActivity.launch(ChangeLoginPassActivity.this);
                        }
                    }
                });
    }

    /**
     * type is passed through from the caller. The captcha listener supplies
     * HttpCodeHelp.CHANGE_LOGINPWD plus the ticket and randstr returned by the dialog.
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
                        if (HttpCodeHelp.checkReturnCode(ChangeLoginPassActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            // The countdown starts only after a successful reply, so a failed send
                            // leaves getCode as it was.
                            time.start();
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                        }
                    }
                });
    }

    private TimeCount time;
    /**
     * The captcha dialog calls this with its result JSON. A "ret" of 0 is taken as a passed check
     * and triggers the SMS request.
     */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            // If "ret" is missing or not an int, the exception is printed and ret stays 0, so the
            // ticket lookup below is still attempted. A missing "ticket" or "randstr" then throws
            // inside the second try, and no SMS is sent.
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (ret == 0) {
                try {
                    sendSms("send_sms", HttpCodeHelp.CHANGE_LOGINPWD, AndroidApplication.user.getLoginToken(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Also reached through the debounced listeners in the view binding, which attaches it to eye1,
     * eye2 and paste.
     */
    @OnClick({
            R.id.eye1, R.id.eye2, R.id.paste
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eye1:
                // Example: the flag starts false, so the first eye1 click shows the
                // hidden-password icon, masks old_password and sets the flag true. A second click
                // reveals the text again and resets the flag.
                if (isShowPd1) {
                    eye1.setImageResource(R.drawable.login_icon_displaycipher);
                    isShowPd1 = false;
                    old_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    eye1.setImageResource(R.drawable.login_icon_hiddenpassword);
                    isShowPd1 = true;
                    old_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                old_password.setSelection(old_password.length());
                break;
            case R.id.eye2:
                if (isShowPd2) {
                    eye2.setImageResource(R.drawable.login_icon_displaycipher);
                    isShowPd2 = false;
                    new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    eye2.setImageResource(R.drawable.login_icon_hiddenpassword);
                    isShowPd2 = true;
                    new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                new_password.setSelection(new_password.length());
                break;
            case R.id.paste:
                // The clipboard content, which may be empty, replaces whatever gcode held.
                gcode.setText(cm.getText());
                break;
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    /**
     * Every exit through finish(), including the one after a successful change, plays the hold and
     * slide-right-exit transition that mirrors the entry animation in launch().
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
