// Stand-in for the unavailable library com.tencent.captchasdk (a verification service): only what
// the app calls.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * A dialog with one button; a tap on it closes the dialog and answers the listener with a passed
 * captcha: ret 0 and a fresh ticket and randstr.
 */
public class TCaptchaDialog extends Dialog {

    /** Id of the button that passes the captcha. */
    public static final int ID_VERIFY = 0x0cafe001;

    private final TCaptchaVerifyListener mListener;

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String params) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button verify = new Button(getContext());
        verify.setId(ID_VERIFY);
        verify.setText("验证");
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject result = new JSONObject();
                try {
                    result.put("ret", 0);
                    result.put("ticket", UUID.randomUUID().toString().replace("-", ""));
                    result.put("randstr", UUID.randomUUID().toString().substring(0, 8));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                dismiss();
                mListener.onVerifyCallback(result);
            }
        });
        setContentView(verify);
    }
}
