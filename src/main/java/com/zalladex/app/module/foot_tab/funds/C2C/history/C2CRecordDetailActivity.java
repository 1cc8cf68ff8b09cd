/*
 * Shows one C2C record's payment details and lets the user copy them. launch passes the record as
 * an intent extra, and initViews reads it back. It fills the bank, username, address, account and
 * id texts, plus two image views loaded from the record's image URLs. Tapping any of the four text
 * fields copies its trimmed text to the clipboard; the id field has no click handler.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.history;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.funds.C2CRecordJson;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.view.SmartImageView3;

public class C2CRecordDetailActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {


    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    /**
     * Record passed in by launch; initViews sets it and is the only place that reads it.
     */
    C2CRecordJson.DataList bean;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.bianhao)
    TextView bianhao;
    @BindView(R.id.wechat)
    SmartImageView3 wechat;
    @BindView(R.id.alipay)
    SmartImageView3 alipay;

    /**
     * The record must come back from getSerializableExtra under the key "bean", since initViews
     * casts it from there. context must be an Activity, because it is cast to apply the
     * transition.
     */
    public static void launch(Context context, C2CRecordJson.DataList bean) {

        Intent intent = new Intent(context, C2CRecordDetailActivity.class);
        intent.putExtra("bean",  bean);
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
        return R.layout.activity_c2c_record_detail;
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void initInjector() {

    }

    /**
     * The toolbar is set up first, then the record. A launch without the "bean" extra leaves bean
     * null, and the first setText call then throws a NullPointerException.
     */
    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        bean= (C2CRecordJson.DataList) getIntent().getSerializableExtra("bean");
        bank.setText(bean.getBank());
        username.setText(bean.getUsername());
        address.setText(bean.getAddress());
        account.setText(bean.getAccount());
        wechat.setImageUrl(bean.getWeixinImage());
        alipay.setImageUrl(bean.getAlipayImage());
        bianhao.setText(bean.getId());
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * The view binding attaches this handler to the four text views; bianhao, wechat and alipay
     * have none.
     */
    @OnClick({R.id.bank,R.id.username,R.id.address, R.id.account})
    public void onClick(View view) {
        // 将文本内容放到系统剪贴板里。
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // mClipData is declared in the first case, but the whole switch body is one scope, so
        // later cases assign and reuse that same variable. Each case shows the toast and then sets
        // the clip with the label "Label".
        switch (view.getId()) {
            case R.id.bank:
                ClipData mClipData= ClipData.newPlainText("Label",bank.getText().toString().trim());
                ToastUtils.showToast("已复制到剪贴板");
                cm.setPrimaryClip(mClipData);
                break;
            case R.id.username:
                 mClipData= ClipData.newPlainText("Label",username.getText().toString().trim());
                ToastUtils.showToast("已复制到剪贴板");
                cm.setPrimaryClip(mClipData);
                break;
            case R.id.address:
                mClipData = ClipData.newPlainText("Label", address.getText().toString().trim());
                ToastUtils.showToast("已复制到剪贴板");
                cm.setPrimaryClip(mClipData);
                break;
            case R.id.account:
                mClipData = ClipData.newPlainText("Label", account.getText().toString().trim());
                ToastUtils.showToast("已复制到剪贴板");
                cm.setPrimaryClip(mClipData);
                break;
        }
    }

    @Override
    public void loadData(MappingJson infoJson) {

    }


    /**
     * Reverses the slide-in used by launch.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
