/*
 * Screen for one labs item, identified by the id extra. It loads the item's details, previews what
 * the typed amount will yield, and submits only after a captcha check. initViews titles the page,
 * requests labs_detail when a user is logged in, and watches the amount field. labs_detail fills
 * in the views and derives rate and zheheName, which afterTextChanged uses for the preview.
 * Pressing submit with a non-empty amount and password shows the captcha dialog, and only its
 * callback calls labs_submit, passing the captcha's ticket and randstr.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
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
import com.zalladex.app.api.bean.funds.LabsDetailJson;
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

public class BalanceHqSubmitActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.total_amt)
    TextView total_amt;
    @BindView(R.id.percent)
    TextView percent;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.price_s)
    TextView price_s;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.available)
    TextView available;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.zhehe)
    TextView zhehe;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.eye2)
    ImageView eye2;
    @BindView(R.id.funds_pass)
    EditText funds_pass;
    @BindView(R.id.sumbit)
    Button sumbit;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.status)
    TextView status;



    ClipboardManager cm;
    private String symbol = "BTC";
    private String coin_id = "1";
    /**
     * True while the password field masks its text. Each tap on eye2 flips this flag together with
     * the icon and the transformation.
     */
    private boolean isShowPd2 = false;
   private String id="1";

    private String titles="";
    private String zheheName="";
    /**
     * Yield per unit of the paid coin, parsed from the price text in labs_detail. It stays 0.0
     * until that parse succeeds, so any preview before then reads 0.
     */
    private Double rate=0.0;
   /**
    * Prints up to six decimals and drops trailing zeros: 2.5 prints as "2.5", 5.0 as "5" and 1/3
    * as "0.333333".
    */
   DecimalFormat df = new DecimalFormat("0.######");
    List<UserSecurityInfo.SfeStrategyType>typeList=new ArrayList<>();
    /**
     * Rebuilt on every valid submit press. Every instance reports to the same listener.
     */
    TCaptchaDialog YanZhengdialog;

    /**
     * Has the same requirement as the other launch: the cast fails for a Context that is not an
     * Activity. The slide animation is the same too.
     */
    public static void launch(Context context,String id,String titles) {
        Intent intent = new Intent(context, BalanceHqSubmitActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("titles",titles);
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

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_banlance_hq_sumbit;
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
        // The captcha dialog is tied to listener, so verification results come back through
        // onVerifyCallback.
        YanZhengdialog=new TCaptchaDialog(this, AndroidApplication.appID, listener, null);
        if (getIntent()!=null){
            // The titles extra goes in front of a fixed suffix. If the extra is missing, the title
            // starts with "null".
            title.setText(getIntent().getStringExtra("titles")+"打新首发");

        }

        // With no logged-in user no detail request is made, which leaves the placeholders in place
        // and the rate at zero.
        if (AndroidApplication.user != null) {
            labs_detail(getIntent().getStringExtra("id"));
        }

        amount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank input shows a zero preview. Otherwise the trimmed text is multiplied by
                // rate: with rate 0.5 and input "10", the field shows "可得：5" followed by
                // zheheName.
                if(amount.getText().toString().trim().length()==0){
                    zhehe.setText("可得：0.00"+zheheName);
                }else {
                    try {
                        zhehe.setText("可得："+df.format(rate*Double.parseDouble(amount.getText().toString().trim()))+zheheName);
                    } catch (NumberFormatException e) {
                        zhehe.setText("可得：0.00"+zheheName);
                    }
                }

            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    @Override
    public void finish() {
        super.finish();
        // AndroidApplication.selectedWithdrawAddress is cleared whenever this screen finishes.
        AndroidApplication.selectedWithdrawAddress = null;
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    @Override
    public void loadData(MappingJson infoJson) {

    }

    @OnClick({R.id.eye2,R.id.sumbit, R.id.history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.eye2:
                // Coming from the masked state, this switches to plain text and the displaycipher
                // icon. From the plain state it masks the text and shows the hiddenpassword icon.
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
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                funds_pass.setSelection(funds_pass.length());
                break;
            case R.id.sumbit:
                // The only local checks are a logged-in user and a non-blank amount and password.
                // The amount's value and range are left to the server.
                if (AndroidApplication.user != null && amount.getText().toString().trim().length()>0 && funds_pass.getText().toString().trim().length()>0) {
                    // The result arrives later in listener.onVerifyCallback, which makes the
                    // actual submission.
                    YanZhengdialog=new TCaptchaDialog(this, AndroidApplication.appID, listener, null);
                    YanZhengdialog.show();
                } else {
                    ToastUtils.showToast("请将信息填写完整");
                }
                break;

        }
    }




    /**
     * Loads the item's details for id and copies them into the views. All view updates are in one
     * try block, so a failure partway through leaves the earlier fields set and the later ones
     * unchanged.
     */
    public void labs_detail(String id) {
        RetrofitService.labs_detail(id)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<LabsDetailJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(R.string.network_anomaly);
                    }

                    @Override
                    public void onNext(LabsDetailJson mLabsDetailJson) {
                        if (HttpCodeHelp.checkReturnCode(BalanceHqSubmitActivity.this, mLabsDetailJson.getCode(),
                                mLabsDetailJson.getMsg())) {
                            try {
                                end_time.setText("结束时间："+mLabsDetailJson.getData().getEnd_time());
                                start_time.setText("开始时间:"+mLabsDetailJson.getData().getStart_time());
                                total_amt.setText("兑换总金额："+mLabsDetailJson.getData().getTotal_amt());
                                percent.setText("当前完成度："+mLabsDetailJson.getData().getPercent());
                                tips.setText(mLabsDetailJson.getData().getTips());
                                price_s.setText("兑换比例："+mLabsDetailJson.getData().getPrice_s());
                                desc.setText(Html.fromHtml(mLabsDetailJson.getData().getContent()));
                                available.setText(mLabsDetailJson.getData().getTotal());
                                name.setText(mLabsDetailJson.getData().getCoin_cost());
                                amount.setHint("请输入需要兑换的"+mLabsDetailJson.getData().getCoin_cost()+"数量");
                                zheheName=mLabsDetailJson.getData().getCoin_labs();
                                // Takes the number between "=" and the next space: "1 A=0.5 B"
                                // gives "0.5 B", then "0.5", so rate becomes 0.5. Text with no
                                // "=", or with a space right after it, throws here, and zhehe,
                                // status and total are then skipped.
                                rate=Double.parseDouble(mLabsDetailJson.getData().getPrice_s().split("=")[1].split(" ")[0]);
                                // Resets the preview with the new coin name. An amount typed
                                // earlier keeps this zero preview until it is edited.
                                zhehe.setText("可得：0.00"+zheheName);
                                status.setText(mLabsDetailJson.getData().getStatus());
                                total.setText("兑换总数量："+mLabsDetailJson.getData().getTotal());
                            } catch (Exception e) {
                            }

                        }

                    }
                });
    }


    /**
     * Sends the submission with the captcha ticket and randstr. When the reply is accepted, it
     * clears amount and password and shows the server's message; otherwise the inputs stay as
     * typed.
     */
    public void labs_submit(String id, String amounts, String password, String ticket, String randstr) {
        RetrofitService.labs_submit(id, amounts, password,  ticket,  randstr)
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
                        if (HttpCodeHelp.checkReturnCode(BalanceHqSubmitActivity.this, mCodeMsgBean.getCode(),
                                mCodeMsgBean.getMsg())) {
                           // Clearing amount also triggers afterTextChanged, which resets the
                           // preview to zero.
                           amount.setText("");
                           funds_pass.setText("");
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                        }

                    }
                });
    }

    private TimeCount time;
    //腾讯滑动验证
    TCaptchaVerifyListener listener=new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            int ret=0;
            try {
                ret = jsonObject.getInt("ret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ret == 0) {
                try {
                    // If ticket or randstr is missing, getString throws and nothing is submitted.
                    labs_submit(getIntent().getStringExtra("id"),amount.getText().toString().trim(),funds_pass.getText().toString().trim(),jsonObject.getString("ticket"), jsonObject.getString("randstr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
