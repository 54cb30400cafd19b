/*
 * Presents two model cards and a guide button, and on every resume shows which media model was
 * last configured. Both card listeners share one Holder that wraps an Intent aimed at
 * MediaSettingActivity, and each listener carries its own index: 0 for the normal card and 1 for
 * the pro card. The label comes from the "media_version" int in the default shared preferences,
 * which MediaSettingActivity writes.
 */
package com.l2p.android.wonderpods.media;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.l2p.android.wonderpods.R;

import base.FunctionActivity;

import app.ui.media.ModelClickListener;

import ref.Holder;

import listeners.NavigationClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceManager;


public final class ChooseModelActivity extends FunctionActivity {
    public static final int initialValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_choose_model);
        // A single Holder goes to both card listeners, so both refer to the same Intent object.
        Holder intent = new Holder();
        intent.value = new Intent(this, MediaSettingActivity.class);
        ((ImageButton) findViewById(R.id.btn_guide_image)).setOnClickListener(new NavigationClickListener(this, 5));
        View normalView = findViewById(R.id.choose_normal);
        Intrinsics.checkNotNullExpressionValue(normalView, "findViewById(R.id.choose_normal)");
        ((CardView) normalView).setOnClickListener(new ModelClickListener(intent, this, 0));
        View proView = findViewById(R.id.choose_pro);
        Intrinsics.checkNotNullExpressionValue(proView, "findViewById(R.id.choose_pro)");
        ((CardView) proView).setOnClickListener(new ModelClickListener(intent, this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        View modelView = findViewById(R.id.txt_model);
        Intrinsics.checkNotNullExpressionValue(modelView, "findViewById(R.id.txt_model)");
        TextView txt_model = (TextView) modelView;
        SharedPreferences prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(prefs);
        // Only a stored 1 picks the normal-model label. A stored 0, any other value, and the -1
        // default for a missing key all show the pro label.
        if (prefs.getInt("media_version", -1) == 1) {
            txt_model.setText(getString(R.string.media_action_model));
        } else {
            txt_model.setText(getString(R.string.media_action_model_pro));
        }
    }
}
