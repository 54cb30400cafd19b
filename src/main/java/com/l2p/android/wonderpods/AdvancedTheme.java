/*
 * Lets the user pick an app theme from cards grouped into light and dark, 2D and 3D, standard and
 * pro rows, and stores the choice in the default shared preferences. onCreate reads the stored
 * selection and sets the switch and row visibility through applyThemeMode. It then outlines the
 * selected card and makes this activity the click handler of all sixteen cards. onClick writes the
 * switch state and a theme tag for the clicked card. It then either just closes the screen, when
 * it was opened from the sliding window, or relaunches MainActivity so the new theme is shown.
 */
package com.l2p.android.wonderpods;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import base.FunctionActivity;

import listeners.NavigationClickListener;

import com.google.android.material.card.MaterialCardView;

import compat.ColorCompat;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.SetsKt;

import util.ViewUtils;
import androidx.preference.PreferenceManager;

public final class AdvancedTheme extends FunctionActivity implements View.OnClickListener {
    /**
     * Eight row containers; applyThemeMode shows one group of four and hides the other four.
     */
    public HorizontalScrollView dark3dLayout;
    public HorizontalScrollView dark2dLayout;
    public HorizontalScrollView light3dLayout;
    public HorizontalScrollView light2dLayout;

    public HorizontalScrollView proLight3dLayout;
    public HorizontalScrollView proLight2dLayout;
    public HorizontalScrollView proDark3dLayout;
    public HorizontalScrollView proDark2dLayout;

    /**
     * Labels on either side of the switch; the label for the active mode is white and the other
     * uses the primary color.
     */
    public TextView switchTextTrue;
    public TextView switchTextFalse;

    /**
     * Set only from the "SlidingWindow" extra in onCreate; it decides whether onClick just
     * finishes or also relaunches MainActivity.
     */
    public boolean fromSlidingWindow;
    public SwitchCompat themeSwitch;

    public AdvancedTheme() { }

    /**
     * true shows the four light rows, hides the four dark rows, colors the "true" label white and
     * the "false" label primary; false does the exact reverse, so each call leaves one group of
     * four visible.
     */
    public final void applyThemeMode(final boolean resetTheme) {
        if (resetTheme) {
            proLight3dLayout.setVisibility(View.VISIBLE);
            proLight2dLayout.setVisibility(View.VISIBLE);
            light3dLayout.setVisibility(View.VISIBLE);
            light2dLayout.setVisibility(View.VISIBLE);

            proDark3dLayout.setVisibility(View.GONE);
            proDark2dLayout.setVisibility(View.GONE);
            dark3dLayout.setVisibility(View.GONE);
            dark2dLayout.setVisibility(View.GONE);

            switchTextTrue.setTextColor(ColorCompat.getColor(getApplicationContext(),
                    R.color.white));
            switchTextFalse.setTextColor(ColorCompat.getColor(getApplicationContext(),
                    R.color.colorPrimary));
        } else {
            proLight3dLayout.setVisibility(View.GONE);
            proLight2dLayout.setVisibility(View.GONE);
            light3dLayout.setVisibility(View.GONE);
            light2dLayout.setVisibility(View.GONE);

            proDark3dLayout.setVisibility(View.VISIBLE);
            proDark2dLayout.setVisibility(View.VISIBLE);
            dark3dLayout.setVisibility(View.VISIBLE);
            dark2dLayout.setVisibility(View.VISIBLE);

            switchTextTrue.setTextColor(ColorCompat.getColor(getApplicationContext(),
                    R.color.colorPrimary));
            switchTextFalse.setTextColor(ColorCompat.getColor(getApplicationContext(),
                    R.color.white));
        }
    }

