/*
 * Collects an amount for the item id passed to launch and submits it after a captcha. launch puts
 * id, titles and costName in the intent, and initViews builds the title and the amount hint from
 * titles and costName. Tapping sumbit checks the input and opens a TCaptchaDialog. A passing
 * result sends the id extra, the trimmed amount, the ticket and randstr to sweets_submit, and an
 * accepted response closes the screen. eye2 toggles whether funds_pass shows its text.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

public class TangGuoSubmitActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;



    @BindView(R.id.title)
    TextView title;



    ClipboardManager cm;


    @BindView(R.id.sumbit)
    Button sumbit;

    private TimeCount time;

    private String symbol = "BTC";
    private String coin_id = "1";
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.eye2)
    ImageView eye2;
    private boolean isShowPd2 = false;
    @BindView(R.id.funds_pass)
    EditText funds_pass;
    @BindView(R.id.history)
    TextView history;
    private String id = "1";

    @Override
    public void loadData(MappingJson infoJson) {

    }

    private String titles = "";
    private String costName = "";
    /**
     * All three extras are read back by key: titles and costName in initViews, and id when the
     * captcha passes. The context must be an Activity for the cast.
     */
    public static void launch(Context context,String id,String titles,String costName) {
        Intent intent = new Intent(context, TangGuoSubmitActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("titles",titles);
        intent.putExtra("costName",costName);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry,R.anim.hold);
    }
    DecimalFormat df = new DecimalFormat("0.######");
    List<UserSecurityInfo.SfeStrategyType> typeList = new ArrayList<>();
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


    @Override
    protected int attachLayoutRes() {

        return R.layout.activity_tangguo_sumbit;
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
        // If the titles or costName extra is absent, getStringExtra returns null, and string
        // concatenation writes the text null into the title or the hint.
        if(getIntent()!=null){
            title.setText(getIntent().getStringExtra("titles")+"糖果池存币");
        }
        amount.setHint("请输入需要存入的"+getIntent().getStringExtra("costName")+"数量");


    }

    /**
     * On failure only the network_anomaly toast appears and the screen stays open. When
     * checkReturnCode accepts the response, the server msg is shown and finish closes the screen.
     */
    public void sweets_submit(String id,String amount,String ticket,String randstr) {
        RetrofitService.sweets_submit(id,amount,ticket,randstr)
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
                        if (HttpCodeHelp.checkReturnCode(TangGuoSubmitActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            finish();
                        }
                    }
                });

    }



    @OnClick({R.id.eye2, R.id.sumbit,R.id.history})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.eye2:
                // isShowPd2 records whether the last tap applied masking. Starting from false, the
                // first tap masks funds_pass and sets the flag true, and the next tap unmasks it
                // and sets the flag false.
                if (isShowPd2) {
                    //如果选中，显示密码
                    eye2.setImageResource(R.drawable.login_icon_displaycipher);
                    isShowPd2 = false;
                    funds_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //否则隐藏密码
                    eye2.setImageResource(R.drawable.login_icon_hiddenpassword);
                    isShowPd2 = true;
                    funds_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                funds_pass.setSelection(funds_pass.length());
                break;

            case R.id.sumbit:
                // Input made only of spaces trims to length 0 and is rejected. A null
                // AndroidApplication.user gets the same prompt, so in both cases the captcha never
                // opens.
                if(AndroidApplication.user==null || amount.getText().toString().trim().length()<=0){
                    ToastUtils.showToast("请输入数量");
                    return;
                }
                // A new dialog is built on every valid tap and stored in YanZhengdialog.
                YanZhengdialog = new TCaptchaDialog(this, AndroidApplication.appID, listener,null);
                YanZhengdialog.show();
                break;


        }
    }
    TCaptchaDialog YanZhengdialog;
    /* 验证回调：验证通过后提交票据 */
    TCaptchaVerifyListener listener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            int ret = 0;//验证码返回码
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ret == 0) {
                try {
                    sweets_submit(getIntent().getStringExtra("id"),amount.getText().toString().trim(),jsonObject.getString("ticket"),jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    public void finish() {
        super.finish();
        // Clears the shared selectedWithdrawAddress on every close, whether or not the submit succeeded.
        AndroidApplication.selectedWithdrawAddress=null;
        // Reverse of the slide that launch plays.
        overridePendingTransition(R.anim.hold,R.anim.slide_right_exit);
    }


}
