/*
 * Fills one text screen: the int extra page_category selects a pair of title and body strings, and
 * onCreate sets them into the two TextViews.
 */
package com.l2p.android.wonderpods;

import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one guide page. The int extra page_category picks it: 1 the contact page, 2 the developer
 * information, and none (or any other value) the usage guide.
 */
public final class GuideActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        int title;
        int text;
        // A missing extra reads as 0 and lands in the default branch; for example,
        // NavigationClickListener's guide button sends no extra and so opens the usage guide.
        switch (getIntent().getIntExtra("page_category", 0)) {
            case 1:
                title = R.string.contact_us_title;
                text = R.string.guide_contact_text;
                break;
            case 2:
                title = R.string.view_txtview_developer_info;
                text = R.string.guide_developer_text;
                break;
            default:
                title = R.string.guide_title;
                text = R.string.guide_text;
        }
        ((TextView) findViewById(R.id.guide_title)).setText(title);
        ((TextView) findViewById(R.id.guide_text)).setText(text);
    }
}
