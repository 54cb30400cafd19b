/*
 * Opens a screen from the settings fragment for the tapped entry: one of two guide pages,
 * GetProActivity, ActivityReward or SetStartActivity. Each branch builds an intent against the
 * fragment's context and starts it from the fragment.
 */
package airpods;

import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import com.l2p.android.wonderpods.ActivityReward;
import com.l2p.android.wonderpods.GetProActivity;
import com.l2p.android.wonderpods.GuideActivity;
import com.l2p.android.wonderpods.SetStartActivity;
import com.l2p.android.wonderpods.SettingActivity;

/**
 * One instance serves each settings entry, and mode decides which screen onPreferenceClick
 * opens; onPreferenceChange opens the same one.
 */
public final class SettingsPreferenceListener implements Preference.OnPreferenceChangeListener,
        Preference.OnPreferenceClickListener {
    public final int mode;
    public final SettingActivity.SettingFragment fragment;

    public SettingsPreferenceListener(SettingActivity.SettingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onPreferenceChange(Preference it) {
        onPreferenceClick(it);
    }

    @Override
    public final void onPreferenceClick(Preference it) {
        // Mode 1 opens GetProActivity, 2 ActivityReward, 3 SetStartActivity, 4 the guide with
        // page_category 1, and any other value the guide with page_category 2.
        switch(this.mode) {
            default:
                int defVal = SettingActivity.SettingFragment.defaultValue;
                SettingActivity.SettingFragment curFragment = (SettingActivity.SettingFragment) this.fragment;
                Intent i = new Intent(curFragment.getContext(), GuideActivity.class);
                Bundle b = new Bundle();
                // GuideActivity receives the category through the intent extras bundle under
                // "page_category".
                b.putInt("page_category", 2);
                i.putExtras(b);
                curFragment.startActivity(i);
                break;
            case 4:
                // This branch differs from the default one only in the category value.
                defVal = SettingActivity.SettingFragment.defaultValue;
                curFragment = (SettingActivity.SettingFragment) this.fragment;
                i = new Intent(curFragment.getContext(), GuideActivity.class);
                b = new Bundle();
                b.putInt("page_category", 1);
                i.putExtras(b);
                curFragment.startActivity(i);
                break;
            // Cases 1 to 3 start their activity with no extras.
            case 1:
                defVal = SettingActivity.SettingFragment.defaultValue;
                curFragment = (SettingActivity.SettingFragment) this.fragment;
                i = new Intent(curFragment.getContext(), GetProActivity.class);
                curFragment.startActivity(i);
                break;
            case 2:
                defVal = SettingActivity.SettingFragment.defaultValue;
                curFragment = (SettingActivity.SettingFragment) this.fragment;
                i = new Intent(curFragment.getContext(), ActivityReward.class);
                curFragment.startActivity(i);
                break;
            case 3:
                defVal = SettingActivity.SettingFragment.defaultValue;
                curFragment = (SettingActivity.SettingFragment) this.fragment;
                i = new Intent(curFragment.getContext(), SetStartActivity.class);
                curFragment.startActivity(i);
        }

    }
}
