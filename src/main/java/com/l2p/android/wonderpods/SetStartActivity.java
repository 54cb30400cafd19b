/*
 * Sets up the screen for picking a start app. onCreate colors the toolbar and background from the
 * saved theme value and decides whether to load a banner ad. It then fills an app list on a
 * background thread and wires the click, item and search listeners, which share this activity and
 * one AppState object. The static instance field points to the activity after onCreate. setAppIcon
 * shows, on the first button of a list, the icon of the package returned by getStartPackage.
 */
package com.l2p.android.wonderpods;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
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

import f.StartItemClickListener;

import airpods.AdInitListener;
import airpods.AdLoadedListener;
import airpods.AppListModel;
import airpods.AppState;
import airpods.SetStartClickListener;
import airpods.SearchTextWatcher;
import airpods.SetStartSaveListener;

import app.tasks.TaskRunner;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

public class SetStartActivity extends AppCompatActivity {

    /**
     * Holds only the begin button, at index 0. setAppIcon reads index 0, so the list must be
     * non-empty before that call.
     */
    public ArrayList beginImageButtons;
    public EditText searchBar;
    public ImageButton clearButton;
    public AdView adView;
    /**
     * Set in onCreate and never reset to null in this class, so it keeps the most recently created
     * activity.
     */
    public static SetStartActivity instance = null;
    public ProgressBar progressBar;
    public RelativeLayout progressLayout;
    public CheckBox checkBox;
    public AppListModel listAdapter;

    /**
     * The old icon is cleared first. If the package is not installed, NameNotFoundException
     * returns early and the button stays empty, with its scale type and clipping unchanged. Only
     * index 0 of the list is used.
     */
    public static void setAppIcon(SetStartActivity setStartActivity, AppState aPI, ArrayList arrayList) {
        ((ImageButton) arrayList.get(0)).setImageDrawable(null);
        Drawable drawable;
        try {
            drawable = setStartActivity.getPackageManager().getApplicationIcon(aPI.getStartPackage());
        } catch (PackageManager.NameNotFoundException unused) {
            return;
        }
        ((ImageButton) arrayList.get(0)).setScaleType(ImageView.ScaleType.FIT_XY);
        ((ImageButton) arrayList.get(0)).setClipToOutline(true);
        ((ImageButton) arrayList.get(0)).setImageDrawable(drawable);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If inflating the layout throws, a garbage collection is requested and inflation is tried
        // once more. A second failure propagates out of onCreate.
        try {
            setContentView(R.layout.activity_set_start);
        } catch (Exception e) {
            System.gc();
            setContentView(R.layout.activity_set_start);
        }
        SharedPreferences prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE);
        // A value of 2 selects the dark colors. Any other value, including the default 1 when the
        // key is unset, selects the light colors.
        int valueSelTheme = prefs.getInt("theme_sel_theme", 1);
        TextView mainTextView = findViewById(R.id.txt_toolbar);
        TextView mTxtViewSubtitle = findViewById(R.id.txt_toolbar_subtitle);
        LinearLayout mLLMain = findViewById(R.id.ll_favorite_main);
        TextView mTxtProg = (TextView) findViewById(R.id.progress_txtviw);
        if (valueSelTheme == 2) {
            mainTextView.setTextColor(Color.parseColor("#ffffff"));
            mTxtViewSubtitle.setTextColor(Color.LTGRAY);
            mLLMain.setBackgroundColor(Color.DKGRAY);
            mTxtProg.setTextColor(Color.WHITE);
        } else {
            mainTextView.setTextColor(Color.parseColor("#000000"));
            mTxtViewSubtitle.setTextColor(Color.DKGRAY);
            mLLMain.setBackgroundColor(Color.parseColor("#ffffff"));
            mTxtProg.setTextColor(Color.BLACK);
        }
        instance = SetStartActivity.this;
        progressLayout = findViewById(R.id.progress_layout);
        t_2 companion = AppState.lock;
        AppState aPI = companion.getInstance();
        long count = AppState.getProVersion(this);
        boolean ans = true;
        // Ads load only when count is 0 and isTimeReached returns true for the shared AppState's
        // startTime. For example, count 0 with a false result, or any nonzero count, hides the ad
        // container instead.
        if ((count == 0)) {
            if (ActivityReward.isTimeReached(companion.getInstance().startTime)) {
            } else {
                ans = false;
            }
            if (ans) {
                MobileAds.initialize(this, new AdInitListener(1));
                adView = findViewById(R.id.adView);
                // Assigned only on the ad path, so progressBar stays null when the ad container is
                // hidden.
                progressBar = findViewById(R.id.SetStartAdPb);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdListener(new AdLoadedListener(this, 1));
                adView.loadAd(adRequest);
            }
            else {
                FrameLayout layout = findViewById(R.id.adView_layout);
                layout.setVisibility(View.GONE);
            }
        }
        else {
            FrameLayout layout = findViewById(R.id.adView_layout);
            layout.setVisibility(View.GONE);
        }


        beginImageButtons = new ArrayList();
        beginImageButtons.add(findViewById(R.id.set_start_beginview_img_app1));

        ListView beginList = (ListView) findViewById(R.id.set_start_begin_list_view);
        listAdapter = new AppListModel();
        // The list is filled by a task on its own single-thread executor, so it runs off the main
        // thread. The adapter is created before the task is submitted. The executor ends its
        // thread once the task is done.
        ExecutorService listExecutor = Executors.newSingleThreadExecutor();
        listExecutor.submit(new TaskRunner(this,aPI,beginList,11));
        listExecutor.shutdown();


        ((ImageButton) findViewById(R.id.set_start_beginview_img_app1)).setOnClickListener(new SetStartSaveListener(this, aPI, 0));
        // The item click listener and both SetStartSaveListener instances receive the same
        // AppState object aPI.
        beginList.setOnItemClickListener(new StartItemClickListener(3,this, aPI));


        ((Button) findViewById(R.id.listViewCancel)).setOnClickListener(new SetStartClickListener(this, 1));
        ((Button) findViewById(R.id.listViewOkay)).setOnClickListener(new SetStartSaveListener(this, aPI, 1));


        searchBar = (EditText) findViewById(R.id.beginview_search_bar);
        // The search watcher gets the list view to work on. The cancel, clear and guide buttons
        // share SetStartClickListener with modes 1, 2 and 0.
        searchBar.addTextChangedListener(new SearchTextWatcher(this, beginList, 1));
        clearButton = (ImageButton) findViewById(R.id.beginview_etxt_clear);
        clearButton.setOnClickListener(new SetStartClickListener(this, 2));
        ((ImageButton) findViewById(R.id.btn_guide_image)).setOnClickListener(new SetStartClickListener(this, 0));
        // Runs last, after every view and listener has been set up.
        t_2.requestOppoStartupPermission(this, true);
    }

    /**
     * onPause and onResume only call through to the superclass.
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
