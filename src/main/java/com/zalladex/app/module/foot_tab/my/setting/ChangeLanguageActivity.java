/*
 * Lets the user choose between the system locale, Traditional Chinese and English. On opening,
 * initLanguage reads 0, 1 or 2 under "languages" in the private "languages" preferences. It shows
 * the matching check mark and applies that locale to the app Resources. Tapping a row whose mark
 * is hidden stores the new number, updates the Resources configuration and sets
 * AndroidApplication.IS_CHANGE_LANGUAGE. One second later it starts HomeActivity.
 */
package com.zalladex.app.module.foot_tab.my.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.module.appMain.HomeActivity;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.utils.ToastUtils;

import java.util.Locale;

public class ChangeLanguageActivity extends BaseSwipeBackActivity {


    /**
     * Casts context to Activity for the slide transition, so callers must pass an Activity; any
     * other Context throws ClassCastException.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ChangeLanguageActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    /**
     * Opened in initViews and used by onClick for writes; initLanguage opens its own local handle
     * to the same file.
     */
    SharedPreferences languageSet;
    /**
     * Static, assigned from getResources() in both initViews and initLanguage; onClick changes the
     * locale of the Configuration this object returns.
     */
    private static Resources mResources;
    private static Locale mDefaultLocale;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    /**
     * Check marks for the auto, Traditional Chinese and English rows. After initLanguage exactly
     * one of them is VISIBLE, and onClick uses this to ignore a tap on the current choice.
     */
    @BindView(R.id.sel1)
    ImageView sel1;
    @BindView(R.id.sel2)
    ImageView sel2;
    @BindView(R.id.sel3)
    ImageView sel3;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_change_language;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        // languageSet and mResources have to be assigned here because onClick reads both fields
        // whenever a row is tapped.
        initToolBar(mToolBar, true, "");
        languageSet = getSharedPreferences("languages", MODE_PRIVATE);
        mResources = getResources();
        initLanguage();

    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * Each row writes its own number: ll_auto writes 0, ll_china writes 1 and ll_english writes 2.
     * These are the values initLanguage maps back to a mark and a locale.
     */
    @OnClick({R.id.ll_auto, R.id.ll_china, R.id.ll_english})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_auto:

                // Skipped when this row's mark is already showing, so choosing the current
                // language again writes nothing and restarts nothing.
                if (sel1.getVisibility() != View.VISIBLE) {
                    SharedPreferences.Editor editor = languageSet.edit();
                    Configuration config = mResources.getConfiguration();
                    DisplayMetrics dm = mResources.getDisplayMetrics();

                    // Takes the device's system locale rather than the app's current one, so the
                    // app goes back to following the phone setting.
                    config.locale = Resources.getSystem().getConfiguration().locale;

                    editor.putInt("languages", 0);
                    // commit writes synchronously, so the new number is saved before HomeActivity
                    // is started a second later.
                    editor.commit();

                    mResources.updateConfiguration(config, dm);
                    AndroidApplication.IS_CHANGE_LANGUAGE = true;

                    ToastUtils.showToast(R.string.Successful_setup_APP_will_automatically_restart_to_take_effect);

                    // The Handler is created on the main thread and posts the start of
                    // HomeActivity 1000 ms later, after the toast appears. This activity is not
                    // finished here.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ChangeLanguageActivity.this, HomeActivity.class);
                            startActivity(intent);
                        }
                    }, 1000);
                }
                break;
            case R.id.ll_china:
                if (sel2.getVisibility() != View.VISIBLE) {
                    SharedPreferences.Editor editor = languageSet.edit();
                    Configuration config = mResources.getConfiguration();
                    DisplayMetrics dm = mResources.getDisplayMetrics();

                    config.locale = Locale.TRADITIONAL_CHINESE;
                    editor.putInt("languages", 1);
                    editor.commit();

                    mResources.updateConfiguration(config, dm);
                    AndroidApplication.IS_CHANGE_LANGUAGE = true;

                    ToastUtils.showToast(R.string.Successful_setup_APP_will_automatically_restart_to_take_effect);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ChangeLanguageActivity.this, HomeActivity.class);
                            startActivity(intent);
                        }
                    }, 1000);
                }
                break;
            case R.id.ll_english:
                if (sel3.getVisibility() != View.VISIBLE) {
                    SharedPreferences.Editor editor = languageSet.edit();
                    Configuration config = mResources.getConfiguration();
                    DisplayMetrics dm = mResources.getDisplayMetrics();

                    config.locale = Locale.ENGLISH;
                    editor.putInt("languages", 2);
                    editor.commit();

                    mResources.updateConfiguration(config, dm);
                    AndroidApplication.IS_CHANGE_LANGUAGE = true;

                    ToastUtils.showToast(R.string.Successful_setup_APP_will_automatically_restart_to_take_effect);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ChangeLanguageActivity.this, HomeActivity.class);
                            startActivity(intent);
                        }
                    }, 1000);
                }
                break;
        }
    }


    /**
     * Maps the stored number to a locale and a mark. A value of 0, or no value (the default is 0),
     * follows the system locale. A value of 1 gives Traditional Chinese. Any other value, such as
     * 2 or 5, falls through to English.
     */
    private void initLanguage() {

        mResources = getResources();
        SharedPreferences languageSet = getSharedPreferences("languages", MODE_PRIVATE);
        Configuration config = mResources.getConfiguration();
        DisplayMetrics dm = mResources.getDisplayMetrics();

        if (languageSet.getInt("languages", 0) == 0) {

            config.locale = Resources.getSystem().getConfiguration().locale;
            sel1.setVisibility(View.VISIBLE);
            sel2.setVisibility(View.GONE);
            sel3.setVisibility(View.GONE);

        } else if (languageSet.getInt("languages", 0) == 1) {

            config.locale = Locale.TRADITIONAL_CHINESE;
            sel1.setVisibility(View.GONE);
            sel2.setVisibility(View.VISIBLE);
            sel3.setVisibility(View.GONE);

        } else {
            config.locale = Locale.ENGLISH;
            sel1.setVisibility(View.GONE);
            sel2.setVisibility(View.GONE);
            sel3.setVisibility(View.VISIBLE);
        }
        // Applied on every open, so the Resources match the stored choice even when another screen
        // changed it, for example SettingsFragment writing 1 or 2.
        mResources.updateConfiguration(config, dm);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-out exit that pairs with the slide-in used by launch.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