    @Override
    public void onClick(final View view) {
        // Opens the same default preferences file, in private mode, that onCreate reads from.
        final SharedPreferences themeSave =
                getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this),
                        MODE_PRIVATE);
        //noinspection ConstantConditions
        SharedPreferences.Editor editor = themeSave.edit();
        // A checked switch is stored as 1 and an unchecked one as 2.
        editor.putInt("theme_sel_theme",
                themeSwitch.isChecked() ? 1 : 2);
        // Maps the clicked card ID to its theme tag; most tags equal the ID name, but
        // theme_normal_3d_white becomes theme_3d_white, theme_normal_3d_sg becomes theme_3d_dark
        // and theme_pro_3d_sg becomes theme_pro_3d_dark.
        String dispTheme;
        //noinspection ConstantConditions
        switch (view.getId()) {
            case R.id.theme_pro_2d_dark: {
                dispTheme = "theme_pro_2d_dark";
                break;
            }
            case R.id.theme_pro_2d_black: {
                dispTheme = "theme_pro_2d_black";
                break;
            }
            case R.id.theme_pro_2d_sg_dark: {
                dispTheme = "theme_pro_2d_sg_dark";
                break;
            }
            case R.id.theme_pro_2d_black_dark: {
                dispTheme = "theme_pro_2d_black_dark";
                break;
            }
            case R.id.theme_pro_2d_sg: {
                dispTheme = "theme_pro_2d_sg";
                break;
            }
            case R.id.theme_pro_2d_white: {
                dispTheme = "theme_pro_2d_white";
                break;
            }
            case R.id.theme_2d_white: {
                dispTheme = "theme_2d_white";
                break;
            }
            case R.id.theme_2d_pink: {
                dispTheme = "theme_2d_pink";
                break;
            }
            case R.id.theme_2d_dark: {
                dispTheme = "theme_2d_dark";
                break;
            }
            case R.id.theme_2d_black: {
                dispTheme = "theme_2d_black";
                break;
            }
            case R.id.theme_2d_pink_dark: {
                dispTheme = "theme_2d_pink_dark";
                break;
            }
            case R.id.theme_2d_black_dark: {
                dispTheme = "theme_2d_black_dark";
                break;
            }
            case R.id.theme_normal_3d_white: {
                dispTheme = "theme_3d_white";
                break;
            }
            case R.id.theme_normal_3d_sg: {
                dispTheme = "theme_3d_dark";
                break;
            }
            case R.id.theme_pro_3d_sg: {
                dispTheme = "theme_pro_3d_dark";
                break;
            }
            case R.id.theme_pro_3d_white: {
                dispTheme = "theme_pro_3d_white";
                break;
            }
            // Any view ID not listed above falls back to the standard light 3D tag.
            default:
                dispTheme = "theme_3d_white";
        }
        editor.putString("sel_theme_tag", dispTheme);
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new values when the next activity reads them.
        editor.apply();
        // Return to the caller, or relaunch the main activity to display the new theme
        if (fromSlidingWindow) {
            finish();
        } else {
            final Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP removes activities stacked above an existing MainActivity, and finish
            // closes this screen too, so the picker is not left on the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean resetTheme = false;
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        final Bundle b = intent.getExtras();
        // Missing extras or a false flag leave fromSlidingWindow false, which makes onClick
        // relaunch MainActivity.
        if (b != null && b.getBoolean("SlidingWindow")) {
            fromSlidingWindow = true;

        }
        setContentView(R.layout.activity_advanced_theme);

        proLight3dLayout = findViewById(R.id.theme_layout_light_pro_3d);
        proDark3dLayout = findViewById(R.id.theme_layout_dark_pro_3d);
        proLight2dLayout = findViewById(R.id.theme_layout_light_pro_2d);
        proDark2dLayout = findViewById(R.id.theme_layout_dark_pro_2d);
        light3dLayout = findViewById(R.id.theme_layout_light_3d);
        dark3dLayout = findViewById(R.id.theme_layout_dark_3d);
        light2dLayout = findViewById(R.id.theme_layout_light_2d);
        dark2dLayout = findViewById(R.id.theme_layout_dark_2d);

        switchTextFalse = findViewById(R.id.theme_switch_false);
        switchTextTrue = findViewById(R.id.theme_switch_true);
        themeSwitch = findViewById(R.id.theme_switch);

        // The switch gets its own listener, separate from this activity's onClick.
        themeSwitch.setOnClickListener(new NavigationClickListener(this, 3));

        final SharedPreferences themeSave = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE);
        // Defaults to the pro light 3D tag when nothing has been saved yet.
        final String curTheme = themeSave.getString("sel_theme_tag",
                "theme_pro_3d_white");
        // The stored tag is parsed into a name-to-integer map, from which the mode flag and the ID
        // of the card to outline are read.
        final LinkedHashMap<String, Integer> selTheme = ViewUtils.parseMap(curTheme);

        final Integer selResetTheme = selTheme.get("theme_sel_theme");
        // Only a stored 1 selects the light rows; a missing key or any other value, such as 2,
        // keeps the dark rows.
        if (selResetTheme != null && selResetTheme == 1) {
            resetTheme = true;
        }
        // Without a "theme_disp" entry, the pro light 3D card is the one outlined.
        final int selViewID = selTheme.getOrDefault("theme_disp", R.id.theme_pro_3d_white);

        // The switch and the rows are set from the same flag, so they start out in agreement.
        themeSwitch.setChecked(resetTheme);
        applyThemeMode(resetTheme);
        /*
         * Highlight the selected theme and assign click events
         */
        final MaterialCardView selViewBKG
                = (MaterialCardView) findViewById(selViewID);
        // The selected card gets a purple stroke 2dp wide; applyDimension converts that to pixels
        // for this screen, e.g. 4 pixels at a density of 2.0, and the int cast drops any fraction.
        selViewBKG.setStrokeColor(ColorCompat.getColor(getApplicationContext(),
                R.color.purple_200));
        selViewBKG.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2, getResources().getDisplayMetrics()));

        final MaterialCardView proL3DV, proL3DWV, proL2DV, proL2DWV, proL2DBV, proL2DDV,
                                proD2DWV, proD2DBV;
        final MaterialCardView light3DN, dark3DN, white2DN, black2DN, pink2DN, dark2DN,
                               dark2DB, pink2DB;

        // The eight pro cards here and the eight standard cards below all go to onClick, which
        // tells them apart by view ID.
        proL3DV = findViewById(R.id.theme_pro_3d_white);
        proL3DWV = findViewById(R.id.theme_pro_3d_sg);
        proL2DV = findViewById(R.id.theme_pro_2d_white);
        proL2DWV = findViewById(R.id.theme_pro_2d_sg);
        proL2DBV = findViewById(R.id.theme_pro_2d_black);
        proL2DDV = findViewById(R.id.theme_pro_2d_dark);
        proD2DWV = findViewById(R.id.theme_pro_2d_sg_dark);
        proD2DBV = findViewById(R.id.theme_pro_2d_black_dark);

        proL3DV.setOnClickListener(AdvancedTheme.this);
        proL3DWV.setOnClickListener(AdvancedTheme.this);
        proL2DV.setOnClickListener(AdvancedTheme.this);
        proL2DWV.setOnClickListener(AdvancedTheme.this);
        proL2DBV.setOnClickListener(AdvancedTheme.this);
        proL2DDV.setOnClickListener(AdvancedTheme.this);
        proD2DWV.setOnClickListener(AdvancedTheme.this);
        proD2DBV.setOnClickListener(AdvancedTheme.this);

        light3DN = findViewById(R.id.theme_normal_3d_white);
        dark3DN = findViewById(R.id.theme_normal_3d_sg);
        white2DN = findViewById(R.id.theme_2d_white);
        black2DN = findViewById(R.id.theme_2d_black);
        pink2DN = findViewById(R.id.theme_2d_pink);
        dark2DN = findViewById(R.id.theme_2d_dark);
        dark2DB = findViewById(R.id.theme_2d_black_dark);
        pink2DB = findViewById(R.id.theme_2d_pink_dark);

        light3DN.setOnClickListener(AdvancedTheme.this);
        dark3DN.setOnClickListener(AdvancedTheme.this);
        white2DN.setOnClickListener(AdvancedTheme.this);
        black2DN.setOnClickListener(AdvancedTheme.this);
        pink2DN.setOnClickListener(AdvancedTheme.this);
        dark2DN.setOnClickListener(AdvancedTheme.this);
        dark2DB.setOnClickListener(AdvancedTheme.this);
        pink2DB.setOnClickListener(AdvancedTheme.this);
    }

    // Card IDs of the themes that don't need the Pro version
    public static final Set<Integer> defViewID = SetsKt.setOf(new Integer[]{
            R.id.theme_2d_pink, R.id.theme_2d_pink_dark,
            R.id.theme_2d_black, R.id.theme_2d_black_dark,
            R.id.theme_2d_white, R.id.theme_2d_dark,
            R.id.theme_normal_3d_sg, R.id.theme_normal_3d_white});

    static {
        // The eight pro card IDs, the counterpart of defViewID; together the two sets cover all
        // sixteen cards registered in onCreate.
        SetsKt.setOf(new Integer[]{
                R.id.theme_pro_2d_sg, R.id.theme_pro_2d_sg_dark,
                R.id.theme_pro_2d_black, R.id.theme_pro_2d_black_dark,
                R.id.theme_pro_2d_white, R.id.theme_pro_2d_dark,
                R.id.theme_pro_3d_white, R.id.theme_pro_3d_sg});
        // The four 3D cards, two standard and two pro; every other card is 2D.
        SetsKt.setOf(new Integer[]{
                R.id.theme_pro_3d_white, R.id.theme_pro_3d_sg,
                R.id.theme_normal_3d_sg, R.id.theme_normal_3d_white});
    }
}
