/*
 * Holds shared integer codes for trade direction, price mode, verification requests and server
 * results, and turns a server result code into a yes/no answer with user feedback. Callers pass
 * the code and message from a response to checkReturnCode. It shows a toast for known failures and
 * returns true only when the response data should be processed. The Context overload also handles
 * an expired session in full: it opens the login screen, clears the static user state in
 * AndroidApplication and overwrites the stored credentials through TokenSaveHelp.
 */
package com.zalladex.app.utils;

import android.content.Context;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.module.login_register.login.main.LoginMainActivity;

public class HttpCodeHelp {
    //交易类型
    public static final int TRADE_BUY = 0;
    public static final int TRADE_SELL = 1;

    //交易价格方式
    public static final int TRADE_limit0 = 0;//固定挂单价格
    public static final int TRADE_limit1 = 1;//固定溢价比例
    //码云 request code

    public static final int REG = 12;//注册
    /**
     * Values repeat across these groups (REG and REG_CODE are both 12, and BIND_GOOGLE and
     * CHANGE_MAIL are both 17), so a number only has meaning together with the request it belongs
     * to.
     */
    public static final int LOGIN_SECOND_STEP = 14;//登陆第二步
    public static final int BIND_MAIL = 19;//绑定邮件
    public static final int BIND_GOOGLE = 17;//绑定谷歌
    public static final int UNBIND_GOOGLE= 18;//解绑谷歌
    public static final int UNbind = 4;//解绑邮件
    public static final int FIND_PSWD = 9;


    public static final int CHANGE_MAIL = 17;//修改邮箱密码
    public static final int BIND = 2;//绑定邮箱
    public static final int UNBIND = 8;

    /**
     * The six result codes handled in checkReturnCode are all distinct, so no two switch cases
     * collide; any other code gets no toast and a false return.
     */
    public static final int FAILURE = -1;
    public static final int FAILURE3 = -10002;
    public static final int FAILURE2 = -2;
    public static final int SUCCESS = 0;
    public static final int REG_CODE = 12;//注册
    public static final int SHENQING_API = 1;
    public static final int API_CODE = 14;
    public static final int TRANSFER_CODE = 15;
    public static final int BALANCE_CODE = 13;
    public static final int VIRTUAL_WITHDRAW_ACCOUNT = 7;//充值地址
    public static final int USD_ACCOUNT_WITHDRAW = 10;//美元账户地址
    public static final int VIRTUAL_TIXIAN = 5;

    public static final int NOT_LOGIN = -10001;
    public static final int API_NOTFINE = -10000;
    public static final int DEPOSIT = 1;
    public static final int WITHDRAW = 2;
    public static final int TRANSFER_OUT = 9;//只能从法币账户->币币账户
    public static final int TRANSFER_IN = 10;//只能从币币账户->法币账户
    public static final int BUY = 4;
    public static final int SELL = 5;
    public static final int SELL_FEE = 7;//卖 手续费率
    public static final int BUY_FEE = 6;//买 手续费率

    public static final int RegMail = 3;//绑定邮箱
    public static final int ValidateMail = 1;//绑定邮箱
    public static final int FindPassword = 2;//找回密码
    public static final int BindMail = 5;//绑定邮箱
    public static final int CHANGE_LOGINPWD = 6;
    public static final int CHANGE_TRADEPWD = 7;
    public static final int SYS_GIVEN = 8;
    public static final int MODIFY_LOGIN_STRATEGY = 11;
    public static final int MODIFY_TRADE_STRATEGY = 12;
    public static final int MODIFY_WITHDRAW_STRATEGY = 13;
    public static final int JIEBANG_MOBILE = 3;//解绑手机
    public static final int BANGDING_MOBILE = 2;//绑定手机
    public static final int unbind = 4;
    public static final int FIND_PASSWORD = 9;//找回密码

    /**
     * Returns true only for SUCCESS (0). FAILURE, FAILURE2 and FAILURE3 show the server's msg,
     * while NOT_LOGIN and API_NOTFINE show fixed texts and ignore msg.
     */
    public static boolean checkReturnCode(Context mContext, int code,
                                          String msg) {
        boolean success = false;
        //success 是否需要数据处理
        switch (code) {
            case FAILURE:
                ToastUtils.showToast(msg);
                break;
            case FAILURE2:
                ToastUtils.showToast(msg);
                break;
            case SUCCESS:
                success = true;
                break;
            // Opens login, clears the static flag and user, then stores the literal text "null"
            // (encrypted like real values) for phone, token and uid with isRemember false, so a
            // later readPassword yields "null" strings instead of the old session.
            case NOT_LOGIN:
                ToastUtils.showToast("未登录");
                LoginMainActivity.launch(mContext);
                AndroidApplication.isLogin = false;
                AndroidApplication.user = null;
                TokenSaveHelp.TokenSaveHelp(mContext, "null", "null", "null", false);
                break;
            case API_NOTFINE:
                ToastUtils.showToast("API不存在");
                break;
            case FAILURE3:
                ToastUtils.showToast(msg);
                break;
        }

        return success;
    }

    /**
     * Variant without a Context: it has no FAILURE2 case, so -2 returns false with no toast, and
     * NOT_LOGIN only clears the static login state without opening login or touching stored
     * credentials.
     */
    public static boolean checkReturnCode(int code,
                                          String msg) {
        boolean success = false;
        //success 是否需要数据处理
        switch (code) {
            case FAILURE:
                ToastUtils.showToast(msg);
                break;
            case SUCCESS:
                success = true;
                break;
            case NOT_LOGIN:
                ToastUtils.showToast("未登录");
                AndroidApplication.isLogin = false;
                AndroidApplication.user = null;
                break;
            case API_NOTFINE:
                ToastUtils.showToast("API不存在");
                break;
            case FAILURE3:
                ToastUtils.showToast(msg);
                break;
        }
        return success;
    }

}
