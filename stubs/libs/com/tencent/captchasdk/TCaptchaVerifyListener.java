// Stand-in for the unavailable library com.tencent.captchasdk: only what the app calls.
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {

    /**
     * Gets {"ret":0,"ticket":…,"randstr":…} when the captcha has been passed.
     */
    void onVerifyCallback(JSONObject jsonObject);
}
