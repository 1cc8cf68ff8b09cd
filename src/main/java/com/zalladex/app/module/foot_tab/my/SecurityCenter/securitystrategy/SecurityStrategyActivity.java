/*
 * Loads the signed-in user's security settings through RetrofitService and shows three strategy
 * rows, each with a name label and the title of its currently selected type. initViews sends the
 * request with the login token. After HttpCodeHelp accepts the return code, onNext copies the
 * strategy list into typeList, keeps the payload in mList and fills the six labels. Tapping a row
 * opens SecurityStrategyDetailActivity with the row's index and three binding flags read from
 * mList, so taps do nothing until a successful response has stored mList.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter.securitystrategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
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
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.view.MyBottomDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;

public class SecurityStrategyActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {


    @BindView(R.id.tool_bar)
    Toolbar mToolBar;


    @BindView(R.id.login_tip)
    TextView login_tip;
    @BindView(R.id.tv_login)
    TextView tv_login;

    @BindView(R.id.trade_tip)
    TextView trade_tip;
    @BindView(R.id.tv_trade)
    TextView tv_trade;

    @BindView(R.id.out_tip)
    TextView out_tip;
    @BindView(R.id.tv_out)
    TextView tv_out;

    /**
     * Payload of the last accepted response; it stays null until one arrives, and onClick reads
     * its three binding flags from it.
     */
    private UserSecurityInfo.Data mList;
    /**
     * Strategies in server order; positions 0, 1 and 2 feed the login, trade and out rows, and the
     * same positions are the ids passed to the detail screen.
     */
    List<UserSecurityInfo.SefeStrategy> typeList = new ArrayList<>();

    /**
     * context must be an Activity, because it is cast to one to apply the slide-in transition.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SecurityStrategyActivity.class);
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
        return R.layout.activity_security_strategy;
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


        // Requests the settings once when the views are set up; AndroidApplication.user must be
        // non-null here, since getLoginToken is called on it directly.
        user_security_info("user_security_info", AndroidApplication.user.getLoginToken());

    }

    private void loginWind() {
        MyBottomDialog.create(getSupportFragmentManager())
                .setViewListener(new MyBottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {

                        Spinner spinner = (Spinner) v.findViewById(R.id.spinner);


                        final String[] value = {"登录密码+异地登录验证", "登录密码+Google验证码", "登录密码+Google验证码+异地登录验证"};
                        ArrayAdapter adapter = new ArrayAdapter<>(SecurityStrategyActivity.this, R.layout.item_spiner_xianjia, R.id.text1, value);
                        spinner.setAdapter(adapter);

                        spinner.setSelection(0);


                    }
                })
                .setLayoutRes(R.layout.item_strategy_login)
                .setCancelOutside(true)
                .setDimAmount(0.1f)
                .setTag("BottomDialog")
                .show();
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }


    @Override
    public void finish() {
        super.finish();
        // Pairs with launch: the screen below holds still while this one slides out to the right.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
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

                        // A transport or parsing failure only shows a toast; the labels and mList
                        // keep their previous values.
                        ToastUtils.showToast(R.string.network_anomaly);


                    }

                    @Override
                    public void onNext(UserSecurityInfo mUserSecurityInfo) {

                        // When checkReturnCode returns false nothing on screen changes and mList
                        // is not replaced.
                        if (HttpCodeHelp.checkReturnCode(SecurityStrategyActivity.this, mUserSecurityInfo.getCode(), mUserSecurityInfo.getMsg())) {
                            // Clearing first keeps typeList equal to the latest response instead
                            // of growing on repeated calls.
                            typeList.clear();
                            mList = mUserSecurityInfo.getData();
                            typeList.addAll(mUserSecurityInfo.getData().getSefe_strategy());
                            try {
                                // Indexes 0 to 2 are read directly; with fewer than three
                                // strategies get throws and the catch ends the filling, so labels
                                // not yet reached keep their old text. For example, with two
                                // strategies login_tip and trade_tip are set, then filling stops
                                // at out_tip.
                                login_tip.setText(typeList.get(0).getName());
                                trade_tip.setText(typeList.get(1).getName());
                                out_tip.setText(typeList.get(2).getName());

                                // Scans every type of the strategy; if several are selected the
                                // last one's title wins, and if none is, tv_login keeps its
                                // previous text.
                                for(int i=0;i<typeList.get(0).getTypes().size();i++){
                                    if(typeList.get(0).getTypes().get(i).isSelected()){
                                        tv_login.setText(typeList.get(0).getTypes().get(i).getTitle());
                                    }
                                }
                                for(int i=0;i<typeList.get(1).getTypes().size();i++){
                                    if(typeList.get(1).getTypes().get(i).isSelected()){
                                        tv_trade.setText(typeList.get(1).getTypes().get(i).getTitle());
                                    }
                                }
                                for(int i=0;i<typeList.get(2).getTypes().size();i++){
                                    if(typeList.get(2).getTypes().get(i).isSelected()){
                                        tv_out.setText(typeList.get(2).getTypes().get(i).getTitle());
                                    }
                                }
                            }catch (Exception e){}

                        }

                    }
                });

    }



    @Override
    public void loadData(MappingJson infoJson) {

    }

    @OnClick({R.id.login, R.id.trade, R.id.out})
    public void onClick(View view) {
        // security info not loaded yet
        if (mList == null) return;
        // Each row passes its index in typeList, which the detail screen uses both to pick its
        // title and to index the strategy list from its own request.
        switch (view.getId()) {
            case R.id.login:
                SecurityStrategyDetailActivity.launch(SecurityStrategyActivity.this,0,mList.is_google_bind(),mList.is_telephone_bind(),mList.is_trade_password());
                break;
            case R.id.trade:
                SecurityStrategyDetailActivity.launch(SecurityStrategyActivity.this,1,mList.is_google_bind(),mList.is_telephone_bind(),mList.is_trade_password());
                break;
            case R.id.out:
                SecurityStrategyDetailActivity.launch(SecurityStrategyActivity.this,2,mList.is_google_bind(),mList.is_telephone_bind(),mList.is_trade_password());
                break;
            default:
                break;
        }
    }
}
