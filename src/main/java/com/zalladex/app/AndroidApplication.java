/*
 * Keeps the app's shared state in public static fields, one copy per process that any class can
 * read or write without locking. onCreate resets those fields, restores a remembered login from
 * TokenSaveHelp, then builds the ApplicationComponent and sets up ToastUtils and Logger.
 * getAppComponent returns null until that build has run, so callers such as
 * RetrofitService.context() depend on onCreate having finished first.
 */
package com.zalladex.app;

import android.app.Application;
import android.content.Intent;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.zalladex.app.api.bean.other.UserBean;
import com.zalladex.app.api.bean.trade.CoinTradeInfo;
import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.components.DaggerApplicationComponent;
import com.zalladex.app.injector.modules.ApplicationModule;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.utils.TokenSaveHelp;

import java.util.HashMap;
import java.util.Map;

/**
 * The application logic behind MvpApplication (Tinker loads this class by name). It builds the
 * ApplicationComponent and holds the app-wide state the screens share.
 */
public class AndroidApplication extends DefaultApplicationLike {

    // 登录状态与当前用户
    public static boolean isLogin;
    public static UserBean user;
    public static String Myuid;
    // 验证码 appId
    public static String appID = "2012345678";
    // 当前交易对；这些标志让 HomeActivity 打开交易页（0 买，1 卖）
    public static CoinTradeInfo mCoinTradeInfo;
    public static boolean GotoTrade;
    public static int GotoType;
    public static boolean isChangeOption;
    public static boolean isChangeCoin;
    public static boolean ChangePrice;
    // 自选：币对 id -> id
    public static Map<String, String> OPTION_ID;
    public static double buyMax;
    public static double sellMax;
    public static boolean IsNeedTradePass;
    // 选中的提币地址 "id&&address"，区号 "code&&name"
    public static String selectedWithdrawAddress;
    public static String CURAREACODE;
    public static boolean IS_CHANGE_LANGUAGE;

    /**
     * Written only in onCreate; any read before then sees null.
     */
    private static ApplicationComponent sAppComponent;

    /**
     * Hands the launch values straight to DefaultApplicationLike; no shared field is touched until
     * onCreate.
     */
    public AndroidApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                              long applicationStartElapsedTime, long applicationStartMillisTime,
                              Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets each shared field except appID to its start value, so mCoinTradeInfo and OPTION_ID
        // start as empty objects rather than null.
        isLogin = false;
        user = null;
        Myuid = null;
        mCoinTradeInfo = new CoinTradeInfo();
        GotoTrade = false;
        GotoType = 0;
        isChangeOption = false;
        isChangeCoin = false;
        ChangePrice = false;
        OPTION_ID = new HashMap<>();
        buyMax = 0;
        sellMax = 0;
        IsNeedTradePass = false;
        selectedWithdrawAddress = null;
        CURAREACODE = null;
        IS_CHANGE_LANGUAGE = false;
        // 记住的登录（TokenSaveHelp）；退出登录时存的是 "null" 且不记住
        String[] saved = TokenSaveHelp.readPassword(getApplication());
        // A login is restored only when the array exists, its fourth entry is exactly "true" and
        // its second entry is neither null nor the text "null"; for example {"a", "null", "c",
        // "true"} stays logged out. The array must hold at least four entries or these index reads
        // throw.
        if (saved != null && "true".equals(saved[3]) && saved[1] != null && !"null".equals(saved[1])) {
            user = new UserBean(saved[0], saved[1], saved[2]);
            isLogin = true;
        }

        // Built after the login restore, so nothing above this line may call getAppComponent.
        sAppComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(getApplication()))
                .build();
        ToastUtils.init(getApplication());
        // Clearing first keeps exactly one AndroidLogAdapter, so each log line prints once.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static ApplicationComponent getAppComponent() {
        return sAppComponent;
    }
}
