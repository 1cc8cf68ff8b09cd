// Stand-in for the unavailable library com.xuexiang.xqrcode (a camera scanner): only what the app
// calls.
package com.xuexiang.xqrcode.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stands in for the scanner: the text typed into it is the scanned code. Its button returns the
 * extras "result_type" 1 and "result_data" with that text, or "result_type" 2 (no valid code) when
 * nothing was typed.
 */
public class CaptureActivity extends Activity {

    /** Id of the EditText that takes the "scanned" text. */
    public static final int ID_INPUT = 0x0cafe002;
    /** Id of the button that returns the result. */
    public static final int ID_DONE = 0x0cafe003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setId(ID_INPUT);
        layout.addView(input);
        Button done = new Button(this);
        done.setId(ID_DONE);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                Bundle bundle = new Bundle();
                if (text.length() > 0) {
                    bundle.putInt("result_type", 1);
                    bundle.putString("result_data", text);
                } else {
                    bundle.putInt("result_type", 2);
                }
                setResult(RESULT_OK, new Intent().putExtras(bundle));
                finish();
            }
        });
        layout.addView(done);
        setContentView(layout);
    }
}
