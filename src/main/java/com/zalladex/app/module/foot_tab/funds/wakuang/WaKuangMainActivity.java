/*
 * Shows the mining screen: it fetches the mining info on start, fills the counters and
 * description, and sets the activate and sign buttons from the returned flags. Every user action
 * that sends a request opens a captcha dialog first. The matching listener then forwards the
 * result's ticket and randstr to one of four request methods. Successful activation or signing
 * fetches the info again so the buttons follow the server state. sendSms starts the countdown held
 * in time, and onDestroy cancels it. If activation is still pending and the time is under 30, a
 * blocking dialog closes the page instead.
 */
package com.zalladex.app.module.foot_tab.funds.wakuang;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.MiningInfoJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.my.aboutus.IAboutUsView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.TimeCount;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.view.AddQQPopupWindow;
import com.zalladex.app.view.JiHuoPopupWindow;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * 功能描述：挖矿
 */
public class WaKuangMainActivity extends BaseSwipeBackActivity<IBasePresenter> implements IAboutUsView {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    @BindView(R.id.is_start)
    TextView is_start;

    @BindView(R.id.mining_sl)
    TextView mining_sl;

    @BindView(R.id.my_sl)
    TextView my_sl;

    @BindView(R.id.mining_last)
    TextView mining_last;

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.qiandao)
    TextView qiandao;

    @BindView(R.id.history)
    FrameLayout history;

    @BindView(R.id.qq)
    FrameLayout qq;

    /**
     * Copied from the latest mining info response; the qq button opens its popup only while this
     * is true, so it stays closed until the first response arrives.
     */
    private boolean is_canqq = false;

    private boolean is_cansign = false;

    /**
     * Set from each info response and handed to the qq popup when it is built.
     */
    private String mining_qq = "";

    /**
     * Raw time string from the response, stored only when its value is below 30 so bushuDialog can
     * work out the minutes left.
     */
    private String times = "";

    /**
     * Read by listener2 and itemsOnClick through its pcode field; a new popup is built only when
     * none exists or the current one is hidden, so two never stack.
     */
    private JiHuoPopupWindow mJiHuoPopupWindow;

    private AddQQPopupWindow mAddQQPopupWindow;

    /**
     * One captcha dialog per action, each built with its own listener: send code, activate, qq
     * code and sign; every click builds a new dialog into the field.
     */
    TCaptchaDialog YanZhengdialog;
    TCaptchaDialog YanZhengdialog2;
    TCaptchaDialog YanZhengdialog3;
    TCaptchaDialog YanZhengdialog4;
    /**
     * After a successful captcha, asks for a code with action send_sms, type 20 and the logged-in
     * user's token, passing the captcha's ticket and randstr along.
     */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            //验证结果格式
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //如果验证成功
            if (ret == 0) {
                try {
                    sendSms("send_sms", 20, AndroidApplication.user.getLoginToken(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Reads the activation popup's pcode at callback time, so the popup must still exist;
     * itemsOnClick opens this captcha only when that text is non-empty.
     */
    TCaptchaVerifyListener listener2 = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            //验证结果格式
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //如果验证成功
            if (ret == 0) {
                try {
                    mining_active(mJiHuoPopupWindow.pcode.getText().toString().trim(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Reads the qq popup's code at callback time and sends it with the captcha ticket;
     * itemsOnClick2 opens this captcha only for non-empty text.
     */
    TCaptchaVerifyListener listener3 = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            //验证结果格式
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //如果验证成功
            if (ret == 0) {
                try {
                    mining_qq(mAddQQPopupWindow.code.getText().toString().trim(), jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Signing needs no typed input, so only the captcha ticket and randstr go to mining_sign.
     */
    TCaptchaVerifyListener listener4 = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            //验证结果格式
            int ret = 0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //如果验证成功
            if (ret == 0) {
                try {
                    mining_sign(jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Countdown bound to the activation popup's getCode view; it is rebuilt with each new popup
     * and started only by an accepted sendSms response.
     */
    private TimeCount time;

    /**
     * Casts context to Activity for the slide-in animation, so callers must pass an Activity, not
     * an application context, or the cast throws.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, WaKuangMainActivity.class);
        context.startActivity(intent);
        Activity activity = (Activity) context;
        activity.overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onDestroy() {
        // time is null if no activation popup was ever built; cancelling keeps a running countdown
        // from touching the popup after the activity is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_wakuang_main;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        // The info request starts before the click handlers are wired; the handlers that depend on
        // it check fields that its response fills in.
        initToolBar(mToolBar, true, "");

        mining_info();

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MiningLogActivity.launch(WaKuangMainActivity.this);
            }
        });

        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh popup is built on each click, so it always shows the mining_qq from the
                // latest response.
                if (is_canqq) {
                    mAddQQPopupWindow = new AddQQPopupWindow(WaKuangMainActivity.this, mining_qq, itemsOnClick2);
                    // 设置外部可点击
                    mAddQQPopupWindow.setOutsideTouchable(true);
                    mAddQQPopupWindow.setFocusable(true);
                    mAddQQPopupWindow.showAtLocation(mToolBar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });

        is_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the automatic open in mining_info, so a tap while that popup is
                // showing does nothing.
                if (mJiHuoPopupWindow == null || !mJiHuoPopupWindow.isShowing()) {
                    mJiHuoPopupWindow = new JiHuoPopupWindow(WaKuangMainActivity.this, itemsOnClick);
                    // The countdown must drive the new popup's getCode view, so it is rebuilt
                    // together with the popup.
                    time = new TimeCount(120000, 1000, mJiHuoPopupWindow.getCode);
                    // 设置外部可点击
                    mJiHuoPopupWindow.setOutsideTouchable(true);
                    mJiHuoPopupWindow.setFocusable(true);
                    mJiHuoPopupWindow.showAtLocation(mToolBar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });

        qiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YanZhengdialog4 = new TCaptchaDialog(WaKuangMainActivity.this, AndroidApplication.appID, listener4, null);
                YanZhengdialog4.show();
            }
        });


    }


    /**
     * Fetches the mining state and applies it to the fields and views. It runs at start and again
     * after activation or signing succeeds. Views change only when HttpCodeHelp.checkReturnCode
     * accepts the code; a network error shows a toast.
     */
    public void mining_info() {
        RetrofitService.mining_info().doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new Subscriber<MiningInfoJson>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
                // Any exception from finishRefresh is swallowed so the error path still completes
                // after the toast.
                try {
                    finishRefresh();
                } catch (Exception e1) {
                }
            }

            /**
             * @des:数据
             */
            @Override
            public void onNext(final MiningInfoJson mMiningInfoJson) {
                if (HttpCodeHelp.checkReturnCode(WaKuangMainActivity.this, mMiningInfoJson.getCode(), mMiningInfoJson.getMsg())) {
                    MiningInfoJson.Data bean = mMiningInfoJson.getData();

                    is_canqq = bean.is_canqq();
                    is_cansign = bean.is_cansign();
                    mining_qq = bean.getMining_qq();

                    // Enabled and green while signing is allowed; otherwise disabled, with the
                    // signed text and main_text_color3.
                    if (bean.is_cansign()) {
                        qiandao.setText("签到");
                        qiandao.setEnabled(true);
                        qiandao.setTextColor(getResources().getColor(R.color.percent_green));
                    } else {
                        qiandao.setText("已签到");
                        qiandao.setEnabled(false);
                        qiandao.setTextColor(getResources().getColor(R.color.main_text_color3));
                    }

                    // is_start arrives as a string, and equals is case-sensitive: only the exact
                    // text true counts as activated, while True or an empty value take the
                    // not-activated branch.
                    if (bean.getIs_start().equals("true")) {
                        is_start.setText("已激活");
                        is_start.setEnabled(false);
                        is_start.setTextColor(getResources().getColor(R.color.percent_green));
                    } else {
                        is_start.setEnabled(true);
                        is_start.setText("未激活");
                        is_start.setTextColor(getResources().getColor(R.color.percent_red));

                        // Example: time 12.5 passes this check and bushuDialog reports 30 - 12 =
                        // 18. At 30 or more, the activation popup opens by itself if none is
                        // showing.
                        if (Double.parseDouble(bean.getTime()) < 30) {
                            times = bean.getTime();
                            bushuDialog(WaKuangMainActivity.this);
                        } else if (mJiHuoPopupWindow == null || !mJiHuoPopupWindow.isShowing()) {
                            mJiHuoPopupWindow = new JiHuoPopupWindow(WaKuangMainActivity.this, itemsOnClick);
                            time = new TimeCount(120000, 1000, mJiHuoPopupWindow.getCode);
                            // 设置外部可点击
                            mJiHuoPopupWindow.setOutsideTouchable(true);
                            mJiHuoPopupWindow.setFocusable(true);
                            mJiHuoPopupWindow.showAtLocation(mToolBar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    }

                    mining_sl.setText(bean.getMining_sl());
                    my_sl.setText(bean.getMy_sl());
                    mining_last.setText(bean.getMining_last());
                    // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists only from
                    // API 24 (N); older devices use the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        desc.setText(Html.fromHtml(bean.getDesc(), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        desc.setText(Html.fromHtml(bean.getDesc()));
                    }
                }
            }
        });
    }

    /**
     * The dialog cannot be cancelled, and both buttons close the activity. The page stays unusable
     * until deployment finishes. times may hold a fractional number; its whole part is used.
     */
    public void bushuDialog(Context context) {
        String title = "温馨提示";
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);


        builder.setTitle(title).setMessage("云算力正在部署中，大约还需要" + (30 - (int) Double.parseDouble(times)) + "分钟部署完毕，可先去模拟区体验会再来").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });

        builder.create().show();
    }

    /**
     * Handles activation popup clicks by view id: getCode opens the SMS captcha, and sure opens
     * the activation captcha.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.getCode:
                    YanZhengdialog = new TCaptchaDialog(WaKuangMainActivity.this, AndroidApplication.appID, listener, null);
                    YanZhengdialog.show();
                    break;
                case R.id.sure:

                    // Because of trim, whitespace-only input counts as empty: no captcha opens and
                    // a toast asks for the code.
                    if (mJiHuoPopupWindow.pcode.getText().toString().trim().length() > 0) {
                        YanZhengdialog2 = new TCaptchaDialog(WaKuangMainActivity.this, AndroidApplication.appID, listener2, null);
                        YanZhengdialog2.show();

                    } else {
                        ToastUtils.showToast("请输入验证码");
                    }


                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Handles qq popup clicks: close just dismisses it, and sure opens the captcha only when the
     * trimmed code has text.
     */
    private View.OnClickListener itemsOnClick2 = new View.OnClickListener() {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close:
                    mAddQQPopupWindow.dismiss();
                    break;
                case R.id.sure:
                    if (mAddQQPopupWindow.code.getText().toString().trim().length() > 0) {
                        YanZhengdialog3 = new TCaptchaDialog(WaKuangMainActivity.this, AndroidApplication.appID, listener3, null);
                        YanZhengdialog3.show();
                    } else {
                        ToastUtils.showToast("请输入激活码");
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Required by IAboutUsView; this screen subscribes to its requests directly, so nothing
     * arrives here.
     */
    @Override
    public void loadData(CodeMsgBean mNoticesContentJson) {

    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * The countdown starts only on an accepted response, so a rejected or failed request leaves it
     * stopped and the user can ask again.
     */
    public void sendSms(final String action, final int type, final String loginToken, final String ticket, final String randstr) {
        RetrofitService.sendSms(action, type, loginToken, ticket, randstr).doOnSubscribe(new Action0() {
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

            /**
             * @des:数据
             */
            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                if (HttpCodeHelp.checkReturnCode(WaKuangMainActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    time.start();

                    ToastUtils.showToast(mCodeMsgBean.getMsg());
                }
            }
        });
    }

    /**
     * On success, closes the activation popup and fetches the info again, so the activate button
     * reflects the new server state.
     */
    public void mining_active(final String pcode, final String ticket, final String randstr) {
        RetrofitService.mining_active(pcode, ticket, randstr).doOnSubscribe(new Action0() {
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

            /**
             * @des:数据
             */
            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                if (HttpCodeHelp.checkReturnCode(WaKuangMainActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());

                    mJiHuoPopupWindow.dismiss();
                    mining_info();
                }
            }
        });
    }


    /**
     * The pcode parameter carries the qq popup's text. On success only the popup closes; no info
     * fetch follows, so is_canqq keeps its old value until the next mining_info.
     */
    public void mining_qq(final String pcode, final String ticket, final String randstr) {
        RetrofitService.mining_qq(pcode, ticket, randstr).doOnSubscribe(new Action0() {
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

            /**
             * @des:数据
             */
            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                if (HttpCodeHelp.checkReturnCode(WaKuangMainActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());

                    mAddQQPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * On success, fetches the info again so the sign button picks up the server's new is_cansign.
     */
    public void mining_sign(final String ticket, final String randstr) {
        RetrofitService.mining_sign(ticket, randstr).doOnSubscribe(new Action0() {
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

            /**
             * @des:数据
             */
            @Override
            public void onNext(CodeMsgBean mCodeMsgBean) {
                if (HttpCodeHelp.checkReturnCode(WaKuangMainActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                    ToastUtils.showToast(mCodeMsgBean.getMsg());

                    mining_info();
                }
            }
        });
    }

    /**
     * Every close plays the slide-out exit, including the closes from bushuDialog's two buttons.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

}
