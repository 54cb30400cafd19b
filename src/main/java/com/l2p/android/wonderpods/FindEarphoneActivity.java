/*
 * Builds the find screen: the list of last known places, read from the default shared preferences,
 * plus a permission button and a help button. readItems parses each saved entry, skips any with
 * too few parts, and sorts the result with ItemOrderComparator before the adapter gets it. The
 * list is read once in onCreate, so entries saved while the screen is open appear only when it is
 * created again.
 */
package com.l2p.android.wonderpods;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import airpods.ActionClickListener;
import airpods.FindListItem;
import airpods.ItemAdapter;
import airpods.ItemOrderComparator;
import airpods.PermissionHelper;
import airpods.ShowDialogClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceManager;

/**
 * Lists where each pair of earphones was last seen, newest disconnect first, from the
 * find_device_list entries that the receiver writes on disconnect
 * ("mac/name/longitude/latitude/disconnectMillis/fixMillis"). A row click opens it and moves the
 * map there.
 */
public final class FindEarphoneActivity extends AppCompatActivity {
    public static GoogleMap googleMap;
    public ActivityResultLauncher permissionLauncher;
    public ItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_earphone);
        googleMap = new GoogleMap();
        m6.v_2.a = this;
        // The launcher is registered in onCreate, before the activity starts, as the result API
        // requires; the key takes the next local request code so it is unique within this
        // activity, and its callback ignores the result.
        this.permissionLauncher = this.mActivityResultRegistry.register("activity_rq#" + this.mNextLocalRequestCode.getAndIncrement(), this, new ActivityResultContracts.RequestMultiplePermissions(), result -> { });
        findViewById(R.id.find_permission).setOnClickListener(new ActionClickListener(new PermissionHelper(this), this, 0));
        findViewById(R.id.find_help).setOnClickListener(new ShowDialogClickListener());
        this.adapter = new ItemAdapter(this, readItems(this));
        ((ListView) findViewById(R.id.find_list)).setAdapter(this.adapter);
    }

    public static ArrayList readItems(Context context) {
        ArrayList items = new ArrayList();
        // getStringSet returns null when nothing has been saved yet, which leaves the list empty.
        Set<String> entries = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), MODE_PRIVATE).getStringSet("find_device_list", null);
        if (entries != null) {
            for (String entry : entries) {
                // For example "M/a/b/1.5/2.5/100/200" splits into seven parts: n is 7, the name
                // joins parts 1 and 2 into "a/b", and parts 3 to 6 are parsed as two doubles and
                // then two longs.
                String[] parts = entry.split("/");
                int n = parts.length;
                // Fewer than six parts cannot hold the mac, a name and four numbers, so the entry
                // is skipped; with exactly six, the name is parts[1] alone. A part that does not
                // parse as a number still throws.
                if (n < 6) {
                    continue;
                }
                // A name holding '/' spans several parts between the mac and the four numbers.
                String name = TextUtils.join("/", Arrays.copyOfRange(parts, 1, n - 4));
                items.add(new FindListItem(name, parts[0], Double.parseDouble(parts[n - 4]), Double.parseDouble(parts[n - 3]),
                        Long.parseLong(parts[n - 2]), Long.parseLong(parts[n - 1])));
            }
        }
        // Sorting happens after every entry is read, since a string set keeps no order of its own.
        items.sort(ItemOrderComparator.INSTANCE);
        return items;
    }
}
