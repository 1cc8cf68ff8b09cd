/*
 * Shows the deposit screen for one coin. `launch` puts the symbol and coin id into the intent, and
 * `initViews` reads them, fills the title and a warning, and (for a logged-in user) asks the
 * server for deposit info through `recharge_info`. If a usable address comes back, the screen
 * shows the QR code, the address text, a confirmations tip and (for type "2") a memo row, then
 * stops the image from taking taps. Otherwise the image becomes a tap target whose click calls
 * `get_recharge_address`, which makes the same service call with another action string. Copy
 * buttons put the address or memo onto the clipboard, and history opens `CoinOutHistoryActivity`.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.coinin;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.CoinInJson;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.funds.coinAssets.history.CoinOutHistoryActivity;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.xuexiang.xqrcode.XQRCode;

import rx.Subscriber;
import rx.functions.Action0;

public class CoinInActivity extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.change)
    LinearLayout change;
    @BindView(R.id.memoll)
    LinearLayout memoll;
    @BindView(R.id.copyMemo)
    TextView copyMemo;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.history)
    TextView history;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.coinName)
    TextView coinName;
    @BindView(R.id.memo)
    TextView memo;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.ivCode)
    ImageView ivCode;

    /**
     * These defaults last only until `initViews` copies the intent extras over them; a launch
     * without these extras leaves both null, since `getStringExtra` returns null for a missing
     * key.
     */
    private String symbol = "BTC";
    private String coin_id ="1";

    /**
     * Casts the context to `Activity` to set the slide-in transition, so callers must pass an
     * `Activity`; the new screen slides in from the right while the caller holds still.
     */
    public static void launch(Context mContext,String symbol,String coin_id){
        Intent intent=new Intent(mContext,CoinInActivity.class);
        intent.putExtra("symbol",symbol);
        intent.putExtra("coin_id",coin_id);
        mContext.startActivity(intent);
        ((Activity)mContext).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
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
        return R.layout.activity_coin_in;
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
        // Reads the extras, then fills the warning and title from the symbol, and requests deposit
        // info only when a user is logged in; with no user, the address, QR and tip views keep
        // whatever the layout gives them.
        initToolBar(mToolBar, true,"");
        if(getIntent()!=null){
          symbol=  getIntent().getStringExtra("symbol");
          coin_id=  getIntent().getStringExtra("coin_id");
        }
        // Warns in Chinese that only the named asset may be deposited to this address, so the
        // symbol appears four times in one sentence.
        coinName.setText("不要向"+symbol+"地址充值除"+symbol+"之外的数字资产，任何充入"+symbol+"地址的非"+symbol+"资产将不可找回。");
        title.setText(symbol+"充值");
        if (AndroidApplication.user!= null){
            // Takes the coin id straight from the intent extra rather than the `coin_id` field,
            // though both hold the same value after the lines above.
            recharge_info("recharge_info",getIntent().getStringExtra("coin_id"),AndroidApplication.user.getLoginToken());
        }

    }

    @Override
    public void updateViews(boolean isRefresh) {

    }


    @Override
    public void loadData(MappingJson infoJson) {

    }

    /**
     * Reverses the `launch` transition: the screen underneath holds while this one slides out to
     * the right.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    @OnClick({R.id.change, R.id.copyMemo, R.id.copy, R.id.history,R.id.ivCode})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.copy:
                // Copies the trimmed address text as plain text labeled "Label"; the toast is
                // shown before the clip is set.
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", address.getText().toString().trim());
                ToastUtils.showToast("地址已复制到剪贴板");
                cm.setPrimaryClip(mClipData);
                break;
            case R.id.copyMemo:
                ClipboardManager cm2 = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData2 = ClipData.newPlainText("Label", memo.getText().toString().trim());
                ToastUtils.showToast("标签已复制到剪贴板");
                cm2.setPrimaryClip(mClipData2);
                break;
            case R.id.history:
                // Passes 1, the symbol and the coin id read from the intent extra.
                CoinOutHistoryActivity.launch(this,1,symbol,getIntent().getStringExtra("coin_id"));
                break;
            case R.id.ivCode:
                // Taps reach here only while the image is clickable, which the response handlers
                // switch on when no address was found and off once one is shown.
                if (AndroidApplication.user != null) {
                    get_recharge_address("get_recharge_address",coin_id, AndroidApplication.user.getLoginToken());
                }
                break;
        }
    }


    /**
     * Fetches deposit info and renders one of two states; every outcome is first gated by
     * `HttpCodeHelp.checkReturnCode`, and a network failure only shows a toast.
     */
    public void recharge_info(String action, String coin_id, String loginToken){

        RetrofitService.recharge_info(action, coin_id, loginToken)//把请求用的参数传进去
                .doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        })
                .subscribe(new Subscriber<CoinInJson>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }
            @Override
            public void onNext(CoinInJson mCoinInJson) {
                if (HttpCodeHelp.checkReturnCode(CoinInActivity.this,mCoinInJson.getCode(), mCoinInJson.getMsg())) {
                    // Treats as "no address" a missing data object, a null address, the literal
                    // string "null", or text that is blank after trimming; for example, "   "
                    // trims to length 0 and takes this branch.
                    if (mCoinInJson.getData()==null||mCoinInJson.getData().getAddress()==null||mCoinInJson.getData().getAddress().equals("null")||mCoinInJson.getData().getAddress().trim().length()==0){
                        address.setText("点击图片获取地址");
                        if (AndroidApplication.user!=null){
                            // Shows the get-address icon and makes the image clickable so a tap
                            // can request an address.
                            ivCode.setImageResource(R.drawable.icon_get_coin_address);
                        }
                        ivCode.setClickable(true);
                    }else {
                        // Type "2" needs a memo alongside the address, so the memo row is shown
                        // and filled; any other type hides the row.
                        if (mCoinInJson.getData().getType().equals("2")){
                            memoll.setVisibility(View.VISIBLE);
                            memo.setText(mCoinInJson.getData().getMemo());
                        }else {
                            memoll.setVisibility(View.GONE);
                        }
                        // Builds the confirmations tip; with symbol "BTC" and confirm 3 it reads
                        // "使用BTC地址充值需要3个网络确认才能到账。".
                        tip.setText("使用"+symbol+"地址充值需要"+mCoinInJson.getData().getConfirm()+"个网络确认才能到账。");
                        // Encodes the address string itself as the QR image, with null passed for
                        // the logo.
                        ivCode.setImageBitmap( XQRCode.createQRCodeWithLogo(mCoinInJson.getData().getAddress(), null));
                        address.setText(mCoinInJson.getData().getAddress());
                        // Disables taps so a displayed address can no longer trigger another
                        // fetch.
                        ivCode.setClickable(false);
                    }

                }
            }
        });
    }
    /**
     * Uses the same `RetrofitService.recharge_info` call with the action "get_recharge_address";
     * unlike `recharge_info`, an unusable address leaves every view untouched, so the image stays
     * clickable for another try.
     */
    public void get_recharge_address(String action, String coin_id, String loginToken) {
        RetrofitService.recharge_info(action, coin_id, loginToken)//把请求用的参数传进去
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<CoinInJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(R.string.network_anomaly);
                    }

                    @Override
                    public void onNext(CoinInJson mCoinInJson) {
                        if (HttpCodeHelp.checkReturnCode(CoinInActivity.this, mCoinInJson.getCode(), mCoinInJson.getMsg())) {
                            // Same usable-address test as in `recharge_info`, inverted, so only a
                            // real address updates the screen.
                            if (mCoinInJson.getData() != null && mCoinInJson.getData().getAddress() != null && !mCoinInJson.getData().getAddress().equals("null") && mCoinInJson.getData().getAddress().trim().length() != 0) {
                                if (mCoinInJson.getData().getType().equals("2")) {
                                    memoll.setVisibility(View.VISIBLE);
                                    memo.setText(mCoinInJson.getData().getMemo());
                                } else {
                                    memoll.setVisibility(View.GONE);
                                }
                                tip.setText("使用" + symbol + "地址充值需要" + mCoinInJson.getData().getConfirm() + "个网络确认才能到账。");
                                ivCode.setImageBitmap(XQRCode.createQRCodeWithLogo(mCoinInJson.getData().getAddress(), null));
                                address.setText(mCoinInJson.getData().getAddress());
                                ivCode.setClickable(false);
                            }

                        }
                    }
                });

    }


}
