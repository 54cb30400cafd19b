/*
 * Lets the user pick up to four favorite apps, shown as icon buttons above a searchable list of
 * apps. onCreate applies a theme from default preferences, optionally loads a banner ad, builds
 * the list on a background executor and wires the slot buttons, list rows, search field and dialog
 * buttons to listeners that share the single AppState instance. setAppIcons redraws the four slot
 * buttons from AppState. removeFavorite is the path that clears one favorite: it updates the list
 * model first, then AppState, then the icons.
 */
package com.l2p.android.wonderpods;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.media.session.t_2;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import ui.BaseActivity;
import ui.FavoriteItemClickListener;

import airpods.AdInitListener;
import airpods.AdLoadedListener;
import airpods.AppListModel;
import airpods.AppState;
import airpods.FavoriteActivityClickListener;
import airpods.FavoriteSlotClickListener;
import airpods.SearchTextWatcher;

import app.tasks.TaskRunner;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.preference.PreferenceManager;


public class FavoriteActivityJava extends BaseActivity {
    /**
     * Set to the most recently created activity in onCreate; nothing in this class clears it.
     */
    public static FavoriteActivityJava instance;
    public AppListModel adapter;
    /**
     * Raw list holding the four slot ImageButtons in slot order, so index 0 is the first slot;
     * setAppIcons needs all four entries to exist.
     */
    public ArrayList appIcons;
    public CheckBox checkBox;
    public EditText searchBar;
    public ImageButton clearSearchButton;
    public RelativeLayout progressLayout;
    public AdView adView;
    public ProgressBar adProgressBar;

