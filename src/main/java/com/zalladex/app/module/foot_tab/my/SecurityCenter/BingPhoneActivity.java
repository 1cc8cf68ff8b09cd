/*
 * Lets a logged-in user bind a telephone number in two steps. Tapping nw_getCode opens a
 * TCaptchaDialog, and when its listener reports ret 0, sendSms asks for an SMS code using the
 * captcha ticket and randstr and starts the time2 countdown once the server accepts. Tapping
 * sumbit then sends bind_tel with the SMS code, Google code, trade password, area code and number.
 * On success it clears the local login and opens HomeActivity. The area code lives in the shared
 * AndroidApplication.CURAREACODE, which onResume reads and finish clears.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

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
import com.zalladex.app.module.login_register.ChooseAreaCodeActivity;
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
 * Screen for the bind flow; initInjector and updateViews are empty, so both requests go straight
 * through RetrofitService from this class.
 */
public class BingPhoneActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {




    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    /**
     * Its trimmed text is sent as the telephone argument of both sendSms and bind_tel.
     */
    @BindView(R.id.new_email) EditText new_email;
    /**
     * SMS code typed by the user, sent as pcode in bind_tel.
     */
    @BindView(R.id.nw_pcode) EditText nw_pcode;
    /**
     * Opens the captcha when tapped, and is handed to time2 so the countdown can work on this
     * view.
     */
    @BindView(R.id.nw_getCode) TextView nw_getCode;
    /**
     * Hidden unless the is_trade_password extra is true; its text is still sent on submit, so it
     * is empty when hidden and untouched.
     */
    @BindView(R.id.tradePasss) EditText tradePasss;
    /**
     * Always shows a leading "+" set in onResume; submit and the captcha listener strip it with
     * substring(1).
     */
    @BindView(R.id.areaCode) TextView areaCode;
    /**
     * Holds the Google code input; shown only when the is_google_bind extra is true.
     */
    @BindView(R.id.ll_google) LinearLayout ll_google;
    /**
     * Google code, filled by typing or by the paste button.
     */
    @BindView(R.id.gcode) EditText gcode;
    @BindView(R.id.sumbit) Button sumbit;
    @BindView(R.id.title) TextView title;




    /**
     * Clipboard source for the paste button, fetched in initViews.
     */
    ClipboardManager cm;

    private TimeCount time1;
    /**
     * Countdown on nw_getCode, created in initViews, started only after a successful sendSms reply
     * and cancelled in onDestroy.
     */
    private TimeCount time2;



    private boolean is_google_bind=false;
    private boolean is_trade_password=false;


    /**
     * Starts the screen with the two flags that initViews uses to show or hide the Google block
     * and the trade password field. mContext must be an Activity, because it is cast to play the
     * slide-in transition.
     */
    public static void launch(Context mContext, boolean is_google_bind,boolean is_trade_password) {
        Intent mIntent = new Intent(mContext, BingPhoneActivity.class);
        mIntent.putExtra("is_google_bind", is_google_bind);
        mIntent.putExtra("is_trade_password", is_trade_password);

        mContext.startActivity(mIntent);

        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    /**
     * Runs on every return to the screen, so an area code picked in ChooseAreaCodeActivity shows
     * up here. It keeps only the part before the first "&&". For example, "44&&x" becomes "+44".
     * With no code chosen, it shows "+86".
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AndroidApplication.CURAREACODE != null)
            areaCode.setText("+" + AndroidApplication.CURAREACODE.split("&&")[0]);
        else areaCode.setText("+86");
    }


    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Stops time2 before teardown so the countdown does not keep running against nw_getCode.
     */
    @Override
    public void onDestroy() {
        if (time2 != null) {
            time2.cancel();
        }
        super.onDestroy();
    }



    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bing_phone;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    protected void initInjector() {


    }

    /**
     * Builds the first captcha dialog, the time2 countdown bound to nw_getCode and the clipboard
     * handle, then sets input visibility from the launch extras.
     */
    @Override
    protected void initViews() {
        initToolBar(mToolBar,true,"");

        YanZhengdialog=new TCaptchaDialog(this,
                AndroidApplication.appID,
                listener,null);
        time2=new TimeCount(120000L,1000L,nw_getCode);


        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);



        // Reads the extras directly from the intent; the boolean fields above are not consulted
        // here.
        if (getIntent().getBooleanExtra("is_google_bind", false)){
            ll_google.setVisibility(View.VISIBLE);
        }else {
            ll_google.setVisibility(View.GONE);
        }
        if (getIntent().getBooleanExtra("is_trade_password", false)){
            tradePasss.setVisibility(View.VISIBLE);
        }else {
            tradePasss.setVisibility(View.GONE);
        }

    }

