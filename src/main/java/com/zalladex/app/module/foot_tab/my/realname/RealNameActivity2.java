/*
 * Runs the advanced identity check. The user taps one of three image slots and picks a photo, and
 * each photo is uploaded straight away; the returned image ID is stored in imgIDs at the slot's
 * index (0 front, 1 back, 2 hand-held). The submit button sends all three IDs with the login token
 * to identity_authenticate_high and closes the screen on a success code. The chooser's results
 * come back through onActivityResult, which must forward them to the same ImagePicker that started
 * it. Every tap is ignored while no user is logged in.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.linchaolong.android.imagepicker.ImagePicker;
import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.api.bean.my.UploadImgJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.search.chooseCoin.main.IChooseCoinView;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;


import rx.Subscriber;

/**
 * 高级实名认证：证件正面、反面和手持证件三张照片，每张选好后即上传（upload_img），三张都上传后提交
 * identity_authenticate_high。
 */
public class RealNameActivity2 extends BaseSwipeBackActivity<IBasePresenter> implements IChooseCoinView {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.front)
    ImageView front;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.handOn)
    ImageView handOn;

    /**
     * One instance serves all three slots: pick() starts the chooser with it, and onActivityResult
     * hands results back to it.
     */
    ImagePicker imagePicker = new ImagePicker();
    // 正面、反面、手持照片上传后得到的图片ID
    private String[] imgIDs = new String[3];

    /**
     * mContext must be an Activity, because it is cast to set the entry slide that pairs with the
     * exit slide in finish.
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, RealNameActivity2.class);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_realname2;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    @OnClick({R.id.front, R.id.back, R.id.handOn, R.id.sumbit})
    public void onClick(View view) {
        // The submit branch reads the login token from this user, so while it is null every tap,
        // including photo picks, does nothing.
        if (AndroidApplication.user == null) return;
        switch (view.getId()) {
            case R.id.front:
                // The index passed to pick is the imgIDs slot that this photo's uploaded ID will
                // fill.
                pick(0, front);
                break;
            case R.id.back:
                pick(1, back);
                break;
            case R.id.handOn:
                pick(2, handOn);
                break;
            case R.id.sumbit:
                // A slot becomes non-null only after its upload returns a success code. For
                // example, if only the back upload has succeeded, imgIDs is {null, id, null}, so
                // submit shows the incomplete-information toast instead of sending.
                if (imgIDs[0] != null && imgIDs[1] != null && imgIDs[2] != null) {
                    identity_authenticate_high("identity_authenticate_high", imgIDs[0], imgIDs[1], imgIDs[2], AndroidApplication.user.getLoginToken());
                } else {
                    ToastUtils.showToast(R.string.Please_complete_the_information);
                }
                break;
        }
    }

    /**
     * Opens the image chooser; the picked Uri is uploaded along with the slot index and the view
     * that will show it, both captured as finals for the callback.
     */
    private void pick(final int i, final ImageView image) {
        imagePicker.startChooser(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
                upload_img(i, image, imageUri);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser reports back through this activity's results, so they are handed to the
        // picker so that the callback set in pick() can receive the image.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * 上传选中的图片；成功后记下图片ID并显示该图片。
     */
    public void upload_img(final int i, final ImageView image, final Uri uri) {
        // The slot's ID and preview change only on an accepted response, so the image shown always
        // matches the ID that will be submitted. Picking again overwrites the slot, and an error
        // or rejected code leaves the earlier choice in place.
        RetrofitService.upload_img(uri).subscribe(new Subscriber<UploadImgJson>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.network_anomaly);
            }

            @Override
            public void onNext(UploadImgJson mUploadImgJson) {
                if (HttpCodeHelp.checkReturnCode(RealNameActivity2.this, mUploadImgJson.getCode(), mUploadImgJson.getMsg())) {
                    // i is 0, 1 or 2, as passed from onClick, so it always falls within the
                    // three-element array.
                    imgIDs[i] = mUploadImgJson.getData().getImageID();
                    image.setImageURI(uri);
                }
            }
        });
    }

    /**
     * Sends the three image IDs and the token; the action string comes from the caller, which
     * passes the literal "identity_authenticate_high".
     */
    public void identity_authenticate_high(String action, String frontImgID, String backImgID, String handOnImgID, String loginToken) {
        RetrofitService.identity_authenticate_high(action, frontImgID, backImgID, handOnImgID, loginToken)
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
                        // Only an accepted code shows the server's message and closes the screen;
                        // otherwise the user stays here with the uploaded IDs kept and can submit
                        // again.
                        if (HttpCodeHelp.checkReturnCode(RealNameActivity2.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            finish();
                        }
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // This is the exit half of the animation pair that launch starts with slide_right_entry.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    @Override
    public void loadData(MappingJson infoJson) {
    }
}
