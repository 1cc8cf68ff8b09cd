/*
 * Edits one security strategy, chosen by the index in the launch intent. It shows that strategy's
 * title and shows the Google, phone and funds-password rows only for what the user has bound. The
 * user picks one of the strategy's types and submits it together with the codes and passwords
 * typed in. onResume reads the intent into id and sets the row visibility; initViews builds the
 * SMS countdown and requests the settings, whose response fills types and typeList and sets curId.
 * The type picker shares types and writes curId, submit reads both, and getCode runs a captcha
 * before sendSms.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter.securitystrategy;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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

import java.util.ArrayList;
import java.util.List;

import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONObject;

import me.shaohui.bottomdialog.BottomDialog;

import rx.Subscriber;
import rx.functions.Action0;

public class SecurityStrategyDetailActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {


    @BindView(R.id.tool_bar)
    Toolbar mToolBar;


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_google)
    LinearLayout ll_google;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;

    @BindView(R.id.ll_login)
    LinearLayout ll_login;


    @BindView(R.id.gcode) TextView gcode;
    @BindView(R.id.pcode)  TextView pcode;

    @BindView(R.id.ll)
    LinearLayout ll;



    @BindView(R.id.login_pass)
    EditText login_pass;


    @BindView(R.id.funds_pass) EditText funds_pass;


    @BindView(R.id.type)     TextView type;


    @BindView(R.id.getCode) TextView getCode;

    /**
     * Fetched in onResume, so the paste button relies on onResume having run.
     */
    ClipboardManager cm ;
    private BottomDialog mBottomDialog;

    /**
     * Index of the edited strategy in the server's list, copied from the intent on each onResume;
     * 0, 1 and 2 select the three titles.
     */
    private int id = 0;
    /**
     * Position in types of the type that submit sends; it is set from the server's selected flag
     * and overwritten by taps in the picker.
     */
    private int curId = 0;
    private  boolean is_google_bind=false;
    private  boolean is_telephone_bind=false;
    private boolean is_trade_password=false;


    /**
     * Countdown given the getCode view; it is created in initViews, started only after an SMS
     * request is accepted, and cancelled in onDestroy.
     */
    private TimeCount time;
    /**
     * Toggle state for the two eye icons; both start false, so the first tap on each takes the
     * masking branch.
     */
    private boolean isShowPd1=false;
    private boolean isShowPd2=false;

    @BindView(R.id.eye1)
    ImageView eye1;
    @BindView(R.id.eye2)
    ImageView eye2;

    private UserSecurityInfo.Data mList;

    /**
     * All strategies from the last accepted response; submit reads typeList.get(id) for the
     * strategy id and its types.
     */
    List<UserSecurityInfo.SefeStrategy> typeList = new ArrayList<>();

    /**
     * Types of strategy id only; MyAdapter holds this same list object, so clearing and refilling
     * it here changes what the picker shows.
     */
    List<UserSecurityInfo.SfeStrategyType> types = new ArrayList<>();


    /**
     * Stores the index and the three binding flags under the keys onResume reads back; context
     * must be an Activity for the transition cast.
     */
    public static void launch(Context context,int id,boolean is_google_bind,boolean is_telephone_bind,boolean is_trade_password) {
        Intent intent = new Intent(context, SecurityStrategyDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("is_google_bind",is_google_bind);
        intent.putExtra("is_telephone_bind",is_telephone_bind);
        intent.putExtra("is_trade_password",is_trade_password);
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
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Read on every resume, and a missing extra gives 0, the first strategy; an id other than
        // 0, 1 or 2 leaves the title untouched.
        id=getIntent().getIntExtra("id",0);
        if(id==0){
            title.setText(R.string.Login_authentication);
        }
        if(id==1){
            title.setText(R.string.Trade_operation_record);
        }
        if(id==2){
            title.setText(R.string.Cash_withdrawal_verification);
        }
        // A missing flag counts as not bound, so its row is hidden.
        if(getIntent().getBooleanExtra("is_google_bind",false)){
            ll_google.setVisibility(View.VISIBLE);
        }else{
            ll_google.setVisibility(View.GONE);
        }
        if(getIntent().getBooleanExtra("is_telephone_bind",false)){
            ll_phone.setVisibility(View.VISIBLE);
        }else{
            ll_phone.setVisibility(View.GONE);
        }

        if(getIntent().getBooleanExtra("is_trade_password",false)){
            ll_funds.setVisibility(View.VISIBLE);
        }else{
            ll_funds.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // time is created in initViews; the null check covers a destroy before that point, and
        // cancel stops a countdown that is still running.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_security_strategy_detail;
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
        // 120000 ms and 1000 ms, that is 120 s in 1 s steps.
        time = new TimeCount(120000L, 1000L, getCode);

        user_security_info("user_security_info", AndroidApplication.user.getLoginToken());
    }

    private void loginWind() {
        // Kept in a field so the cancel button and the adapter rows can dismiss the same dialog.
        mBottomDialog= BottomDialog.create(getSupportFragmentManager());

        mBottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {

                // A new adapter over the shared types list is made each time the dialog binds;
                // each row's click listener in MyAdapter does the selecting.
                MyAdapter adapter = new MyAdapter(types);
                ListView listview = (ListView) v.findViewById(R.id.listview);
                TextView cancel = (TextView) v.findViewById(R.id.cancel);
                listview.setAdapter(adapter);

                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBottomDialog.dismiss();
                    }
                });

            }
        })
                .setLayoutRes(R.layout.idtype_list_realname_activity)
                .setCancelOutside(true)
                .setDimAmount(0.3f)
                .setTag("BottomDialog")
                .show();
    }


    @Override
    protected void updateViews(boolean isRefresh) {

    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }



    public void sendSms(String action, int type, String param, String ticket, String randStr) {

        // param carries the login token; ticket and randStr come from the passed captcha.
        RetrofitService.sendSms(action, type, param, ticket, randStr)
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

                        if (HttpCodeHelp.checkReturnCode(SecurityStrategyDetailActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            // The countdown starts only when the server accepts the request, so a
                            // rejected or failed send leaves getCode as it was.
                            time.start();
                           ToastUtils.showToast(mCodeMsgBean.getMsg());

                        }

                    }
                });

    }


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

                        ToastUtils.showToast(R.string.network_anomaly);


                    }

                    @Override
                    public void onNext(UserSecurityInfo mUserSecurityInfo) {

                        if (HttpCodeHelp.checkReturnCode(SecurityStrategyDetailActivity.this, mUserSecurityInfo.getCode(), mUserSecurityInfo.getMsg())) {
                            typeList.clear();
                            types.clear();
                            // Uses id as an index into the returned strategies; the selected flags
                            // of these types set the label and curId below.
                            types.addAll(mUserSecurityInfo.getData().getSefe_strategy().get(id).getTypes());
                            typeList.addAll(mUserSecurityInfo.getData().getSefe_strategy());

                            // If several types are selected the last one sets the label and curId;
                            // if none is, curId keeps its prior value, which is 0 on first load.
                            for (int i = 0; i < mUserSecurityInfo.getData().sefe_strategy.get(id).getTypes().size(); i++) {
                                if (mUserSecurityInfo.getData().sefe_strategy.get(id).getTypes().get(i).isSelected()) {
                                   type.setText(mUserSecurityInfo.getData().sefe_strategy.get(id).getTypes().get(i).getTitle());

                                    // For example, with types A, B and C and only B selected, type
                                    // shows B's title and curId becomes 1.
                                    curId = 0 + i;
                                }
                            }
                        }

                    }
                });

    }


