/*
 * Sets or changes the user's trade password. When the is_trade_password extra is true, the old
 * password row is shown; otherwise it is hidden and the title text is replaced. Tapping getCode
 * opens a TCaptchaDialog whose listener, on ret 0, calls sendSms with type CHANGE_TRADEPWD and the
 * captcha ticket and randstr, and a successful reply starts the time countdown on getCode. Tapping
 * sumbit sends change_trade_password with both passwords, the SMS and Google codes and the login
 * token, and closes the screen on success. The two eye icons toggle masking of the password
 * fields.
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
 * Screen for the trade password flow; like the bind screen, it calls RetrofitService directly and
 * leaves loadData and updateViews empty.
 */
public class ChangeFundsPassActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    /**
     * Current password, inside ll_old; it is sent even when the row is hidden.
     */
    @BindView(R.id.old_password)
    EditText old_password;
    @BindView(R.id.new_password)
    EditText new_password;
    @BindView(R.id.eye2)
    ImageView eye2;
    @BindView(R.id.getCode)
    TextView getCode;
    /**
     * SMS code sent as pcode to change_trade_password.
     */
    @BindView(R.id.pcode) EditText pcode;
    @BindView(R.id.ll_google)
    LinearLayout ll_google;
    @BindView(R.id.gcode) EditText gcode;
    @BindView(R.id.sumbit) Button sumbit;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.eye1)
    ImageView eye1;
    /**
     * Old password row, shown only when a trade password already exists according to the launch
     * extra.
     */
    @BindView(R.id.ll_old) LinearLayout ll_old;




    ClipboardManager cm;

    /**
     * Countdown on getCode, started after a successful sendSms reply and cancelled in onDestroy.
     */
    private TimeCount time;



    /**
     * Copied from the launch extra in initViews to choose between the change and set forms.
     */
    private boolean is_trade_password=false;
    private boolean is_google_bind=false;
    private boolean is_telephone_bind=false;
    /**
     * Starts false; the first eye1 tap masks old_password and sets it true, and the next tap shows
     * the text and sets it false.
     */
    private boolean isShowPd1=false;
    /**
     * Same toggle as isShowPd1, for new_password and eye2.
     */
    private boolean isShowPd2=false;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;

    /**
     * Starts the screen with three flags: whether a trade password exists, and whether the Google
     * and phone rows are shown. mContext must be an Activity for the transition cast.
     */
    public static void launch(Context mContext, boolean is_trade_password, boolean is_google_bind,boolean is_telephone_bind) {
        Intent mIntent = new Intent(mContext, ChangeFundsPassActivity.class);
        mIntent.putExtra("is_trade_password", is_trade_password);
        mIntent.putExtra("is_google_bind", is_google_bind);
        mIntent.putExtra("is_telephone_bind", is_telephone_bind);



        mContext.startActivity(mIntent);

        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Reapplies the Google and phone row visibility from the launch extras on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (getIntent().getBooleanExtra("is_google_bind", false)){
            ll_google.setVisibility(View.VISIBLE);
        }else {
            ll_google.setVisibility(View.GONE);
        }

        if (getIntent().getBooleanExtra("is_telephone_bind", false)){
            ll_phone.setVisibility(View.VISIBLE);
        }else {
            ll_phone.setVisibility(View.GONE);
        }

    }


    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Cancels the countdown so it stops with the screen.
     */
    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }



    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_change_fundspass;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    protected void initInjector() {


    }

    /**
     * Builds the first captcha dialog, the toolbar, the clipboard handle and the getCode
     * countdown, then picks the form from is_trade_password.
     */
    @Override
    protected void initViews() {
        YanZhengdialog=new TCaptchaDialog(this,
                AndroidApplication.appID,
                listener,null);

        initToolBar(mToolBar,true,"");

        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        time=new TimeCount(120000L,1000L,getCode);
        is_trade_password= getIntent().getBooleanExtra("is_trade_password", false);
        if (is_trade_password){
            ll_old.setVisibility(View.VISIBLE);
        }else {
            // With no existing password, the form drops the old password row and shows a different
            // title.
            title.setText("设置资金密码");
            ll_old.setVisibility(View.GONE);
        }




    }

    @OnClick({R.id.getCode, R.id.sumbit,
            R.id.paste, R.id.eye2, R.id.eye1})
    public void onClick(View view) {
        // The eye cases swap the icon and transformation method, and paste copies the clipboard
        // into gcode. getCode opens a fresh captcha, and sumbit submits.
        switch (view.getId()) {
            case R.id.eye1:
                if (isShowPd1) {
                    eye1.setImageResource(R.drawable.login_icon_displaycipher);
                    isShowPd1 = false;
                    //如果选中，显示密码
                    old_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    eye1.setImageResource(R.drawable.login_icon_hiddenpassword);
                    isShowPd1 = true;
                    //否则隐藏密码
                    old_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //将光标位置放到最后
                old_password.setSelection(old_password.length());
                break;
                case R.id.eye2:
                    if (isShowPd2) {
                        eye2.setImageResource(R.drawable.login_icon_displaycipher);
                        isShowPd2 = false;
                        //如果选中，显示密码
                        new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        eye2.setImageResource(R.drawable.login_icon_hiddenpassword);
                        isShowPd2 = true;
                        //否则隐藏密码
                        new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    //将光标位置放到最后
                    new_password.setSelection(new_password.length());
                break;
            case R.id.paste:
                //粘贴
                gcode.setText(cm.getText());
                break;
            case R.id.getCode:
                // A new dialog is created per tap, all sharing the same listener.
                YanZhengdialog=new TCaptchaDialog(this,
                        AndroidApplication.appID,
                        listener,null);
                        YanZhengdialog.show();
                    break;
            case R.id.sumbit:
                // Values are sent untrimmed, and the login token is read from
                // AndroidApplication.user at tap time.
                change_trade_password(
                        "change_trade_password",
                        old_password.getText().toString(),
                        new_password.getText().toString(),
                        pcode.getText().toString(),
                        gcode.getText().toString(),
                        AndroidApplication.user.getLoginToken()

                );
                break;
        }
    }



    /**
     * Posts the password change. Transport errors toast network_anomaly. Only when checkReturnCode
     * accepts does it toast the server message and close the screen.
     */
    public void change_trade_password(String action, String oldPassword, String newPassword, String pcode, String gcode, String loginToken) {

        RetrofitService.change_trade_password(action,oldPassword,newPassword,pcode,gcode,loginToken)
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
                        if (HttpCodeHelp.checkReturnCode(ChangeFundsPassActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            finish();
                        }

                    }
                });
    }

    TCaptchaDialog YanZhengdialog;
    /**
     * On a captcha ret of 0, it requests the SMS with type CHANGE_TRADEPWD. No number is passed,
     * so the request relies on the login token.
     */
    TCaptchaVerifyListener listener =new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ret == 0) {
                //验证成功，调用后台sendSms接口
                try {
                    // A missing ticket or randstr throws, and the exception is printed with no SMS
                    // sent.
                    sendSms("send_sms",HttpCodeHelp.CHANGE_TRADEPWD,
                            AndroidApplication.user.getLoginToken(),jsonObject.getString("ticket"),jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * Requests the SMS code; the countdown on getCode starts only after checkReturnCode accepts
     * the reply.
     */
    public void sendSms(String action, int type, final String loginToken,String ticket,String randstr) {

        RetrofitService.sendSms(action,type,loginToken,ticket,randstr)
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
                        if (HttpCodeHelp.checkReturnCode(ChangeFundsPassActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            time.start();
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                        }

                    }
                });
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }




    /**
     * Plays the slide-out animation after closing; this screen leaves CURAREACODE untouched.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);

    }

    @Override
    public void loadData(final MappingJson infoJson) {

    }

}
