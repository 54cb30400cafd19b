/*
 * Builds the screen that shows and edits saved function assignments, each pairing the function at
 * slot i with a "2번" or "4번" option and a second function index. onCreate opens the "controller"
 * preferences before anything reads them. It then scans keys adv0 to adv4, adds each stored entry
 * to slots and appends one readable line per entry to textView8. Next the three spinners are
 * filled, and the buttons get listeners that receive this activity, the list-click ones also
 * receiving textView8. getFunctionName turns stored indices back into labels for that display.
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

import app.ui.media.FunctionListClickListener;
import app.ui.media.SpinnerSelectionListener;

import java.util.ArrayList;
import java.util.List;

import listeners.NavigationClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class NewFunctionActivity extends FunctionActivity {
    public static final int STABLE = 0;

    public int playCount;
    public int clickMode;
    public int nextCount;

    public SharedPreferences prefs;
    /**
     * One (slot 0–4, raw stored string) pair per saved entry, added in ascending slot order.
     */
    public final ArrayList slots = new ArrayList(10);

    /**
     * Picks the list by view id: spinner1 gets the labels for indices 0–4, spinner2 the two
     * options for a first field of 0 or 1, and spinner3 all eleven labels for 0–10. This way
     * positions match getFunctionName.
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
            new_list =  new ArrayList(2);
            new_list.add("2번");
            new_list.add("4번");
        } else if (spinner.getId() == R.id.spinner3) {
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
        // An unknown spinner id ends here with UninitializedPropertyAccessException; the throw
        // null after it is never reached.
        if (new_list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("new_list");
            throw null;
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_list, new_list);
        adapter.setDropDownViewResource(R.layout.spinner_list);
        spinner.setAdapter(adapter);
        // Passes mode 1 where RemapFunctionActivity passes 2.
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(spinner, this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_function);

        View view = findViewById(R.id.textView8);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textView8)");
        TextView textView = (TextView) view;
        // prefs must be set before the loop below, since getPrefs throws while it is still null.
        SharedPreferences sharedPreferences = getSharedPreferences("controller", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "this.getSharedPreference…r\", Context.MODE_PRIVATE)");
        prefs = sharedPreferences;

        // 저장된 설정을 읽어 화면에 표시
        for (int i = 0; i < 5; i++) {
            // Keys run "adv0" to "adv4"; "-1" is both the default for a missing key and the
            // empty-slot marker.
            String adv = Intrinsics.stringPlus("adv", i);
            String value = this.getPrefs().getString(adv.toString(), "-1");
            if (!Intrinsics.areEqual(value, "-1")) {
                // 리스트에 내용 추가
                this.slots.add(new Pair(i, String.valueOf(value)));
                Intrinsics.checkNotNull(value);
                // A value like "1/7" splits into ["1", "7"]; without a slash parts.get(1) throws
                // IndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
                List parts = StringsKt.split(value, new String[]{"/"}, false, 0);
                String device = "";

                // A first field of 0 shows "2번", 1 shows "4번", and any other number leaves the
                // label empty.
                if (Integer.parseInt((String)parts.get(0)) == 0) {
                    device = "2번";
                } else if (Integer.parseInt((String)parts.get(0)) == 1) {
                    device = "4번";
                }

                // Slot 0 holding "1/7" appends "재생->4번 클릭 시 ->볼륨업"; the entry is already in slots
                // even if parsing here throws.
                textView.append(this.getFunctionName(i) + "->" + device + " 클릭 시 ->" + this.getFunctionName(Integer.parseInt((String) parts.get(1))) + "\n");
            }
        }

        View spinnerView1 = findViewById(R.id.spinner1);
        Intrinsics.checkNotNullExpressionValue(spinnerView1, "findViewById(R.id.spinner1)");
        View spinnerView2 = findViewById(R.id.spinner2);
        Intrinsics.checkNotNullExpressionValue(spinnerView2, "findViewById(R.id.spinner2)");
        View spinnerView3 = findViewById(R.id.spinner3);
        Intrinsics.checkNotNullExpressionValue(spinnerView3, "findViewById(R.id.spinner3)");
        Spinner spinner1 = (Spinner)spinnerView1;
        Spinner spinner2 = (Spinner)spinnerView2;
        Spinner spinner3 = (Spinner)spinnerView3;
        setupSpinner(spinner1);
        setupSpinner(spinner2);
        setupSpinner(spinner3);

        // Buttons 4, 5 and 2 get FunctionListClickListener with the status TextView and codes 0, 1
        // and 2; button3 gets NavigationClickListener with 6.
        View button4 = findViewById(R.id.button4);
        Intrinsics.checkNotNullExpressionValue(button4, "findViewById(R.id.button4)");
        ((Button)button4).setOnClickListener(new FunctionListClickListener(this, textView, 0));

        View button5 = findViewById(R.id.button5);
        Intrinsics.checkNotNullExpressionValue(button5, "findViewById(R.id.button5)");
        ((Button)button5).setOnClickListener(new FunctionListClickListener(this, textView, 1));

        View button3 = findViewById(R.id.button3);
        Intrinsics.checkNotNullExpressionValue(button3, "findViewById(R.id.button3)");
        ((Button)button3).setOnClickListener(new NavigationClickListener(this, 6));

        View button2 = findViewById(R.id.button2);
        Intrinsics.checkNotNullExpressionValue(button2, "findViewById(R.id.button2)");
        ((Button)button2).setOnClickListener(new FunctionListClickListener(this, textView, 2));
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
     * Indices 0–10 map to labels and any other value, such as -1 or 11, gives "N/T"; labels 5–10
     * lack the spaces that the spinner3 entries have.
     */
    public final String getFunctionName(int idx) {
        String name = "N/T";
        switch (idx){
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
