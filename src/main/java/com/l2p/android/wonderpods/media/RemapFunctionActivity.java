/*
 * Builds the screen that shows and edits saved remappings, each pairing the function at slot i
 * with another function index. Two spinners are filled first. onCreate then opens the "controller"
 * preferences, reads keys "0" to "4", stores each set entry in slots and appends one line per
 * entry to textView8. Buttons 4, 5 and 2 get RemapListClickListener with textView8 and codes 0, 1
 * and 2, and button3 gets NavigationClickListener with 7. getFunctionName turns stored indices
 * back into labels.
 */
package com.l2p.android.wonderpods.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.l2p.android.wonderpods.R;

import base.FunctionActivity;

import app.ui.media.RemapListClickListener;
import app.ui.media.SpinnerSelectionListener;

import java.util.ArrayList;

import listeners.NavigationClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class RemapFunctionActivity extends FunctionActivity {
    public static final int STABLE = 0;

    public int playCount;
    public int nextCount;

    public SharedPreferences prefs;
    /**
     * One (slot 0–4, parsed target index as Integer) pair per saved entry in ascending slot order,
     * where NewFunctionActivity keeps the raw string.
     */
    public final ArrayList slots = new ArrayList(10);

    /**
     * spinner1 offers the labels for indices 0–4 and spinner2 all eleven for 0–10, so positions
     * match getFunctionName. Any other id leaves new_list null and throws
     * UninitializedPropertyAccessException below.
     */
    public final void setupSpinner(final Spinner spinner) {
        ArrayList new_list;
        if (spinner.getId() == R.id.spinner1) {
            new_list =  new ArrayList(5);
            new_list.add("재생");
            new_list.add("다음곡");
            new_list.add("이전곡");
            new_list.add("빨리감기");
            new_list.add("되감기");
        } else if (spinner.getId() == R.id.spinner2) {
            new_list = new ArrayList(10);
            new_list.add("재생");
            new_list.add("다음곡");
            new_list.add("이전곡");
            new_list.add("빨리감기");
            new_list.add("되감기");
            new_list.add("구글 어시스턴스");
            new_list.add("현재 시간 알림");
            new_list.add("볼륨 업");
            new_list.add("볼륨 다운");
            new_list.add("곡 이름 말해주기");
            new_list.add("랜덤 재생");
        } else {
            new_list = null;
        }
        if (new_list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("new_list");
            throw null;
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_list, new_list);
        adapter.setDropDownViewResource(R.layout.spinner_list);
        spinner.setAdapter(adapter);
        // Passes mode 2 where NewFunctionActivity passes 1.
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(spinner, this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remap_function);
        View spinnerView1 = findViewById(R.id.spinner1);
        Intrinsics.checkNotNullExpressionValue(spinnerView1, "findViewById(R.id.spinner1)");
        View spinnerView2 = findViewById(R.id.spinner2);
        Intrinsics.checkNotNullExpressionValue(spinnerView2, "findViewById(R.id.spinner2)");
        Spinner spinner1 = (Spinner)spinnerView1;
        Spinner spinner2 = (Spinner)spinnerView2;
        // setupSpinner does not read prefs, so these calls can run before prefs is assigned below.
        setupSpinner(spinner1);
        setupSpinner(spinner2);

        // 설정 상태
        View view = findViewById(R.id.textView8);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textView8)");
        TextView textView8 = (TextView) view;
        SharedPreferences sharedPreferences = getSharedPreferences("controller", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "this.getSharedPreference…r\", Context.MODE_PRIVATE)");
        // Must precede the loop, since getPrefs throws until prefs is set.
        prefs = sharedPreferences;

        // 저장된 설정을 읽어 화면에 표시
        for (int i = 0; i < 5; i++) {
            // Keys here are the bare digits "0" to "4", not the "adv" keys NewFunctionActivity
            // reads; "-1" marks an unset slot.
            String value = this.getPrefs().getString(String.valueOf(i), "-1");
            if (!Intrinsics.areEqual(value, "-1")) {
                // A value "7" at slot 3 becomes Pair(3, 7) and the line "빨리감기->볼륨업". A non-numeric
                // value throws NumberFormatException before anything is added for that slot.
                this.slots.add(new Pair(i, Integer.parseInt((String)value)));
                textView8.append(this.getFunctionName(i) + "->" + this.getFunctionName(Integer.parseInt(value)) + "\n");
            }
        }

        View button3 = findViewById(R.id.button3);
        Intrinsics.checkNotNullExpressionValue(button3, "findViewById(R.id.button3)");
        ((Button)button3).setOnClickListener(new NavigationClickListener(this, 7));

        View button4 = findViewById(R.id.button4);
        Intrinsics.checkNotNullExpressionValue(button4, "findViewById(R.id.button4)");
        ((Button)button4).setOnClickListener(new RemapListClickListener(this, textView8, 0));

        View button5 = findViewById(R.id.button5);
        Intrinsics.checkNotNullExpressionValue(button5, "findViewById(R.id.button5)");
        ((Button)button5).setOnClickListener(new RemapListClickListener(this, textView8, 1));

        View button2 = findViewById(R.id.button2);
        Intrinsics.checkNotNullExpressionValue(button2, "findViewById(R.id.button2)");
        ((Button)button2).setOnClickListener(new RemapListClickListener(this, textView8, 2));
    }

    /**
     * Returns the preferences set in onCreate, and throws UninitializedPropertyAccessException if
     * called before then.
     */
    public final SharedPreferences getPrefs() {
        SharedPreferences preferences;
        if (this.prefs != null) {
            preferences = this.prefs;
            return preferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
    }

    /**
     * Same table as in NewFunctionActivity: 0–10 give labels, and anything else gives "N/T".
     */
    public final String getFunctionName(int serviceName) {
        String name = "N/T";
        switch (serviceName){
            case 0:
                name = "재생";
                break;
            case 1:
                name = "다음곡";
                break;
            case 2:
                name = "이전곡";
                break;
            case 3:
                name = "빨리감기";
                break;
            case 4:
                name = "되감기";
                break;
            case 5:
                name = "구글어시스턴스";
                break;
            case 6:
                name = "현재시간알림";
                break;
            case 7:
                name = "볼륨업";
                break;
            case 8:
                name = "볼륨다운";
                break;
            case 9:
                name = "곡 이름 말해주기";
                break;
            case 10:
                name = "랜덤재생";
                break;
        }

        return name;
    }
}