public void safe_strategy(String action,String strategy,String type,String google_code,String phone_code,String login_password,String trade_password, String loginToken) {

        // strategy is the strategy's id as text and type is the chosen type's value; empty fields
        // are sent as empty strings.
        RetrofitService.safe_strategy(action, strategy, type, google_code,phone_code,login_password,trade_password, loginToken)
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

                        if (HttpCodeHelp.checkReturnCode(SecurityStrategyDetailActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                             ToastUtils.showToast(mCodeMsgBean.getMsg());
                             // Only an accepted change closes the screen; after a rejected code
                             // the user stays to correct the input.
                             finish();
                        }

                    }
                });

    }




    @Override
    public void loadData(MappingJson infoJson) {

    }

    /**
     * Only views whose id is in this list reach the switch. A case whose R.id value is
     * not in this list never runs.
     */
    @OnClick({R.id.paste, R.id.sumbit, R.id.type, R.id.getCode, R.id.eye1, R.id.eye2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.paste:
                // Copies the clipboard text into the Google code field.
                gcode.setText(cm.getText());
                break;
            case R.id.sumbit:
                // Submit is ignored while no user is signed in, or before the settings response
                // has filled typeList up to index id.
                if(AndroidApplication.user==null || typeList.size() <= id) return;

                // Sends the strategy id as a string, the type at curId, both codes, both passwords
                // and the login token.
                safe_strategy("safe_strategy", typeList.get(id).getId() + "", typeList.get(id).getTypes().get(curId).getType(), gcode.getText().toString(), pcode.getText().toString(), login_pass.getText().toString(), funds_pass.getText().toString(),AndroidApplication.user.getLoginToken());
                break;
            case R.id.type:
                loginWind();
                break;
            case R.id.getCode:
                // Captcha first, then the SMS code of this strategy: 11 login, 12 trade, 13 withdrawal.
                if (AndroidApplication.user != null) {
                    new TCaptchaDialog(this, AndroidApplication.appID, new TCaptchaVerifyListener() {
                        @Override
                        public void onVerifyCallback(JSONObject jsonObject) {
                            // ret 0 is treated as a passed captcha; any other result sends
                            // nothing.
                            if (jsonObject.optInt("ret") == 0) {
                                sendSms("send_sms", HttpCodeHelp.MODIFY_LOGIN_STRATEGY + id, AndroidApplication.user.getLoginToken(),
                                        jsonObject.optString("ticket"), jsonObject.optString("randstr"));
                            }
                        }
                    }, null).show();
                }
                break;
            case R.id.eye1:
                // Starting from false, the first tap masks login_pass with
                // PasswordTransformationMethod and shows the hidden icon; the next tap reveals the
                // text again.
                if (isShowPd1) {
                    eye1.setImageResource(R.drawable.login_icon_displaycipher);
                    isShowPd1 = false;
                    login_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    eye1.setImageResource(R.drawable.login_icon_hiddenpassword);
                    isShowPd1 = true;
                    login_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                login_pass.setSelection(login_pass.length());
                break;
            case R.id.eye2:
                // Same toggle as eye1, applied to funds_pass.
                if (isShowPd2) {
                    eye2.setImageResource(R.drawable.login_icon_displaycipher);
                    isShowPd2 = false;
                    funds_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    eye2.setImageResource(R.drawable.login_icon_hiddenpassword);
                    isShowPd2 = true;
                    funds_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                funds_pass.setSelection(funds_pass.length());
                break;
            default:
                break;
        }
    }


    /**
     * Lists the strategy's types in the picker and marks the selected one. It holds the activity's
     * own types list, so selection changes made here reach submit through curId and the same item
     * objects.
     */
    class MyAdapter extends BaseAdapter {
        private List<UserSecurityInfo.SfeStrategyType> types;

        public MyAdapter(List<UserSecurityInfo.SfeStrategyType> types) {
            this.types = types;
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the list element; getView reads types directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            // Inflates only when no recycled row is given; the views and the click listener are
            // rebound on every call, so a recycled row always acts for position i.
            if (view == null) {
                view = LayoutInflater.from(SecurityStrategyDetailActivity.this).inflate(R.layout.item_listviewrealacitity1, null);
            }

            TextView title = (TextView) view.findViewById(R.id.title);
            ImageView sel = (ImageView) view.findViewById(R.id.sel);
            RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.ll);

            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // only the tapped type stays selected
                    for (UserSecurityInfo.SfeStrategyType item : types) {
                        item.setSelected(false);
                    }
                     types.get(i).setSelected(true);
                    // curId now points at the tapped type, which submit sends, and the label and
                    // check marks are refreshed to match.
                    curId = i;
                    mBottomDialog.dismiss();
                    type.setText(types.get(i).getTitle());
                    notifyDataSetChanged();
                }
            });

            title.setText(types.get(i).getTitle());

            // The check mark follows each type's selected flag.
            if (types.get(i).isSelected()) {
                sel.setVisibility(View.VISIBLE);
            } else {
                sel.setVisibility(View.GONE);
            }
            return view;
        }
    }

}