    /**
     * Handles four views. paste and areaCode work without a login, while submit and getCode do
     * nothing unless AndroidApplication.user is set.
     */
    @OnClick({R.id.nw_getCode, R.id.sumbit, R.id.paste, R.id.areaCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.paste:
                //粘贴
                gcode.setText(cm.getText());
                break;
            case R.id.sumbit:
                //绑定
                if (AndroidApplication.user!=null){
                bind_tel(
                        "bind_tel",
                        nw_pcode.getText().toString().trim(),
                        gcode.getText().toString().trim(),
                        areaCode.getText().toString().trim().substring(1),
                        new_email.getText().toString().trim(),
                        tradePasss.getText().toString().trim(),
                        AndroidApplication.user.getLoginToken()

                );
                }
                break;
            case R.id.areaCode:
                // The picked code comes back through CURAREACODE and is shown by onResume.
                ChooseAreaCodeActivity.launch(this);
                break;

            case R.id.nw_getCode:
                // A new dialog is built on each tap before it is shown, replacing the one from
                // initViews.
                if (AndroidApplication.user!=null){
                    YanZhengdialog=new TCaptchaDialog(this,
                            AndroidApplication.appID,
                            listener,null);
                    YanZhengdialog.show();
                }
                break;



        }
    }



    /**
     * Posts the bind request. Any transport error shows the network_anomaly toast. Only when
     * checkReturnCode accepts the code and msg does it toast the server message, clear the login
     * with loginout and start HomeActivity.
     */
    public void bind_tel(String action, String pcode, String gcode,String areaCode, String telephone,String password,String loginToken) {

        RetrofitService.change_tel(action,pcode,gcode,areaCode,telephone,password,loginToken)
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
                        if (HttpCodeHelp.checkReturnCode(BingPhoneActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            // The login is dropped before HomeActivity starts, so the next screen
                            // sees no user.
                            loginout();
                            Intent intent =new Intent(BingPhoneActivity.this,com.zalladex.app.module.appMain.HomeActivity.class);
                            startActivity(intent);

                        }

                    }
                });
    }
    /**
     * Resets the shared login flag and user, then overwrites the saved token data through
     * TokenSaveHelp with "null" strings and false.
     */
    public void loginout() {
        AndroidApplication.isLogin = false;
        AndroidApplication.user = null;
        TokenSaveHelp.TokenSaveHelp(this, "null", "null", "null", false);


    }

    /**
     * Requests an SMS code for the number. time2 starts only when checkReturnCode accepts the
     * reply, so the countdown begins only after the server confirms; failures only toast.
     */
    public void sendSms(String action, String areaCode, String telephone, final String loginToken, int type,String ticket,String randstr) {

        RetrofitService.sendSms(action,areaCode,telephone,loginToken,type,ticket,randstr)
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
                        if (HttpCodeHelp.checkReturnCode(BingPhoneActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            time2.start();
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                        }

                    }
                });
    }



    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * Clears CURAREACODE after closing so the next screen that reads it does not inherit this
     * choice, then plays the slide-out animation.
     */
    @Override
    public void finish() {

        super.finish();

        AndroidApplication.CURAREACODE=null;

        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);

    }

    @Override
    public void loadData(final MappingJson infoJson) {

    }

    /**
     * Captcha dialog, rebuilt on each nw_getCode tap; every instance shares the listener below.
     */
    TCaptchaDialog YanZhengdialog;
    /**
     * Receives the captcha result. When ret is 0, it sends send_sms with type BANGDING_MOBILE, the
     * area code without "+", the telephone input, the login token, and the captcha ticket and
     * randstr.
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
                    // If ticket or randstr is absent, getString throws; the exception is printed
                    // and no SMS request is made.
                    sendSms("send_sms",
                            areaCode.getText().toString().trim().substring(1),
                            new_email.getText().toString().trim(),
                            AndroidApplication.user.getLoginToken(),
                            HttpCodeHelp.BANGDING_MOBILE,
                            jsonObject.getString("ticket"),
                            jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    };
}
