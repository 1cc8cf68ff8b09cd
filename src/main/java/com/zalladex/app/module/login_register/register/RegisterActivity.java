/*
 * Runs the sign-up screen, where a user registers with either a phone number or an email address.
 * Tapping the code button checks the account field, shows a captcha, and if the captcha passes
 * asks the server for an SMS or email code. Tapping submit checks the whole form, shows a second
 * captcha, and if it passes calls the register endpoint. Both requests send the captcha's ticket
 * and randstr to the server. The code button's countdown starts only after a code request
 * succeeds. The area code comes from a shared application field: onResume reads it and finish
 * clears it.
 */
package com.zalladex.app.module.login_register.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.home.article.ArticleContentActivity3;
import com.zalladex.app.module.login_register.ChooseAreaCodeActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.TimeCount;
import com.zalladex.app.utils.ToastUtils;
import com.github.ybq.android.spinkit.SpinKitView;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * @desc 描述：注册
 *
 */
public class RegisterActivity extends BaseSwipeBackActivity<IBasePresenter> implements IRegisterView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.change)
    TextView change;
    /**
     * Holds the account in both modes: the handlers read it as a phone number when regType is 0
     * and as an email address when it is 1. The mode switch clears it.
     */
    @BindView(R.id.telephone) // 手机|邮箱
            EditText phone;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.introl_user)
    EditText introl_user;
    @BindView(R.id.pcode)
    EditText pcode;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.loading)
    SpinKitView loading;

    @BindView(R.id.is_showpd)
    ImageView is_showpd;
    @BindView(R.id.areaCode)
    TextView areaCode;
    @BindView(R.id.areaCode_iv)
    ImageView areaCode_iv;

    /**
     * Countdown tied to the getCode view. It is built in initViews, started after a successful
     * sendSms or send_mail, and cancelled in onDestroy.
     */
    private TimeCount time;
    /**
     * Whether the password is shown as plain text; only the is_showpd branch of onClick changes
     * it.
     */
    private boolean SHOWPASS = false;
    /**
     * 0 -> 手机
     * 1 -> 邮箱
     */
    private int regType = 0;
    /**
     * Captcha shown before a code request; its result goes to listener.
     */
    TCaptchaDialog YanZhengdialog;
    /**
     * Captcha shown before registration; its result goes to listener2, which calls doRegister.
     */
    TCaptchaDialog YanZhengdialog2;

    private boolean isSubmit = false;

    /**
     * The context must be an Activity, because it is cast to one to set the transition after the
     * activity starts.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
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
        // Runs each time the screen comes back, including after ChooseAreaCodeActivity. Only the
        // text before the first "&&" is shown, with a "+" in front, so "A&&B" shows "+A". When the
        // field is null, the current text stays.
        if (AndroidApplication.CURAREACODE != null) {
            areaCode.setText("+" + AndroidApplication.CURAREACODE.split("&&")[0]);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer updates getCode after the screen is destroyed. time
        // is null only when initViews has not run.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        YanZhengdialog = new TCaptchaDialog(RegisterActivity.this, AndroidApplication.appID, listener, null);


        /* 验证码倒计时*/
        time = new TimeCount(120000, 1000, getCode);
    }

    @OnClick({R.id.getCode, R.id.areaCode, R.id.iv_back, R.id.is_showpd, R.id.sure, R.id.fuwu, R.id.yinsi, R.id.change})
    public void onClick(View v) {
        // Each branch that fails its input check shows a toast and returns before opening any
        // captcha.
        switch (v.getId()) {
            case R.id.getCode:
                if (regType == 0) {//电话
                    // Phone mode needs at least 5 characters after trimming, so "1234" is
                    // rejected.
                    if (phone.getText().toString().trim().length() < 5) {
                        ToastUtils.showToast("手机长度有误");
                        return;
                    }

                    // A new dialog is built on every tap, replacing the one created in initViews.
                    YanZhengdialog = new TCaptchaDialog(RegisterActivity.this, AndroidApplication.appID, listener, null);
                    YanZhengdialog.show();
                } else {//邮箱
                    // Email mode only requires the field to be non-empty; the address format is
                    // not checked here.
                    if (phone.getText().toString().trim().length() == 0) {
                        ToastUtils.showToast("邮箱输入有误");
                        return;
                    }

                    YanZhengdialog = new TCaptchaDialog(RegisterActivity.this, AndroidApplication.appID, listener, null);
                    YanZhengdialog.show();
                }
                break;
            case R.id.areaCode:
                ChooseAreaCodeActivity.launch(RegisterActivity.this);
                break;
            case R.id.iv_back:
                RegisterActivity.this.finish();
                break;
            case R.id.is_showpd:  //是否显示密码
                if (SHOWPASS) {
                    is_showpd.setImageResource(R.drawable.login_icon_hiddenpassword);
                    SHOWPASS = false;
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    if (password.getText().toString().length() > 0) {
                        password.setSelection(password.getText().toString().length());
                    }
                } else {
                    is_showpd.setImageResource(R.drawable.login_icon_displaycipher);
                    SHOWPASS = true;
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    if (password.getText().toString().length() > 0) {
                        password.setSelection(password.getText().toString().length());
                    }
                }
                break;
            case R.id.sure:
                // The checks run in order and the first failure stops the submit. For example, a
                // 5-character password fails because 5 < 6. The code field only has to be
                // non-empty.
                if (phone.getText().toString().trim().length() == 0) {
                    ToastUtils.showToast("账户输入有误");
                    return;
                }
                if (password.getText().toString().trim().length() < 6) {
                    ToastUtils.showToast("密码不能小于6位数");
                    return;
                }
                if (pcode.getText().toString().trim().length() == 0) {
                    ToastUtils.showToast("验证码不能为空");
                    return;
                }

                // The captcha comes before registration; doRegister is called only from listener2
                // once the captcha passes.
                YanZhengdialog2 = new TCaptchaDialog(this, AndroidApplication.appID, listener2, null);
                YanZhengdialog2.show();
                break;
            case R.id.fuwu:
                ArticleContentActivity3.launch(RegisterActivity.this, "https://www.appsite.example/news/about.do?id=5&lang=0");
                break;
            case R.id.yinsi:
                ArticleContentActivity3.launch(RegisterActivity.this, "https://www.appsite.example/news/about.do?id=5&lang=0");
                break;
            case R.id.change: // 手机/邮箱注册切换
                // 1 - regType toggles the mode: 0 becomes 1 and 1 becomes 0. The field is cleared,
                // the hint and label change, and the area code and its icon are hidden in email
                // mode.
                regType = 1 - regType;
                phone.setText("");
                phone.setHint(regType == 0 ? "请输入手机号" : "请输入邮箱");
                change.setText(regType == 0 ? "邮箱注册" : "手机注册");
                areaCode.setVisibility(regType == 0 ? View.VISIBLE : View.GONE);
                areaCode_iv.setVisibility(areaCode.getVisibility());
                break;
        }
    }

    /**
     * 用户注册
     *
     * @param action
     * @param telephone
     * @param password
     * @param areaCode
     * @param pcode
     * @param colltype
     * @param introl
     */
    public void doRegister(String action, String telephone, String password, String areaCode,
                           String pcode, final int colltype, String introl, String ticket, String randstr) {
        // doOnSubscribe shows the spinner when the request starts, and both onError and onNext
        // hide it again. onCompleted does nothing.
        RetrofitService.register(action, telephone,
                password, areaCode, pcode, colltype, introl, ticket, randstr).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                loading.setVisibility(View.VISIBLE);
            }
        }).subscribe(new Subscriber<CodeMsgBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                loading.setVisibility(View.GONE);
                // Only when checkReturnCode returns true does the screen show the server message
                // and close. Closing also clears the shared area code through finish.
                if (HttpCodeHelp.checkReturnCode(RegisterActivity.this, mCodeMsgBean.getCode(),
                        mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                    RegisterActivity.this.finish();
                }
            }
        });
    }

    /**
     * 手机发送验证码接口
     *
     * @param action
     * @param areaCode
     * @param telephone
     */
    public void sendSms(String action, String areaCode, String telephone, int type, String ticket, String randstr) {
        // Same spinner handling as doRegister.
        RetrofitService.sendSms(action, areaCode, telephone, type, ticket, randstr).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loading.setVisibility(View.VISIBLE);
                    }
                }).subscribe(new Subscriber<CodeMsgBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
                loading.setVisibility(View.GONE);

            }

            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                loading.setVisibility(View.GONE);
                if (HttpCodeHelp.checkReturnCode(RegisterActivity.this, mCodeMsgBean.getCode(),
                        mCodeMsgBean.getMsg())) {
                    // The countdown starts only after a successful response, so a failed request
                    // leaves the code button as it was.
                    time.start();
                    ToastUtils.showToast(mCodeMsgBean.getMsg());


                }
            }
        });
    }

    /**
     * 邮箱验证码接口
     *
     * @param action
     * @param mail
     * @param type
     */
    public void send_mail(String action, String mail, int type, String loginToken, String ticket, String randstr) {
        // Unlike sendSms, this request never shows or hides the spinner.
        RetrofitService.send_mail(action, mail, type, loginToken, ticket, randstr).
                doOnSubscribe(new Action0() {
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
                if (HttpCodeHelp.checkReturnCode(RegisterActivity.this, mCodeMsgBean.getCode(),
                        mCodeMsgBean.getMsg())) {
                    time.start();
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                }
            }
        });
    }

    /**
     * Handles the code-request captcha. The code is sent only when the result's ret is 0, and
     * regType at callback time decides between SMS and email.
     */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            isSubmit = false;
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ret == 0) {
                if (regType == 0) {
                    try {
                        // substring(1) drops the "+" that onResume puts in front, so "+A" is sent
                        // as "A".
                        sendSms("send_sms", areaCode.getText().toString().trim().substring(1),
                                phone.getText().toString().trim(), HttpCodeHelp.REG, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                } else {
                    try {
                        // Passes an empty loginToken, because the user is not logged in yet.
                        send_mail("send_mail", phone.getText().toString().trim(), HttpCodeHelp.RegMail, "", jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };
    /**
     * Handles the submit captcha. Registration is sent only when ret is 0.
     */
    TCaptchaVerifyListener listener2 = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            isSubmit = false;
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ret == 0) {
                try {
                    // The area code is read even in email mode, because the hidden view still
                    // holds its last text. regType is sent as colltype to tell the server whether
                    // the account is a phone number or an email address.
                    doRegister("register", phone.getText().toString().trim(), password.getText().toString().trim(), areaCode.getText().toString().substring(1),
                            pcode.getText().toString().trim(), regType, introl_user.getText().toString().trim(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    };

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
        // Cleared so that a later register screen keeps its layout's area code in onResume until a
        // new one is chosen.
        AndroidApplication.CURAREACODE = null;
    }

    @Override
    public void loadData() {

    }
}
