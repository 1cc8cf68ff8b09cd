/*
 * Drives the profile tab. Each onResume reads the shared static login state in AndroidApplication
 * (user and isLogin) and shows either the UID, a masked phone number and a logout row, or a login
 * prompt. Taps are routed to other screens through each target's launch method, and some targets
 * are gated on that login state. The scan entry starts CaptureActivity for a result, and
 * onActivityResult hands the returned key to scan_login, which posts it with the current login
 * token and, when the code is accepted, opens LoginVerificationActivity with the same key. Logout
 * goes through a confirm dialog into loginout, which clears the static state, the saved token and
 * the views.
 */
package com.zalladex.app.module.foot_tab.my.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xqrcode.ui.CaptureActivity;
import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.foot_tab.my.SecurityCenter.SecurityCenterActivity;
import com.zalladex.app.module.foot_tab.my.aboutus.AboutUsActivity;
import com.zalladex.app.module.foot_tab.my.duihuan.LabsLogActivity;
import com.zalladex.app.module.foot_tab.my.fankui.FankuiActivity;
import com.zalladex.app.module.foot_tab.my.realname.RealNameActivity1;
import com.zalladex.app.module.foot_tab.my.setting.SettingsActivity;
import com.zalladex.app.module.foot_tab.my.share.ShareActivity;
import com.zalladex.app.module.foot_tab.my.xiaoxi.XiaoXiActivity;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.utils.TokenSaveHelp;

import rx.Subscriber;
import rx.functions.Action0;

