/*
 * Screen for submitting an amount of one coin through balance_dq_submit, using a
 * BalanceHqInfoJson.DataList passed in the intent. initViews reads the bean and fills the header.
 * For a logged-in user it then asks user_security_info which verification rows to show: Google
 * code, SMS code and funds password. Tapping getCode opens a Tencent captcha dialog; a passing
 * result triggers sendSms, and only a successful send starts the countdown on getCode. Tapping
 * sumbit posts the form; on success the inputs are cleared and DqCaoZuoActivity opens for the same
 * coin.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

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
import com.zalladex.app.api.bean.funds.BalanceHqInfoJson;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.my.UserSecurityInfo;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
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

public class BalanceDqSubmitActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    private String symbol = "BTC";
    private String coin_id = "1";
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.sumbit)
    Button sumbit;
    /**
     * 谷歌验证码
     */
    @BindView(R.id.ll_google)
    LinearLayout ll_google;
    /**
     * 手机短信验证码
     */
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    /**
     * 资金密码
     */
    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;

    @BindView(R.id.gcode)
    TextView gcode;
    @BindView(R.id.funds_pass)
    EditText funds_pass;
    ClipboardManager cm;
    private boolean isShowPd2 = false;
    @BindView(R.id.eye2)
    ImageView eye2;
    @BindView(R.id.pcode)
    TextView pcode;
    @BindView(R.id.getCode)
    TextView getCode;
    /**
     * Countdown on the getCode view; start() is called only after sendSms succeeds, and cancel()
     * runs in onDestroy.
     */
    private TimeCount time;
    /**
     * Coin row this screen acts on, read from the intent in initViews; its id, coin id and name
     * feed the submit call and the follow-up screen.
     */
    private BalanceHqInfoJson.DataList bean;
    @BindView(R.id.available)
    TextView available;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.textView8)
    TextView textView8;
    private String type="1";
    List<UserSecurityInfo.SfeStrategyType> typeList = new ArrayList<>();


    /**
     * The bean travels as a Serializable extra that initViews reads back under the same key. The
     * cast to Activity for the slide-in transition means callers must pass an Activity, or a
     * ClassCastException follows after startActivity.
     */
    public static void launch(Context context, BalanceHqInfoJson.DataList bean, String type) {
        Intent intent = new Intent(context, BalanceDqSubmitActivity.class);
        intent.putExtra("bean", bean);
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

    /**
     * Cancels the countdown before the screen goes away so it stops updating the getCode view of a
     * destroyed activity.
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
        return R.layout.activity_banlance_dq_sumbit;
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

        // The listener field is assigned by its initializer, which runs before initViews, so the
        // dialog is built with a non-null callback.
        YanZhengdialog = new TCaptchaDialog(this, AndroidApplication.appID, listener, null);

        cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // 120000 ms in total at a 1000 ms interval, which is a two-minute wait before another code
        // can be requested.
        time = new TimeCount(120000L, 1000L, getCode);
        if (getIntent() != null) {
            // The three setText calls below dereference bean, so this screen relies on launch
            // having put a bean in the intent.
            bean = (BalanceHqInfoJson.DataList) getIntent().getSerializableExtra("bean");
        }
        title.setText(bean.getName() + "赠币宝转入");
        available.setText(bean.getBalance());
        name.setText(bean.getCoin_name());
        // Security flags are fetched only with a logged-in user; otherwise all three rows keep the
        // visibility set in the layout.
        if (AndroidApplication.user!=null)
            user_security_info("user_security_info",AndroidApplication.user.getLoginToken());
    }

    /**
     * Each verification row is shown only when its flag in the response is true and is hidden
     * otherwise, so the form asks only for the codes the account has set up.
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
                        // Transport failures show a generic network message and leave the rows
                        // unchanged.
                        ToastUtils.showToast(R.string.network_anomaly);
                    }

                    @Override
                    public void onNext(UserSecurityInfo mUserSecurityInfo) {
                        boolean ret = HttpCodeHelp.checkReturnCode(BalanceDqSubmitActivity.this, mUserSecurityInfo.getCode(), mUserSecurityInfo.getMsg());

                        // Any exception while reading the response data, such as a missing data
                        // object, is swallowed and leaves the rows as they were.
                        try {
                            if (ret) {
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
     * The type argument carries the bean's id (see the sumbit case); pcodes, gcodes and password
     * are sent as typed, even when empty, and the server's code decides whether the submit passes.
     */
    public void balance_dq_submit(String action, String amounts, String type, String pcodes, String gcodes, String password, String loginToken) {
        RetrofitService.balance_dq_submit(action, amounts, type, pcodes, gcodes, password, loginToken)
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
                        boolean ret = HttpCodeHelp.checkReturnCode(BalanceDqSubmitActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg());

                        // Only a response accepted by checkReturnCode clears the four inputs, so
                        // after a rejected submit the user can correct the form without retyping
                        // it.
                        if (ret) {
                            amount.setText("");
                            funds_pass.setText("");
                            gcode.setText("");
                            pcode.setText("");
                            ToastUtils.showToast(mCodeMsgBean.getMsg());

                            // The bean's coin id becomes the symbol extra of DqCaoZuoActivity,
                            // which passes it to its injected module to load that coin's operation
                            // log.
                            DqCaoZuoActivity.launch(BalanceDqSubmitActivity.this,bean.getCoin_id(),bean.getName());
                        }
                    }
                });
    }

    /**
     * Clicks reach this method through the generated binding; change and history go to the default
     * branch.
     */
    @OnClick({R.id.change, R.id.history, R.id.sumbit, R.id.eye2, R.id.getCode, R.id.paste})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.eye2:
                // When isShowPd2 is true the password is currently masked, so this tap reveals it
                // and swaps the icon; otherwise the text is masked again.
                if (isShowPd2) {
                    eye2.setImageResource(R.drawable.login_icon_displaycipher);
                    isShowPd2 = false;
                    funds_pass.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());

                } else {
                    eye2.setImageResource(R.drawable.login_icon_hiddenpassword);
                    isShowPd2 = true;
                    funds_pass.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());

                }
                // Moves the cursor to the end of the password after the transformation changes.
                funds_pass.setSelection(funds_pass
                        .length());
                break;
            case R.id.paste:
                // Copies the clipboard text straight into the Google code field.
                gcode.setText(cm.getText());
                break;
            case R.id.getCode:

                // A new dialog is created on every tap instead of reusing the one from initViews,
                // so each request runs a fresh captcha.
                YanZhengdialog = new TCaptchaDialog(this, AndroidApplication.appID, listener, null);
                YanZhengdialog.show();

                break;
            case R.id.sumbit:
                // Only a logged-in user and a non-blank amount are checked here, for example "  5
                // " passes while "   " shows the fill-in prompt; the amount itself is sent
                // untrimmed.
                if (AndroidApplication.user!=null&&amount.getText().toString().trim().length()>0) {
                    balance_dq_submit("balance_dq_submit", amount.getText().toString(), bean.getId(), pcode.getText().toString(), gcode.getText().toString(), funds_pass.getText().toString(), AndroidApplication.user.getLoginToken());
                }else
                {
                    ToastUtils.showToast("请将信息填写完整");
                }

                break;
            default:
                break;
        }
    }

    TCaptchaDialog YanZhengdialog;
    /**
     * Receives the captcha result; an SMS is requested only when the result's ret value is 0,
     * using the ticket and randstr from the same JSON.
     */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {

        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            // If "ret" is absent the JSONException is printed and ret keeps its default of 0, so
            // the code still goes on to read ticket and randstr.
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ret == 0) {
                try {
                    sendSms("send_sms", HttpCodeHelp.BALANCE_CODE, AndroidApplication.user.getLoginToken(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * HttpCodeHelp.BALANCE_CODE selects the SMS purpose. The countdown starts only after
     * checkReturnCode accepts the response, so a failed send leaves getCode usable right away.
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
                        boolean ret = HttpCodeHelp.checkReturnCode(BalanceDqSubmitActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg());

                        if (ret) {

                            // Starting the timer here rather than on tap ties the wait to a code
                            // that was actually sent.
                            time.start();
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                        }
                    }
                });
    }



    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    public void loadData(MappingJson infoJson) {

    }

    @Override
    public void finish() {
        super.finish();
        // Clears the shared AndroidApplication.selectedWithdrawAddress on every exit from this screen.
        AndroidApplication.selectedWithdrawAddress = null;
        // Pairs with launch: the previous screen holds while this one slides out to the right.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
