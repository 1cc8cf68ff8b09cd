package com.zalladex.app.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * A banner image. Remote images are not fetched in this build: the fallback image shows.
 */
public class MyClickableImageView extends ImageView {

    public MyClickableImageView(Context context) {
        super(context);
    }

    public void setImageUrl(String url, int fallbackResId) {
        setImageResource(fallbackResId);
    }
}
