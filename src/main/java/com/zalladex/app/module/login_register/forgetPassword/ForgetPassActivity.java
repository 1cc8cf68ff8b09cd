/*
 * Password reset screen. The user types a phone number or mail address, asks for a verification
 * code, then submits the code with a new password. Tapping getCode records the typed account and
 * the channel, then opens a captcha dialog. If the captcha passes, its listener sends the code by
 * mail or SMS along with the captcha ticket and randstr. An accepted send starts a 120-second
 * TimeCount that keeps getCode locked. findPass checks the fields locally and posts the reset, and
 * the screen closes when the server accepts it.
 */
package com.zalladex.app.module.login_register.forgetPassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.zalladex.app.module.login_register.ChooseAreaCodeActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

public class ForgetPassActivity extends BaseSwipeBackActivity<IBasePresenter> implements IForgetPassView {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.areaCode)
    TextView areaCode;
    @BindView(R.id.telephone)
    EditText telephone;
    @BindView(R.id.pcode)
    EditText pcode;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.is_showpd)
    ImageView is_showpd;
    @BindView(R.id.findPass)
    Button findPass;


    /**
     * True while the password field shows plain text; each is_showpd tap flips it together with
     * the icon and the transformation.
     */
    private boolean SHOWPASS = false;
    /**
     * Created once in initViews and started only after a send is accepted; cancelled in onDestroy.
     */
    private TimeCount time;

    /**
     * The "user" extra prefills the telephone field. context must be an Activity for the cast
     * below.
     */
    public static void launch(Context context, String data) {
        Intent intent = new Intent(context, ForgetPassActivity.class);
        intent.putExtra("user", data);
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
        // Re-read on every resume, so a code picked on the area code screen (opened by the
        // areaCode tap) shows when this screen returns. Only the text before the first "&&" is
        // shown, after a plus sign: "44&&X" becomes "+44". Later reads remove the plus again with
        // substring(1).
        if(AndroidApplication.CURAREACODE != null){
            areaCode.setText("+"+ AndroidApplication.CURAREACODE.split("&&")[0]);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls, which would otherwise keep writing
        // to getCode after the screen is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_forgetpass;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {

        // 120000 ms in total with a 1000 ms step: the first tick shows 120, then the count drops
        // by one each second.
        time = new TimeCount(120000, 1000);

        // The prefill passed to launch; it stays in user until a getCode tap replaces it with the
        // field's current text.
        user = getIntent().getStringExtra("user");
        telephone.setText(user);
    }

    /**
     * The account the code is sent to. The captcha listener reads it, so it must be set before the
     * dialog is shown.
     */
    private String user = "";

    @OnClick({R.id.getCode, R.id.areaCode, R.id.iv_back, R.id.is_showpd, R.id.findPass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getCode:
                // The channel and the account come from what is typed now, as findPass sends it: an
                // "@" means mail.
                user = telephone.getText().toString().trim();
                if (user.indexOf("@") != -1) curSendType = 0;
                else curSendType = 1;
                // The dialog reports to listener, and the code is only sent from there, after the
                // captcha passes.
                YanZhengdialog = new TCaptchaDialog(this,AndroidApplication.appID,listener,null);
                YanZhengdialog.show();
                break;
            case R.id.areaCode:
                ChooseAreaCodeActivity.launch(ForgetPassActivity.this);
                break;
            case R.id.iv_back:
                ForgetPassActivity.this.finish();
                break;

            case R.id.is_showpd:

                // Switches between masked and plain text. Each branch swaps the icon and the flag,
                // then puts the cursor back at the end of the typed text.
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
            case R.id.findPass:
                // Local checks before any request: the password must have at least 6 characters
                // after trimming, and the code must not be empty. Either failure shows a toast and
                // sends nothing.
                if (password.getText().toString().trim().length() < 6) {
                    ToastUtils.showToast("密码不能小于6位数");
                    return;
                }
                if(pcode.getText().toString().trim().length() == 0){
                    ToastUtils.showToast("验证码不能为空");
                    return;
                }
                // The area code label is sent without its plus, so "+44" goes as "44". The account
                // is read fresh from the field, not from user.
                findPassword("find_password", telephone.getText().toString().trim(), password.getText().toString().trim(),
                        areaCode.getText().toString().trim().substring(1), pcode.getText().toString().trim());

                break;
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }



    // 0: send the code by mail, 1: send it by SMS
    private int curSendType = 0;

    @Override
    public void loadData() {

    }

    /**
     * Requests the SMS code. profile_id carries the area code digits, as the captcha listener
     * passes them.
     */
    public void sendSms(String action, String profile_id, String mobile, int type, String ticket, String randstr) {

        // Disabled while the request is out; TimeCount.onFinish enables it after an accepted send,
        // and a failed or refused one enables it at once.
        getCode.setClickable(false);
        RetrofitService.sendSms(action, profile_id, mobile, type, ticket, randstr).doOnSubscribe(new Action0() {
            @Override
            public void call() {


            }
        }).subscribe(new Subscriber<CodeMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // After a network failure getCode is unlocked again, so the user can retry without
                // waiting.
                ToastUtils.showToast(R.string.network_anomaly);
                getCode.setClickable(true);
            }

            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {

                // checkReturnCode decides whether the send was accepted. Only then does the
                // countdown start and the server message show; otherwise getCode is unlocked at
                // once.
                if (HttpCodeHelp.checkReturnCode(ForgetPassActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    time.start();
                    ToastUtils.showToast(mCodeMsgBean.getMsg());

                } else {
                    getCode.setClickable(true);
                }


            }
        });

    }

    /**
     * Posts the reset with the typed account, the new password, the area code digits and the
     * verification code.
     */
    public void findPassword(String action, String mobile, String pwd, String profile_id, String code) {

        RetrofitService.findPassword(action, mobile, pwd, profile_id, code).doOnSubscribe(new Action0() {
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

                // When accepted, the screen closes before the server message shows. When refused,
                // it stays open with the fields as typed.
                if (HttpCodeHelp.checkReturnCode(ForgetPassActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    finish();
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                }


            }
        });


    }

    /**
     * A new dialog is created on every getCode tap.
     */
    TCaptchaDialog YanZhengdialog;
    /**
     * Handles the captcha result. A ret of 0 means passed and starts the send chosen by
     * curSendType. A ret of -1001 shows the info text. Any other value does nothing, so no code is
     * sent.
     */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener(){
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            int ret = 0;
            try {
                ret =  jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(ret == 0){
                try {
                    if(curSendType == 0){
                        // Captcha ticket and randstr go with the request, to the account typed when
                        // getCode was tapped.
                        send_mail("send_mail", user, HttpCodeHelp.FindPassword, "",jsonObject.getString("ticket"),jsonObject.getString("randstr"));
                    }else{
                        sendSms("send_sms", areaCode.getText().toString().trim().substring(1), user, HttpCodeHelp.FIND_PASSWORD,jsonObject.getString("ticket"),jsonObject.getString("randstr"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if(ret == -1001){
                try {
                    ToastUtils.showToast(jsonObject.getString("info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Mail counterpart of sendSms, called with an empty login_token; an accepted send starts the
     * same countdown.
     */
    public void send_mail(String action, String mail, int type, String login_token, String ticket, String randstr) {

        RetrofitService.send_mail(action, mail, type, login_token,ticket,randstr).doOnSubscribe(new Action0() {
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

                if (HttpCodeHelp.checkReturnCode(ForgetPassActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {

                    time.start();
                    ToastUtils.showToast(mCodeMsgBean.getMsg());

                }
            }
        });


    }


    /**
     * Pairs with the entry animation in launch. Both iv_back and a successful reset leave through
     * here, so they slide out the same way.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);

    }

    /**
     * An inner class, so its callbacks can reach getCode. onTick keeps the button locked and shows
     * whole seconds left, so 95400 ms shows 95. onFinish unlocks the button with the retry label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            getCode.setText("重新验证");
            getCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            getCode.setClickable(false);
            getCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
