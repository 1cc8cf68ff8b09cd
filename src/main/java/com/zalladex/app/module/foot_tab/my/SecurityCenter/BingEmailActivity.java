/*
 * Lets a signed-in user bind an email address, or replace one that is already bound, by sending
 * the codes and other fields the form collects to the server. The launch extras choose the mode in
 * initViews and decide which input rows onResume shows. Requests for the new-email code and the
 * SMS code first pass a captcha dialog, whose callback uses sendType to decide which request to
 * send. The old-email code is requested directly. Each successful send starts the countdown for
 * its own button. Submit posts every field to bind_mail or change_email, and a reply that passes
 * checkReturnCode closes the screen.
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

public class BingEmailActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.new_email)
    EditText new_email;
    @BindView(R.id.ecode)
    EditText nw_pcode;
    @BindView(R.id.getEcode)
    TextView nw_getCode;
    @BindView(R.id.gcode)
    TextView gcode;
    @BindView(R.id.pcode)
    TextView pcode;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.tradePasss)
    EditText tradePasss;
    @BindView(R.id.ol_pcode)
    EditText ol_pcode;
    @BindView(R.id.ol_getCode)
    TextView ol_getCode;
    @BindView(R.id.ol_email)
    TextView ol_email;
    @BindView(R.id.ll_olemail)
    LinearLayout ll_olemail;

    @BindView(R.id.ll_olcode)
    LinearLayout ll_olcode;
    @BindView(R.id.ll_google)
    LinearLayout ll_google;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;

    @BindView(R.id.sumbit)
    Button sumbit;
    @BindView(R.id.title)
    TextView title;

    /**
     * Clipboard service; the paste button reads it to fill gcode.
     */
    ClipboardManager cm;
    /**
     * One countdown per code button: time1 drives ol_getCode, time2 drives nw_getCode and time3
     * drives getCode. All three are built in initViews and cancelled in onDestroy.
     */
    private TimeCount time1, time2, time3;
    /**
     * Read from the launch extra in initViews. True means an email is already bound, so submit
     * calls change_email and the old-email rows are shown.
     */
    private boolean is_email_bind = false;
    private boolean is_google_bind = false;
    private boolean is_telephone_bind = false;
    private boolean is_trade_password = false;

    /**
     * Captcha dialog. onClick builds a fresh instance before each show, so the one built in
     * initViews is replaced before it is shown.
     */
    TCaptchaDialog YanZhengdialog;
    /**
     * Tells the captcha callback what to send: 0 requests the new-email code, and any other value
     * requests the SMS code. onClick sets it just before it shows the dialog.
     */
    private int sendType = 0;

    /**
     * Starts the screen with the mode flags and the current address as extras. from must be an
     * Activity, because the transition call casts it.
     */
    public static void launch(Context from, boolean is_email_bind, String eamil, boolean is_google_bind, boolean is_telephone_bind, boolean is_trade_password) {
        Intent intent = new Intent(from, BingEmailActivity.class);
        intent.putExtra("is_email_bind", is_email_bind);
        intent.putExtra("email", eamil);
        intent.putExtra("is_google_bind", is_google_bind);
        intent.putExtra("is_telephone_bind", is_telephone_bind);
        intent.putExtra("is_trade_password", is_trade_password);
        from.startActivity(intent);
        ((Activity) from).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }


    @Override
    public void loadData(MappingJson infoJson) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Visibility is recomputed from the launch extras on every resume. Hidden fields are not
        // cleared, so submit still sends whatever text they hold.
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
        if (getIntent().getBooleanExtra("is_trade_password", false)) {
            tradePasss.setVisibility(View.VISIBLE);
        } else {
            tradePasss.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStop() {
        super.onStop();


    }

    @Override
    public void onDestroy() {
        // Stops the three countdowns that the send callbacks may have started.
        time1.cancel();
        time2.cancel();
        time3.cancel();
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bing_email;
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

        // 120000 and 1000 give 120 steps of 1000 for each countdown. Each counter is tied to the
        // button it belongs to, so the three run independently.
        time1 = new TimeCount(120000, 1000, ol_getCode);
        time2 = new TimeCount(120000, 1000, nw_getCode);
        time3 = new TimeCount(120000, 1000, getCode);
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Chooses the mode: bind a first address, or change a bound one.
        is_email_bind = getIntent().getBooleanExtra("is_email_bind", false);
        if (is_email_bind) {
            title.setText(R.string.Modify_the_bound_mailbox);
            ll_olemail.setVisibility(View.VISIBLE);
            ll_olcode.setVisibility(View.VISIBLE);
            // Shows the current address from the launch extra. ol_getCode later reads it back from
            // this view as the target of the old-email code.
            ol_email.setText( getIntent().getStringExtra("email"));
        } else {
            title.setText("绑定邮箱");
            ll_olemail.setVisibility(View.GONE);
            ll_olcode.setVisibility(View.GONE);
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }
    /**
     * Receives the captcha result. A ret of 0 counts as passed, and the ticket and randstr from
     * the same JSON are forwarded with the code request. For any other ret nothing is sent.
     */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        public void onVerifyCallback(JSONObject jsonObject) {
            int ret = 0;        // 验证结果，0：验证成功
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (0 == ret) {
                // sendType 0 was set by the getEcode button. This sends a BindMail code to the
                // typed new address with id 2, so time2 counts down on success.
                if (sendType == 0) {
                    try {
                        send_mail("send_mail", new_email.getText().toString().trim(), HttpCodeHelp.BindMail, AndroidApplication.user.getLoginToken(), 2, jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        // Any other sendType was set by the getCode button. This requests an SMS
                        // code of type BIND_MAIL, and success starts time3.
                        sendSms("send_sms", HttpCodeHelp.BIND_MAIL, AndroidApplication.user.getLoginToken(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 绑定邮箱
     *
     * @param action
     * @param email
     * @param ecode
     * @param pcode
     * @param gcode
     * @param password
     * @param loginToken
     */
    public void bind_mail(String action, String email, String ecode, String pcode, String gcode, String password, String loginToken) {
        // Posts the first binding. If the reply passes checkReturnCode, its message is toasted and
        // the screen closes. A transport error only shows the network toast and leaves the screen
        // open.
        RetrofitService.bind_mail(action, email, ecode, pcode, gcode, password, loginToken)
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
                        if (HttpCodeHelp.checkReturnCode(BingEmailActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            finish();
                        }
                    }
                });
    }


    /**
     * 修改邮箱
     *
     * @param action
     * @param ecode1
     * @param ecode2
     * @param pcode
     * @param gcode
     * @param newEmail
     * @param password
     * @param loginToken
     */
    public void change_email(String action, String ecode1, String ecode2, String pcode, String gcode, String newEmail, String password, String loginToken) {
        // Handles the reply like bind_mail, but sends both email codes: ecode1 for the old address
        // and ecode2 for the new one, plus the new address.
        RetrofitService.change_email(action, ecode1, ecode2, pcode, gcode, newEmail, password, loginToken)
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
                        if (HttpCodeHelp.checkReturnCode(BingEmailActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            finish();
                        }
                    }
                });
    }


    /**
     * 发送邮件验证码
     *
     * @param action     send_mail
     * @param mail       邮箱
     * @param type       邮件类型
     * @param loginToken
     * @param id         2：启动新邮箱倒计时，其他：启动旧邮箱倒计时
     */
    public void send_mail(String action, String mail, int type, String loginToken, int id, String ticket, String randstr) {
        // ticket and randstr carry the captcha result. The old-email path passes empty strings for
        // both.
        RetrofitService.send_mail(action, mail, type, loginToken, ticket, randstr)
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
                        if (HttpCodeHelp.checkReturnCode(BingEmailActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            // id 2 starts the new-email countdown. Any other id, such as the 1
                            // from ol_getCode, starts the old-email countdown.
                            if (id == 2) {
                                time2.start();
                                ToastUtils.showToast(mCodeMsgBean.getMsg());
                            } else {
                                time1.start();
                                ToastUtils.showToast(mCodeMsgBean.getMsg());
                            }
                        }
                    }
                });

    }


    @OnClick({R.id.sumbit, R.id.getEcode, R.id.ol_getCode, R.id.paste, R.id.getCode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.paste://粘贴
                // Copies the clipboard text into gcode.
                gcode.setText(cm.getText());
                break;
            case R.id.getCode:
                // sendType must be set before show, so that the callback takes the SMS branch.
                sendType = 1;
                // A new dialog is built for each request; it reuses the same listener.
                YanZhengdialog = new TCaptchaDialog(BingEmailActivity.this, AndroidApplication.appID, listener, null);
                YanZhengdialog.show();
                break;
            case R.id.sumbit:

                // Nothing is sent when no user is held, because the requests need its login token.
                if (null != AndroidApplication.user) {
                    if (is_email_bind) {
                        // Change mode sends the old-email code, the new-email code, pcode, gcode,
                        // the new address and the trade password, each trimmed.
                        change_email("change_email", ol_pcode.getText().toString().trim(), nw_pcode.getText().toString().trim(), pcode.getText().toString().trim(), gcode.getText().toString().trim(), new_email.getText().toString().trim(), tradePasss.getText().toString().trim(),
                                AndroidApplication.user.getLoginToken());//修改邮箱
                    } else {
                        // Bind mode sends only the new-email code as ecode and ignores ol_pcode.
                        bind_mail("bind_mail", new_email.getText().toString().trim(), nw_pcode.getText().toString().trim(), pcode.getText().toString().trim(), gcode.getText().toString().trim(),
                                tradePasss.getText().toString().trim(), AndroidApplication.user.getLoginToken());
                    }
                }

                break;
            case R.id.ol_getCode://更换旧邮箱
                if (null != AndroidApplication.user) {
                    // The old-email code goes straight to send_mail with type UNbind and id 1,
                    // without the captcha. ticket and randstr are therefore empty, and time1 runs
                    // on success.
                    send_mail("send_mail", ol_email.getText().toString().trim(), HttpCodeHelp.UNbind, AndroidApplication.user.getLoginToken(), 1, "", "");
                }
                break;
            case R.id.getEcode://更换新邮箱
                // sendType 0 routes the captcha result to the new-email send.
                sendType = 0;
                if (null != AndroidApplication.user) {
                    // The dialog is shown only when a user is held, since its callback reads the
                    // login token.
                    YanZhengdialog = new TCaptchaDialog(this, AndroidApplication.appID, listener, null);
                    YanZhengdialog.show();
                }
                break;
        }
    }

    /**
     * 发送短信验证码
     *
     * @param action     send_sms
     * @param type       短信类型
     * @param loginToken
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
                        // Only a reply accepted by checkReturnCode starts time3. A transport error
                        // shows the network toast instead.
                        if (HttpCodeHelp.checkReturnCode(BingEmailActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            time3.start();
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                        }
                    }
                });

    }

    @Override
    public void finish() {
        super.finish();
        // Pairs with the entry animation in launch: this screen plays slide_right_exit while the
        // one below holds.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
