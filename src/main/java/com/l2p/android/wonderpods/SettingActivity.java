/*
 * Hosts a preference screen. onCreate sets the layout and adds a SettingFragment into the
 * R.id.settings container through a fragment transaction it builds directly. The fragment inflates
 * R.xml.etc_preference, installs it as its current screen, then attaches a
 * SettingsPreferenceListener to each of eight keys. onRequestPermissionsResult shows a toast for
 * request codes 100 and 101. Only code 100 with a denied result also closes the activity.
 */
package com.l2p.android.wonderpods;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import airpods.SettingsPreferenceListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceInflater;

public final class SettingActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // getClass() throws NullPointerException if the manager is null, so this line acts as a
        // null check.
        fragmentManager.getClass();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(R.id.settings, new SettingFragment(), null, 2);
        // Passing false commits without allowing state loss, so this throws if the activity state
        // has already been saved.
        transaction.commitInternal(false);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For code 100, anyDenied becomes true as soon as one entry equals -1, the
        // PackageManager.PERMISSION_DENIED value. For example, {0, -1, 0} gives true, so the toast
        // shows and the activity finishes. An empty array leaves it false.
        if (requestCode == 100) {
            int length = grantResults.length;
            boolean anyDenied = false;
            int index = 0;
            while (index < length) {
                int result = grantResults[index];
                index++;
                // Once anyDenied is true, later entries are no longer compared.
                boolean denied = !anyDenied ? result == -1 : false;
                if (denied) {
                    anyDenied = true;
                }
            }
            if (anyDenied) {
                Toast.makeText(getApplicationContext(), "You need to grant permissions", Toast.LENGTH_LONG).show();
                finish();
            }
        } else if (requestCode == 101) {
            Toast.makeText(getApplicationContext(), "You need tsso grant permissions", Toast.LENGTH_LONG).show();
        }



    }

    /**
     * Shown inside SettingActivity. It builds the screen by hand on the manager's fields instead
     * of through a single library call, and wires one listener per known key.
     */
    public static final class SettingFragment extends PreferenceFragmentCompat {


        public static final int defaultValue = 0;


        public SettingFragment() {
        }

        /**
         * Inflates R.xml.etc_preference, optionally switches to the nested screen named by
         * rootKey, and then attaches listeners. It throws if the manager in mPreferenceManager is not yet set.
         */
        @Override
        public final void onCreatePreferences(String rootKey) {
            PreferenceManager manager = this.mPreferenceManager;
            if (manager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            } else {
                Context context = requireContext();

                // Inflate the preference XML and make it the current screen
                manager.mNoCommit = true;
                PreferenceInflater inflater = new PreferenceInflater(context, manager);
                XmlResourceParser parser = context.getResources().getXml(R.xml.etc_preference);
                PreferenceGroup inflated;
                try {
                    // The parser is closed in the finally block even when inflate throws.
                    inflated = inflater.inflate(parser);
                } finally {
                    parser.close();
                }
                // The XML root must be a PreferenceScreen, or this cast throws ClassCastException.
                PreferenceScreen rootScreen = (PreferenceScreen) inflated;
                Preference target = rootScreen;
                target.onAttachedToHierarchy(manager);
                // mNoCommit stays true while the tree attaches, so edits made during attachment
                // collect in mEditor. That editor is applied once here, and only then is mNoCommit
                // cleared.
                SharedPreferences.Editor editor = manager.mEditor;
                if (editor != null) {
                    editor.apply();
                }
                manager.mNoCommit = false;

                // With a null rootKey the whole inflated screen is used. A key that names a nested
                // PreferenceScreen selects that screen. A key for a plain preference, or a key
                // that is not found (null fails instanceof), throws IllegalArgumentException.
                if (rootKey != null) {
                    target = rootScreen.findPreference(rootKey);
                    if (!(target instanceof PreferenceScreen)) {
                        throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
                    }
                }
                PreferenceScreen newScreen = (PreferenceScreen) target;
                PreferenceManager currentManager = this.mPreferenceManager;
                PreferenceGroup currentScreen = currentManager.mPreferenceScreen;
                boolean changed;
                // The old screen's onDetached() runs only when it is replaced. Setting the same
                // screen again changes nothing.
                if (newScreen != currentScreen) {
                    if (currentScreen != null) {
                        currentScreen.onDetached();
                    }
                    currentManager.mPreferenceScreen = newScreen;
                    changed = true;
                } else {
                    changed = false;
                }

                // While mInitDone is still false, only mHavePrefs is set and no message is queued
                // here.
                if (changed && newScreen != null) {
                    mHavePrefs = true;
                    if (mInitDone) {
                        Handler handler = this.mHandler;
                        // Message 1 is queued at most once while pending, and only when mInitDone is
                        // true.
                        if (!handler.hasMessages(1)) {
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                }

                // Each key must exist in the XML with the cast type, or this throws. The checkbox
                // and list preferences take their listener in mOnChangeListener, the others in
                // mOnClickListener. Each one gets a distinct listener mode from 0 to 7.
                CheckBoxPreference preference = (CheckBoxPreference) findPreference("key_battery_box");
                Intrinsics.checkNotNull(preference);
                preference.mOnChangeListener = new SettingsPreferenceListener(this, 0);


                // The same variable is reused for each plain Preference. Each lookup replaces the
                // previous one after its listener is set.
                Preference preCase = findPreference("buy_pro_setting");
                Intrinsics.checkNotNull(preCase);
                preCase.mOnClickListener = new SettingsPreferenceListener(this, 1);


                preCase = findPreference("rewarded_setting");
                Intrinsics.checkNotNull(preCase);
                preCase.mOnClickListener =
                        new SettingsPreferenceListener(this, 2);



                preCase = findPreference("set_start_program");
                Intrinsics.checkNotNull(preCase);
                preCase.mOnClickListener =
                        new SettingsPreferenceListener(this, 3);



                preCase = findPreference("key_contact_us");
                Intrinsics.checkNotNull(preCase);
                preCase.mOnClickListener =
                        new SettingsPreferenceListener(this, 4);


                preCase = findPreference("dev_info_setting");
                Intrinsics.checkNotNull(preCase);
                preCase.mOnClickListener =
                        new SettingsPreferenceListener(this, 5);


                ListPreference notiPrefernce = (ListPreference) findPreference("key_noti_setting");
                Intrinsics.checkNotNull(notiPrefernce);
                ListPreference notiPref = notiPrefernce;
                notiPref.mOnChangeListener = new SettingsPreferenceListener(this, 6);

                ListPreference listPreferenceLang = (ListPreference) findPreference("key_lang_setting");
                Intrinsics.checkNotNull(listPreferenceLang);
                ListPreference langPref = listPreferenceLang;
                langPref.mOnChangeListener = new SettingsPreferenceListener(this, 7);


            }

        }

        /**
         * onResume and onPause only call through to the superclass.
         */
        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
        }
    }
}
