/*
 * Collects a feedback ticket for one question type and sends it. The type arrives as the "type"
 * extra set by launch. Tapping the image opens a picker; the picked image is uploaded at once, its
 * server id is kept in imageID and its preview is shown, while delete drops that id and restores
 * the placeholder. Submitting needs a signed-in user and non-blank text, sends the type, the text
 * and the current imageID, and closes the screen on a successful reply.
 */
package com.zalladex.app.module.foot_tab.my.fankui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.linchaolong.android.imagepicker.ImagePicker;
import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.my.UploadImgJson;
import com.zalladex.app.api.bean.other.CodeMsgBean;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;
import com.zalladex.app.view.SmartImageView;


import rx.Subscriber;

/**
 * 提交工单：问题类型（由 FankuiActivity 传入）、问题描述和一张可选的图片；图片选好后即上传
 * （upload_img），提交时带上其图片ID（question_submit）。
 */
public class FankuiSubmitActivity extends BaseSwipeBackActivity<IBasePresenter> {
    @BindView(R.id.posts)
    FrameLayout posts;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.image)
    SmartImageView image;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.content)
    EditText content;

    /**
     * The picker's result comes back through onActivityResult, which must forward it here for the
     * chooser callback to run.
     */
    ImagePicker imagePicker = new ImagePicker();
    /**
     * Null until an upload succeeds and again after delete; it is passed to question_submit as is,
     * null included.
     */
    private String imageID;

    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, FankuiSubmitActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fankui_submit;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    /**
     * Dispatches on the clicked view's id, and ids not listed here are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image:
                imagePicker.startChooser(this, new ImagePicker.Callback() {
                    @Override
                    public void onPickImage(Uri imageUri) {
                        upload_img(imageUri);
                    }
                });
                break;
            case R.id.delete:
                // Clearing the id means the next submission carries no image.
                imageID = null;
                image.setImageResource(R.drawable.realname_photo);
                delete.setVisibility(View.GONE);
                break;
            case R.id.posts:
                if (AndroidApplication.user == null) return;
                // The text is trimmed first, so input of only spaces counts as empty and is
                // refused with a toast; the trimmed text is what gets sent.
                if (content.getText().toString().trim().isEmpty()) {
                    ToastUtils.showToast(R.string.Please_complete_the_information);
                } else {
                    question_submit(getIntent().getStringExtra("type"), content.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This forwarding lets the picker deliver the chosen image to the callback given in
        // startChooser; without it, upload_img would never run.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * 上传选中的图片；成功后记下图片ID并显示该图片。
     */
    private void upload_img(final Uri uri) {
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
                if (HttpCodeHelp.checkReturnCode(FankuiSubmitActivity.this, mUploadImgJson.getCode(), mUploadImgJson.getMsg())) {
                    // A later successful upload replaces this id, so only the most recent image is
                    // sent. A failed upload leaves the earlier id and preview in place.
                    imageID = mUploadImgJson.getData().getImageID();
                    // The preview shows the local file that was chosen, not the uploaded copy.
                    image.setImageURI(uri);
                    delete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void question_submit(String type, String text) {
        // imageID is read when the request is built, so it holds the id from the last upload that
        // succeeded before the tap.
        RetrofitService.question_submit("question_submit", type, imageID, text, AndroidApplication.user.getLoginToken())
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
                        if (HttpCodeHelp.checkReturnCode(FankuiSubmitActivity.this, mCodeMsgBean.getCode(), mCodeMsgBean.getMsg())) {
                            ToastUtils.showToast(mCodeMsgBean.getMsg());
                            // Only a successful reply closes the screen. If checkReturnCode fails
                            // or the network errors, the text stays for another try.
                            finish();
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
