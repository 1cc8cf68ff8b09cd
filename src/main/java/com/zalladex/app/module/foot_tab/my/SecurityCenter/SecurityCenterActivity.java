/*
 * Shows the signed-in user's account security state and sends taps to the screens that change it.
 * Each time the screen resumes with a logged-in user, it sends the login token to
 * RetrofitService.user_security_info. A response that passes HttpCodeHelp.checkReturnCode is
 * stored in mList. The rows for phone, email, trade password, Google authentication and two levels
 * of real-name verification are then repainted with text and colour from its flags. onClick reads
 * the same mList to pick which activity to open and which flags to pass, so taps do nothing useful
 * until one fetch has succeeded.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.my.UserSecurityInfo;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.securitystrategy.SecurityStrategyActivity;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.userlog.UserLogActivity;
import com.zalladex.app.module.foot_tab.my.realname.RealNameActivity1;
import com.zalladex.app.module.foot_tab.my.realname.RealNameActivity2;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import rx.Subscriber;
import rx.functions.Action0;

public class SecurityCenterActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bingName)
    LinearLayout bingName;
    @BindView(R.id.tv_bingName)
    TextView tv_bingName;
    @BindView(R.id.bingName2)
    LinearLayout bingName2;
    @BindView(R.id.tv_bingName2)
    TextView tv_bingName2;
    @BindView(R.id.tv_loginpass)
    TextView tv_loginpass;
    @BindView(R.id.tv_fundspass)
    TextView tv_fundspass;
    @BindView(R.id.tv_bingphone)
    TextView tv_bingphone;
    @BindView(R.id.tv_bingemail)
    TextView tv_bingemail;
    @BindView(R.id.tv_binggoogle)
    TextView tv_binggoogle;
    @BindView(R.id.email_iv)
    ImageView emai_iv;
    @BindView(R.id.phone_tv)
    ImageView phone_tv;
    /**
     * Holds the data from the latest successful response. It stays null until the first one
     * arrives, which onClick checks before reading any flag, and each later successful fetch
     * replaces it.
     */
    private UserSecurityInfo.Data mList;


    /**
     * Opens the screen sliding in from the right. The context must be an Activity, because it is
     * cast to one for overridePendingTransition; finish plays the matching slide-out.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SecurityCenterActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_securitycenter;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume rather than only on create, so returning from a sub-screen
        // repaints the rows. When no user is logged in the request is skipped and mList stays as
        // it was, possibly null.
        if (AndroidApplication.user != null) {
            user_security_info("user_security_info", AndroidApplication.user.getLoginToken());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 账户安全信息
     */
    public void user_security_info(String s, String loginToken) {
        // The result is handled only by the subscriber below; the method itself returns nothing.
        RetrofitService.user_security_info(s, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<UserSecurityInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows a toast, so mList and the rows keep whatever the previous
                // successful fetch set.
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(UserSecurityInfo mUserSecurityInfo) {
                // All updates are gated on this check; when it returns false nothing below runs
                // and mList keeps its old value.
                if (HttpCodeHelp.checkReturnCode(SecurityCenterActivity.this, mUserSecurityInfo.getCode(), mUserSecurityInfo.getMsg())) {
                        mList = mUserSecurityInfo.getData();
                        //是否设置电话
                    if (mList.is_telephone_bind()) {
                        tv_bingphone.setText(mList.getTelephone());
                        tv_bingphone.setTextColor(getResources().getColor(R.color.main_color));
                        phone_tv.setVisibility(View.GONE);
                    } else {
                        tv_bingphone.setText(R.string.Not_set);
                        phone_tv.setVisibility(View.VISIBLE);
                        tv_bingphone.setTextColor(getResources().getColor(R.color.percent_red));
                    }
                    //是否设置邮箱
                    if (mList.is_email_bind()) {
                        tv_bingemail.setText(mUserSecurityInfo.getData().getEmail());
                        tv_bingemail.setTextColor(getResources().getColor(R.color.main_color));
                        emai_iv.setVisibility(View.GONE);
                    } else {
                        tv_bingemail.setText(R.string.Not_set);
                        tv_bingemail.setTextColor(getResources().getColor(R.color.percent_red));
                        emai_iv.setVisibility(View.VISIBLE);
                    }
                    //是否设置交易密码
                    if (mList.is_trade_password()) {
                        tv_fundspass.setText(getResources().getString(R.string.modify));
                        tv_fundspass.setTextColor(getResources().getColor(R.color.main_text_color2));
                    } else {
                        tv_fundspass.setText(R.string.Not_set);
                        tv_fundspass.setTextColor(getResources().getColor(R.color.percent_red));
                    }
                    //是否绑定谷歌验证
                    if (mList.is_google_bind()) {
                        tv_binggoogle.setText(getResources().getString(R.string.Unbind));
                        tv_binggoogle.setTextColor(getResources().getColor(R.color.main_text_color2));
                    } else {
                        tv_binggoogle.setText(R.string.Not_set);
                        tv_binggoogle.setTextColor(getResources().getColor(R.color.percent_red));
                    }
                    //是否进行一次实名认证
                    //判断是否提交过
                    if (mList.is_identify_post()) {
                        //是否通过了
                        if (mList.is_identify_pass()) {
                            tv_bingName.setText(getResources().getString(R.string.Real_name));
                            tv_bingName.setTextColor(getResources().getColor(R.color.main_color));
                        } else {
                            tv_bingName.setText(getResources().getString(R.string.Real_name_review));
                            tv_bingName.setTextColor(getResources().getColor(R.color.percent_red));
                            tv_bingName.setClickable(false);
                            bingName.setClickable(false);
                        }
                    } else {
                        tv_bingName.setTextColor(getResources().getColor(R.color.percent_red));
                        tv_bingName.setClickable(true);
                        bingName.setClickable(true);
                        tv_bingName.setText(R.string.Unreal_name);
                    }

                    //是否进行了二次实名认证
                    //判断是否提交过
                    if (mList.is_high_identify_post()) {
                        //是否通过了
                        if (mList.is_high_identify_pass()) {
                            tv_bingName2.setText(getResources().getString(R.string.Real_name));
                            tv_bingName2.setTextColor(getResources().getColor(R.color.main_color));
                            tv_bingName2.setClickable(false);
                            bingName2.setClickable(false);
                        } else {
                            tv_bingName2.setText(getResources().getString(R.string.Real_name_review));
                            tv_bingName2.setTextColor(getResources().getColor(R.color.percent_red));
                            tv_bingName2.setClickable(true);
                            bingName2.setClickable(true);
                        }
                    } else {
                        tv_bingName2.setTextColor(getResources().getColor(R.color.percent_red));
                        tv_bingName2.setClickable(true);
                        bingName2.setClickable(true);
                        tv_bingName2.setText(R.string.Unreal_name);
                    }
                }
            }
        });
    }

    /**
     * Each row is bound through both its container and its text view, so a tap on either reaches
     * the same case below, except that the two email views behave differently.
     */
    @OnClick({R.id.loginpass, R.id.tv_loginpass, R.id.fundspass, R.id.tv_fundspass, R.id.bingName, R.id.tv_bingName
            , R.id.bingName2, R.id.tv_bingName2, R.id.bingphone, R.id.tv_bingphone, R.id.bingemail, R.id.tv_bingemail
            , R.id.binggoogle, R.id.tv_binggoogle,R.id.userlog, R.id.strategy})
    public void onClick(View view) {
        // Until a fetch succeeds there are no flags to pass. Every tap, including the log and
        // strategy rows, just shows the network toast.
        if (null == mList) {
            ToastUtils.showToast(R.string.network_anomaly);
            return;
        }
        switch (view.getId()) {
            //登录日志
            case R.id.userlog:
                UserLogActivity.launch(this);
                break;
            case R.id.strategy:
                SecurityStrategyActivity.launch(this);
                break;
            //修改登录密码
            case R.id.loginpass:
            case R.id.tv_loginpass:
                // Passes the Google, phone and trade-password flags in that order.
                // ChangeFundsPassActivity below takes the trade-password flag first.
                ChangeLoginPassActivity.launch(this, mList.is_google_bind(), mList.is_telephone_bind(), mList.is_trade_password());
                break;
            //修改资金密码和设置资金密码
            case R.id.fundspass:
            case R.id.tv_fundspass:
                ChangeFundsPassActivity.launch(this, mList.is_trade_password(), mList.is_google_bind(), mList.is_telephone_bind());
                break;
            //实名认证
            case R.id.bingName:
            case R.id.tv_bingName:
                //如没有进行一次认证才进去
                if (!mList.is_identify_post()) {
                    RealNameActivity1.launch(this);
                }
                break;
            case R.id.bingName2:
            case R.id.tv_bingName2:
                //如没有进行二次认证才进去
                if (!mList.is_high_identify_post()) {
                    RealNameActivity2.launch(this);
                }
                break;
            //绑定号码
            case R.id.bingphone:
            case R.id.tv_bingphone:
                // Once a phone is bound, taps on this row do nothing.
                if (!mList.is_telephone_bind()) {
                    BingPhoneActivity.launch(SecurityCenterActivity.this, mList.is_google_bind(), mList.is_trade_password());
                }
                break;
            //绑定邮箱
            case R.id.bingemail:
                // The email container opens the screen only while no email is bound. Its text view
                // always opens it, passing the stored email when bound and an empty string
                // otherwise.
                if (!mList.is_email_bind()) {
                    BingEmailActivity.launch(SecurityCenterActivity.this, mList.is_email_bind(), mList.getEmail(), mList.is_google_bind(), mList.is_telephone_bind(), mList.is_trade_password());
                }
                break;
            case R.id.tv_bingemail:
                if (mList.is_email_bind()) {
                    BingEmailActivity.launch(SecurityCenterActivity.this, mList.is_email_bind(), mList.getEmail(), mList.is_google_bind(), mList.is_telephone_bind(), mList.is_trade_password());
                } else {
                    BingEmailActivity.launch(SecurityCenterActivity.this, mList.is_email_bind(), "", mList.is_google_bind(), mList.is_telephone_bind(), mList.is_trade_password());
                }
                break;
            //开启或替换谷歌验证
            case R.id.binggoogle:
            case R.id.tv_binggoogle:
                // Opens whether or not Google is bound; the target receives is_google_bind as its
                // first flag.
                BindGoogleauthActivity.launch(SecurityCenterActivity.this, mList.is_google_bind(), mList.is_telephone_bind(), mList.is_trade_password());
                break;
        }

    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    public void finish() {
        // The exit transition is set right after super.finish so this close uses it instead of the
        // default.
        super.finish();
        //设置activity的退场动画
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    @Override
    public void loadData(MappingJson infoJson) {

    }
}
