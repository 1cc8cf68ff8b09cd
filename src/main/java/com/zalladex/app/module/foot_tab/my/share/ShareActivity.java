/*
 * Shows the invitation screen. updateViews requests introl_info with the login token; on a success
 * code it puts the returned code in the toolbar title and renders the returned URL as a QR bitmap
 * into ivCode. The bitmap is kept in qrCode so the download button can save it to the gallery
 * under the toolbar text, and until a successful response arrives that button does nothing. The
 * history button opens IntroLogActivity. No request is made without a logged-in user.
 */
package com.zalladex.app.module.foot_tab.my.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.xuexiang.xqrcode.XQRCode;
import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.my.IntrolInfoJson;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import rx.Subscriber;

/**
 * 邀请好友：本账号的邀请码（标题）和邀请链接的二维码；download 把二维码存入相册，history 打开推广收益记录。
 */
public class ShareActivity extends BaseSwipeBackActivity<IBasePresenter> {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.code)
    ImageView ivCode;
    @BindView(R.id.history)
    ImageView history;
    @BindView(R.id.download)
    ImageView download;
    @BindView(R.id.rel)
    RelativeLayout rel;

    /**
     * This stays null until introl_info succeeds; the download handler checks it before saving.
     */
    private Bitmap qrCode;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ShareActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_share;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntroLogActivity.launch(ShareActivity.this);
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qrCode != null) {
                    // insertImage returns the new image's content URI as a string, or null if the
                    // insert fails, and that choice picks the toast below. The image is titled
                    // with the toolbar text, for example "邀请码 " plus the code once onNext has run.
                    String savedUri = MediaStore.Images.Media.insertImage(getContentResolver(), qrCode, String.valueOf(mToolBar.getTitle()), null);
                    ToastUtils.showToast(savedUri != null ? "已保存到相册" : "保存失败");
                }
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // While no user is logged in, nothing is requested, so the QR view stays empty and
        // download stays inert.
        if (AndroidApplication.user == null) return;
        RetrofitService.introl_info("introl_info", AndroidApplication.user.getLoginToken())
                .subscribe(new Subscriber<IntrolInfoJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(R.string.network_anomaly);
                    }

                    @Override
                    public void onNext(IntrolInfoJson mIntrolInfoJson) {
                        // The views change only when checkReturnCode accepts the response code;
                        // otherwise qrCode stays null.
                        if (HttpCodeHelp.checkReturnCode(ShareActivity.this, mIntrolInfoJson.getCode(), mIntrolInfoJson.getMsg())) {
                            mToolBar.setTitle("邀请码 " + mIntrolInfoJson.getData().getCode());
                            qrCode = XQRCode.createQRCodeWithLogo(mIntrolInfoJson.getData().getUrl(), null);
                            ivCode.setImageBitmap(qrCode);
                        }
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
