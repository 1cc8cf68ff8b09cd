/*
 * Downloads a remote image on a new background thread for each call and shows the decoded bitmap
 * on the main thread through post. The url field holds the latest requested address; it decides
 * both whether a call starts a download and whether a finished download is shown.
 */
package com.zalladex.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 网络图片：setImageUrl 在后台线程下载，下载完成后在主线程显示；地址为空、与上次相同或下载失败时不变。
 * 列表每次刷新都会重设地址，同一地址只下载一次。
 */
public class SmartImageView3 extends AppCompatImageView {

    private String url;

    public SmartImageView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(final String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.url)) {
            return;
        }
        // This is set before the thread starts, so a repeat call with the same address during the
        // download returns early.
        this.url = url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                // A slower, older download that finishes later is dropped here.
                                if (url.equals(SmartImageView3.this.url)) {
                                    setImageBitmap(bitmap);
                                }
                            }
                        });
                    }
                } catch (IOException e) {
                    // 图片保持不变
                }
            }
        }).start();
    }
}
