/*
 * Login screen fragment that checks the two input fields, shows a captcha dialog, and, when the
 * captcha passes, sends the trimmed account and password with the captcha's ticket and randstr to
 * RetrofitService.login. The reply decides the next step. When the server flags Google and/or SMS
 * validation, the user is stored in AndroidApplication and SecondaryVerificationActivity opens
 * with a type code. Otherwise the app is marked logged in, the token is saved and the hosting
 * activity closes. Focus listeners recolour the two underline views, and a clear button follows
 * the account field's contents.
 */
package com.zalladex.app.module.login_register.login;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.zalladex.app.api.bean.login.LoginJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.api.bean.other.UserBean;
import com.zalladex.app.module.base.BaseFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.login_register.forgetPassword.ForgetPassActivity;
import com.zalladex.app.module.login_register.register.RegisterActivity;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.LoadingDailog;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.utils.TokenSaveHelp;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * 登录
 */

public class LoginFragment extends BaseFragment<IBasePresenter> implements ILoginView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.is_showpd)
    ImageView is_showpd;
    /**
     * Flipped on every is_showpd click. It is true after a click that applied password masking and
     * false after one that removed it; it starts false, so the first click masks the text.
     */
    private boolean isShowPd = false;
    @BindView(R.id.login_do)
    Button login_do;
    @BindView(R.id.del)
    ImageView del;
    @BindView(R.id.login_pass)
    EditText login_pass;
    @BindView(R.id.login_user)
    EditText login_user;
    @BindView(R.id.tv_findpassword)
    TextView tv_findpassword;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.line2)
    TextView line2;

    /**
     * One loading dialog reused by doLogin. It is shown before the request and dismissed in both
     * onNext and onError.
     */
    private LoadingDailog loadingDialog = new LoadingDailog();

    /**
     * Created fresh on each login click that has both fields filled; its result arrives in
     * listener.
     */
    TCaptchaDialog YanZhengdialog;

    /**
     * Takes no arguments and sets no Bundle.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Builds and shows a prompt saying the feature needs a login; the cancel button only closes
     * it.
     */
    public void loginDialog(Context context) {
        String title = "提示信息";
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage("此功能需要登录后才能使用！").setNegativeButton("取消", null).setPositiveButton("登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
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
    protected int attachLayoutRes() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        // Shows the clear button only while the account field has focus and is non-empty. It is
        // re-checked after every edit, including the setText("") from a del click.
        login_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (login_user.hasFocus() && login_user.getText().length() > 0) {
                    del.setVisibility(View.VISIBLE);
                } else {
                    del.setVisibility(View.GONE);
                }

            }
        });
        // Focus on the password field turns its underline (line2) green and greys line1. Losing
        // focus only greys line2, and line1 is left to the account field's own listener.
        login_pass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    line2.setBackgroundResource(R.color.percent_green);
                    line1.setBackgroundColor(Color.parseColor("#ffdddddd"));
                } else {
                    line2.setBackgroundColor(Color.parseColor("#ffdddddd"));
                }

            }
        });
        // Mirror of the password listener: gaining focus makes line1 green and greys line2, and
        // losing focus greys only line1.
        login_user.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    line1.setBackgroundResource(R.color.percent_green);
                    line2.setBackgroundColor(Color.parseColor("#ffdddddd"));
                } else {
                    line1.setBackgroundColor(Color.parseColor("#ffdddddd"));
                }
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    /**
     * Handles the captcha result. If ret cannot be read it stays 0 and the login branch runs. A
     * ret of 0 sends the login, -1001 shows the info text, and any other value is ignored.
     */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ret == 0) {
                String ticket = null;
                String randstr = null;
                try {
                    ticket = jsonObject.getString("ticket");
                    randstr = jsonObject.getString("randstr");
                    // The fields are read again when the callback fires, so any edits made while
                    // the captcha was open are the ones sent.
                    doLogin("login", login_user.getText().toString().trim(), login_pass.getText().toString().trim(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (ret == -1001) {
                try {
                    ToastUtils.showToast(jsonObject.getString("info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * One handler serves all six clickable views. The generated binding wires each of them through
     * a debouncing listener that calls this method, and the method switches on the view id.
     */
    @OnClick(
            {R.id.iv_back, R.id.is_showpd, R.id.del, R.id.tv_findpassword, R.id.tv_register, R.id.login_do})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.del:
                login_user.setText("");
                del.setVisibility(View.GONE);
                break;
            case R.id.is_showpd:
                if (isShowPd) {
                    is_showpd.setImageResource(R.drawable.login_icon_displaycipher);
                    isShowPd = false;
                    //设置为可见
                    login_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    is_showpd.setImageResource(R.drawable.login_icon_hiddenpassword);
                    isShowPd = true;
                    //设置为不可见
                    login_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Places the cursor after the last character once the transformation method has
                // changed.
                login_pass.setSelection(login_pass.length());
                break;
            case R.id.login_do:
                // Both fields must be non-empty after trimming. For example, a password made only
                // of spaces trims to length 0, so the toast shows instead of the captcha.
                if (login_user.getText().toString().trim().length() != 0 && login_pass.getText().toString().trim().length() != 0) {
                    YanZhengdialog = new TCaptchaDialog(getContext(), AndroidApplication.appID, listener, null);
                    YanZhengdialog.show();
                } else {
                    ToastUtils.showToast("用户名或密码不能为空！");
                }
                break;
            case R.id.tv_findpassword:
                // Forgot-password needs an account to pass along, and the trimmed account text is
                // handed to ForgetPassActivity.
                if (login_user.getText().toString().trim().length() == 0) {
                    ToastUtils.showToast("请先输入账户");
                } else {
                    ForgetPassActivity.launch(getActivity(), login_user.getText().toString().trim());
                }
                break;
            case R.id.tv_register:
                RegisterActivity.launch(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Sends the login request and routes on its reply. The captcha listener always passes "login"
     * as the action. telephone is final so the subscriber can build the UserBean from it.
     */
    private void doLogin(String action, final String telephone, String password, String ticket, String randstr) {
        // Shown before subscribing so the dialog covers the whole request.
        loadingDialog.show(getActivity(), false);
        RetrofitService.login(action, telephone, password, ticket, randstr).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<LoginJson>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(LoginJson mLoginJson) {
                loadingDialog.dismiss();
                // The reply can arrive after the fragment has left its activity. With no activity
                // there is nothing to finish or launch, so the result is dropped once the dialog
                // is dismissed.
                if (getActivity() == null) {
                    return;
                }

                // Only a reply that checkReturnCode accepts stores the user. The UserBean built
                // here holds the login token that SecondaryVerificationActivity later reads from
                // AndroidApplication.user.
                if (HttpCodeHelp.checkReturnCode(getActivity(), mLoginJson.getCode(), mLoginJson.getMsg())) {
                    AndroidApplication.user = new UserBean(telephone, mLoginJson.getData().getToken(), mLoginJson.getData().getUid());
                    // Myuid mirrors the uid just stored in user.
                    AndroidApplication.Myuid = mLoginJson.getData().getUid();
                    //同时设置谷歌和短信验证
                    if (mLoginJson.getData().isGoogleValidate() && mLoginJson.getData().isTelephoneValidate()) {
                        ToastUtils.showToast(mLoginJson.getMsg());
                        // A type of -1 makes the next screen ask for both codes; 0 and 1 below
                        // select Google only and SMS only. isLogin stays false until that screen's
                        // check passes.
                        SecondaryVerificationActivity.launch(getActivity(), mLoginJson.getData().getTelephone(), -1);
                    } else if (mLoginJson.getData().isGoogleValidate()) {//只设置了谷歌验证
                        ToastUtils.showToast(mLoginJson.getMsg());
                        SecondaryVerificationActivity.launch(getActivity(), mLoginJson.getData().getTelephone(), 0);
                    } else if (mLoginJson.getData().isTelephoneValidate()) {//只设置了短信验证
                        ToastUtils.showToast(mLoginJson.getMsg());
                        SecondaryVerificationActivity.launch(getActivity(), mLoginJson.getData().getTelephone(), 1);
                    } else {//正常登陆
                        // Only this branch completes the login here: isLogin is set before the
                        // activity is finished.
                        AndroidApplication.isLogin = true;
                        getActivity().finish();
                        ToastUtils.showToast(mLoginJson.getMsg());
                        // The saved account is read again from the field, while the token and uid
                        // come from the UserBean just stored.
                        TokenSaveHelp.TokenSaveHelp(getActivity(), login_user.getText().toString().trim(), AndroidApplication.user.getLoginToken(), AndroidApplication.user.getUid(), true);
                    }
                }
            }

        });
    }

    /**
     * ILoginView callback. This fragment takes its results from doLogin instead, so nothing
     * happens here.
     */
    @Override
    public void loadData(CodeMsgBean mRegisterBean) {

    }
}