public class MyMainFragment extends BaseFragment implements IMyMainView {
    /**
     * These views are bound from fragment_my_main by ButterKnife and are null until binding, so
     * onResume and loginout, which write to them, need the view to exist.
     */
    @BindView(R.id.uidtv)
    TextView uidtv;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.loginout)
    LinearLayout loginout;
    @BindView(R.id.login_rl)
    LinearLayout login_rl;
    @BindView(R.id.shiming)
    LinearLayout shiming;
    @BindView(R.id.securitry)
    LinearLayout securitry;
    @BindView(R.id.aboutus)
    LinearLayout aboutus;
    @BindView(R.id.setting)
    LinearLayout setting;


    /**
     * Plain factory with no argument Bundle, so the fragment reads all of its state from
     * AndroidApplication.
     */
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user counts as logged in only with both a non-null user and a true isLogin, and
        // either one alone falls to the logged-out branch.
        if (AndroidApplication.user != null && AndroidApplication.isLogin) {
            // A null telephone gives length 0, which falls through to the Click_to_Login text
            // below.
            int leng = AndroidApplication.user.getTelephone() != null ? AndroidApplication.user.getTelephone().length() : 0;
            uidtv.setText("UID: " + AndroidApplication.user.getUid());
            // 手机号中间部分打码显示
            if (leng == 11) {
                // Eleven characters keep the first 3 and the last 4, so 12345678901 becomes
                // 123****8901.
                username.setText(AndroidApplication.user.getTelephone().substring(0, 3) + "****" + AndroidApplication.user.getTelephone().substring(7, 11));
            } else if ( leng > 5) {
                // Longer than 5 but not 11: characters 3 and 4 become two stars and the rest is
                // kept, so 12345678 becomes 123**678. Lengths 1 to 5 are shown unmasked.
                username.setText(AndroidApplication.user.getTelephone().substring(0, 3) + "**" + AndroidApplication.user.getTelephone().substring(5, leng));
            } else {
                if (AndroidApplication.user.getTelephone() != null) {
                    username.setText(AndroidApplication.user.getTelephone());
                } else {
                    username.setText(getResources().getString(R.string.Click_to_Login));
                }
            }
            // While logged in, the login row is made unclickable and the logout row is shown in
            // its place.
            login_rl.setClickable(false);
            loginout.setVisibility(View.VISIBLE);
        } else {
            username.setText(getResources().getString(R.string.Click_to_Login));
            uidtv.setText("你好");
            login_rl.setClickable(true);
            loginout.setVisibility(View.GONE);
            // The logged-out branch forces both static fields to the logged-out pair, so a user
            // without isLogin, or isLogin without a user, is reset here.
            AndroidApplication.user = null;
            AndroidApplication.isLogin = false;
            // loginout repeats the view updates above and also overwrites the saved token, and
            // this happens on every resume while logged out.
            loginout();
        }
    }

    @Override
    protected int attachLayoutRes() {
        // The layout's ids must match the @BindView and @OnClick ids used in this class.
        return R.layout.fragment_my_main;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
    }

    /**
     * Security, exchange, real name and messages also need a login token. Feedback, share and scan
     * need only the login flag. About and settings open without login. Any failed check opens the login
     * screen instead.
     */
    @OnClick({R.id.login_rl, R.id.securitry, R.id.duihuan,  R.id.shiming, R.id.xiaoxi, R.id.fankui, R.id.share, R.id.aboutus, R.id.setting, R.id.loginout, R.id.scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_rl://登录
                LoginMainActivity.launch(getActivity());
                break;
            case R.id.securitry://安全中心
                if (AndroidApplication.user != null && AndroidApplication.isLogin && AndroidApplication.user.getLoginToken() != null) {
                    SecurityCenterActivity.launch(getActivity());
                } else {
                    LoginMainActivity.launch(getActivity());
                }
                break;
            case R.id.duihuan://兑换码
                if (AndroidApplication.user != null && AndroidApplication.isLogin && AndroidApplication.user.getLoginToken() != null) {
                    LabsLogActivity.launch(getActivity());
                } else {
                    LoginMainActivity.launch(getActivity());
                }
                break;
            case R.id.shiming://实名认证
                if (AndroidApplication.user != null && AndroidApplication.isLogin && AndroidApplication.user.getLoginToken() != null) {
                    RealNameActivity1.launch(getActivity());
                } else {
                    LoginMainActivity.launch(getActivity());
                }
                break;
            case R.id.xiaoxi://消息
                if (AndroidApplication.user != null && AndroidApplication.isLogin && AndroidApplication.user.getLoginToken() != null) {
                    XiaoXiActivity.launch(getActivity());
                } else {
                    LoginMainActivity.launch(getActivity());
                }
                break;
            case R.id.fankui://反馈
                if (AndroidApplication.user != null && AndroidApplication.isLogin) {
                    FankuiActivity.launch(getActivity());
                } else {
                    LoginMainActivity.launch(getActivity());
                }
                break;
            case R.id.share://邀请分享
                if (AndroidApplication.user != null && AndroidApplication.isLogin) {
                    ShareActivity.launch(getActivity());
                } else {
                    LoginMainActivity.launch(getActivity());
                }
                break;
            case R.id.aboutus://关于我们
                AboutUsActivity.launch(getActivity());
                break;
            case R.id.setting://设置
                SettingsActivity.launch(getActivity());
                break;
            case R.id.loginout://退出登陆
                // Tapping logout does not log out directly: loginDialog calls loginout only when
                // the user confirms.
                loginDialog(getActivity());
                break;
            case R.id.scan://扫码登录，结果回到 onActivityResult
                if (AndroidApplication.user != null && AndroidApplication.isLogin) {
                    // Request code 0 is never checked later, because onActivityResult passes every
                    // result to handleScanResult.
                    startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 0);
                } else {
                    LoginMainActivity.launch(getActivity());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }


    /**
     * Reads result_type from the capture result extras. Type 1 sends result_data as the key to
     * scan_login with the current user's login token, and type 2 asks for a rescan. Any other
     * value, a null Intent or null extras does nothing.
     */
    private void handleScanResult(Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_data");
                    scan_login("scan_login", result, AndroidApplication.user.getLoginToken());

                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showToast("没有识别到有效的二维码，请重新扫码");
                }
            }
        }
    }

    /**
     * Empty: the displayed data is refreshed in onResume.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are ignored, so any activity result delivered to this
        // fragment is treated as a scan result.
        handleScanResult(data);

    }

    /**
     * Clears the shared login state in AndroidApplication, overwrites the saved token through
     * TokenSaveHelp and resets the views to the logged-out look. It is called from onResume's
     * logged-out branch and from the logout confirm dialog.
     */
    public void loginout() {
        AndroidApplication.isLogin = false;
        AndroidApplication.user = null;
        TokenSaveHelp.TokenSaveHelp(mContext, "null", "null", "null", false);
        username.setText(R.string.Click_to_Login);
        //隐藏退出登陆按键
        loginout.setVisibility(View.GONE);
        //设置登录按钮为true
        login_rl.setClickable(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Subscribes directly to RetrofitService.scan_login. A failure only shows a retry toast, an
     * accepted code shows the server message and opens LoginVerificationActivity, and a rejected
     * code triggers nothing further here.
     */
    public void scan_login(final String action, final String key, final String loginToken) {
        RetrofitService.scan_login(action, key, loginToken)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<CodeMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast("扫码登录失败，请重试");
            }

            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                // Only a code accepted by HttpCodeHelp.checkReturnCode moves on, and the same
                // scanned key is passed to LoginVerificationActivity.
                if (HttpCodeHelp.checkReturnCode(getActivity(), mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                    LoginVerificationActivity.launch(getActivity(), key);
                }
            }

        });

    }

    /**
     * 弹出退出登录确认dialog
     *
     * @param mContext
     */
    public void loginDialog(final Context mContext) {

        String title = getResources().getString(R.string.Information);

        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(mContext);
        // Cancel has a null listener, so it only closes the dialog, and only submit runs loginout.
        normalDialog.setTitle(title)
                .setMessage(getResources().getString(R.string.Are_you_sure_you_want_to_logout))
                .setNegativeButton(getResources().getString(R.string.cancel),
                        null)
                .setPositiveButton(getResources().getString(R.string.submit),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loginout();
                            }
                        });
        // 显示
        normalDialog.create().show();
    }

    /**
     * 弹出登录dialog
     *
     * @param mContext
     */
    public void islogin(final Context mContext) {

        String title = getResources().getString(R.string.Information);

        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(mContext);
        // Same dialog layout as loginDialog, but submit opens LoginMainActivity instead of logging
        // out.
        normalDialog.setTitle(title)
                .setMessage(getResources().getString(R.string.This_feature_requires_login_to_use))
                .setNegativeButton(getResources().getString(R.string.cancel),
                        null)
                .setPositiveButton(getResources().getString(R.string.Login),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LoginMainActivity.launch(getActivity());
                            }
                        });
        // 显示
        normalDialog.create().show();
    }

}
