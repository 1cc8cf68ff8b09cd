/*
 * Shows the pref_settings screen and listens to its shared preferences while resumed. Turning the
 * "language" switch on selects English and stores 2; turning it off selects Traditional Chinese
 * and stores 1. Both go into the "languages" file that ChangeLanguageActivity uses, and the locale
 * is applied to the static Resources captured by init. The same change raises
 * AndroidApplication.IS_CHANGE_LANGUAGE. The update entry only shows a fixed toast.
 */
package com.zalladex.app.module.foot_tab.my.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.orhanobut.logger.Logger;

import java.util.Locale;

public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    private SwitchPreference language ;
    private Preference update ;
    /**
     * These keys are matched in onSharedPreferenceChanged. ChANGE_lANGUAGE and UPDATA must equal
     * keys in pref_settings, or findPreference returns null and setting the click listener throws.
     */
    public static final String SAVE_PATH_KEY = "setting_save_path";
    public static final String UP_DOWN_KEY = "setting_up_down";
    public static final String UPDATA = "updata";
    public static final String DEFAULT_SAVE_PATH = "/storage/emulated/CoinEach";
    public static final String ChANGE_lANGUAGE ="language";
    private Spannable summary;
    private static Resources mResources;
    private static Context mContext = null;
    private static String country = null;
    private static Locale mDefaultLocale;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.pref_settings);

        // Must come after addPreferencesFromResource, because findPreference only finds
        // preferences that have already been added.
        _initPreferences();

        // Fills the static mResources that onSharedPreferenceChanged reads, taking it from the
        // host activity.
        init(getActivity());

    }

    /**
     * Stores the context, its Resources and the current locale's country code in static fields;
     * each call overwrites the previous values.
     */
    public static void init(Context context) {
        mContext = context;
        mResources = context.getResources();
        country = context.getResources().getConfiguration().locale.getCountry();
    }

    private void _initPreferences() {

        language = (SwitchPreference) findPreference(ChANGE_lANGUAGE);
        update = findPreference(UPDATA);

        update.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Toast.makeText(getActivity(),"目前版本为最新版本",Toast.LENGTH_SHORT).show();
                // Returning false leaves the click unhandled, so default handling for the
                // preference can still run.
                return false;
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so change callbacks arrive only while the
        // fragment is resumed.
        SharedPreferences sharedPreferences = getPreferenceScreen().getSharedPreferences();
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The first two branches exclude each other, while the UP_DOWN_KEY check below runs
        // separately on every change.
        if(key.equals(ChANGE_lANGUAGE)){
            // The switch is kept as ChangeLanguageActivity keeps its choice (the int under
            // "languages"), which HomeActivity and the requests' lang read.
            SharedPreferences languageSet = getActivity().getSharedPreferences("languages", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = languageSet.edit();
            Configuration config = mResources.getConfiguration();
            DisplayMetrics dm = mResources.getDisplayMetrics();
            // A missing switch value reads as false, which selects Traditional Chinese.
            boolean isEn = sharedPreferences.getBoolean(ChANGE_lANGUAGE,false);
            if (isEn){
                config.locale = Locale.ENGLISH;
                editor.putInt("languages", 2);
            }else {
                config.locale = Locale.TRADITIONAL_CHINESE;
                editor.putInt("languages", 1);
            }
            editor.commit();

            mResources.updateConfiguration(config, dm);
            AndroidApplication.IS_CHANGE_LANGUAGE = true;

        }else if(key.equals(SAVE_PATH_KEY)){
            String path = sharedPreferences.getString(SAVE_PATH_KEY,"/sdcard");
        }


        if (key.equals(UP_DOWN_KEY)) {
            boolean up_down = sharedPreferences.getBoolean(UP_DOWN_KEY, false);
            // Logs the new switch value as a string at warning level, for example "true".
            Logger.w(up_down+"");
        }
    }
}