    // Shows the icons of the installed favorite apps, packed into the first slots.
    public static void setAppIcons(Context context, AppState appState, ArrayList arrayList) {
        // Every button is cleared first, so a slot whose favorite was removed or is no longer
        // installed ends up blank.
        for (int slot = 0; slot < 4; slot++) {
            ((ImageButton) arrayList.get(slot)).setImageDrawable(null);
        }
        int iconSlot = 0;
        // A failed icon lookup skips the catch-free path and leaves iconSlot unchanged. For
        // example, with favorites A (installed), B (missing) and C (installed), A goes to button
        // 0, C to button 1, and buttons 2 and 3 stay blank.
        for (int index = 0; index < 4; index++) {
            try {
                Drawable applicationIcon = context.getPackageManager().getApplicationIcon(appState.getFavorite(index));
                ((ImageButton) arrayList.get(iconSlot)).setScaleType(ImageView.ScaleType.FIT_XY);
                ((ImageButton) arrayList.get(iconSlot)).setClipToOutline(true);
                ((ImageButton) arrayList.get(iconSlot)).setImageDrawable(applicationIcon);
                iconSlot++;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
    }

    public final void removeFavorite(AppState appState, ArrayList arrayList, AppListModel appListModel, int index) {
        // The favorite at index is read before appState.removeFavorite runs, so the list row
        // unchecked is the one stored there at call time.
        appListModel.setChecked(appState.getFavorite(index), Boolean.FALSE);
        appListModel.notifyDataSetChanged();
        appState.removeFavorite(index, "");
        // Redrawing after the removal lets the remaining installed favorites shift down into the
        // freed slot.
        setAppIcons(this, appState, arrayList);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // If inflating throws, a garbage collection is requested and inflation is tried once
            // more; a second failure propagates out of onCreate.
            setContentView(R.layout.activity_favorite);
        } catch (Exception e) {
            System.gc();
            setContentView(R.layout.activity_favorite);
        }
        ((ImageButton) findViewById(R.id.btn_guide_image)).setOnClickListener(new FavoriteActivityClickListener(this, 2));
        TextView toolbarTitle = (TextView) findViewById(R.id.txt_toolbar);
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.ll_favorite_main);
        TextView progressText = (TextView) findViewById(R.id.progress_txtviw);
        TextView toolbarSubtitle = (TextView) findViewById(R.id.txt_toolbar_subtitle);
        // A stored theme value of 2 selects the first color set; any other value, including the
        // default 1 when the key is absent, selects the second.
        if (getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE).getInt("theme_sel_theme", 1) == 2) {
            toolbarTitle.setTextColor(-1);
            toolbarSubtitle.setTextColor(-3355444);
            mainLayout.setBackgroundColor(-12303292);
            progressText.setTextColor(-1);
        } else {
            toolbarTitle.setTextColor(-16777216);
            toolbarSubtitle.setTextColor(-12303292);
            mainLayout.setBackgroundColor(-1);
            progressText.setTextColor(-16777216);
        }
        instance = this;
        this.progressLayout = (RelativeLayout) findViewById(R.id.progress_layout);
        t_2 lock = AppState.lock;
        AppState singleInstance = lock.getInstance();
        // Ads load only when both checks pass; otherwise the ad container is hidden and adView and
        // adProgressBar stay null for this activity.
        if (AppState.getProVersion(this) == 0 && ActivityReward.isTimeReached(lock.getInstance().startTime)) {
            MobileAds.initialize(this, new AdInitListener(0));
            AdView adView = (AdView) findViewById(R.id.adView);
            this.adView = adView;
            this.adProgressBar = (ProgressBar) findViewById(R.id.favoriteAdPb);
            adView.setAdListener(new AdLoadedListener(this, 0));
            this.adView.loadAd(new AdRequest.Builder().build());
        } else {
            ((FrameLayout) findViewById(R.id.adView_layout)).setVisibility(View.GONE);
        }
        // The order here fixes the mapping from AppState favorite index to slot button used by
        // setAppIcons.
        this.appIcons = new ArrayList();
        this.appIcons.add((ImageButton) findViewById(R.id.beginview_img_app1));
        this.appIcons.add((ImageButton) findViewById(R.id.beginview_img_app2));
        this.appIcons.add((ImageButton) findViewById(R.id.beginview_img_app3));
        this.appIcons.add((ImageButton) findViewById(R.id.beginview_img_app4));
        ListView listView = (ListView) findViewById(R.id.begin_list_view);
        this.adapter = new AppListModel();
        // The app list is built off the UI thread on a single-thread executor, which ends its
        // thread once the task is done.
        ExecutorService listExecutor = Executors.newSingleThreadExecutor();
        listExecutor.submit(new TaskRunner(this, singleInstance, listView, 10));
        listExecutor.shutdown();
        View slotView1 = findViewById(R.id.beginview_img_app1);
        View slotView2 = findViewById(R.id.beginview_img_app2);
        View slotView3 = findViewById(R.id.beginview_img_app3);
        View slotView4 = findViewById(R.id.beginview_img_app4);
        ImageButton slotButton1 = (ImageButton) slotView1;
        ImageButton slotButton2 = (ImageButton) slotView2;
        ImageButton slotButton3 = (ImageButton) slotView3;
        ImageButton slotButton4 = (ImageButton) slotView4;
        // These are the same four buttons held in appIcons; each gets its own slot number, 1 to 4,
        // while the Okay button below reuses the same listener type with 0.
        slotButton1.setOnClickListener(new FavoriteSlotClickListener(this, singleInstance, 1));
        slotButton2.setOnClickListener(new FavoriteSlotClickListener(this, singleInstance, 2));
        slotButton3.setOnClickListener(new FavoriteSlotClickListener(this, singleInstance, 3));
        slotButton4.setOnClickListener(new FavoriteSlotClickListener(this, singleInstance, 4));
        // The list, its rows and the search watcher all act on the same ListView that the
        // background task fills.
        listView.setOnItemClickListener(new FavoriteItemClickListener(2, this, singleInstance));
        ((Button) findViewById(R.id.listViewCancel)).setOnClickListener(new FavoriteActivityClickListener(this, 0));
        ((Button) findViewById(R.id.listViewOkay)).setOnClickListener(new FavoriteSlotClickListener(this, singleInstance, 0));
        EditText searchField = (EditText) findViewById(R.id.beginview_search_bar);
        this.searchBar = searchField;
        // The field reference is kept in searchBar so other listeners can reach it through this
        // activity.
        searchField.addTextChangedListener(new SearchTextWatcher(this, listView, 0));
        ImageButton clearButton = (ImageButton) findViewById(R.id.beginview_etxt_clear);
        this.clearSearchButton = clearButton;
        clearButton.setOnClickListener(new FavoriteActivityClickListener(this, 1));
        t_2.requestOppoStartupPermission(this, true);
    }

    /**
     * onPause and onResume only delegate to the superclass; no state of this activity is saved or
     * restored here.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
