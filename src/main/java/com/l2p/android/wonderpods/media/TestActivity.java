/*
 * Shows whether the shared media state reports a connection, along with four interaction counters.
 * While open, it sets that state to 1 with a KindCallback built for this activity. onCreate binds
 * the counter TextViews, writes each count with the 번 suffix, and only then writes state and
 * callback; onDestroy clears both.
 */
package com.l2p.android.wonderpods.media;

import android.os.Bundle;
import android.support.v4.media.session.KindCallback;
import android.view.View;
import android.widget.TextView;

import com.l2p.android.wonderpods.R;

import base.FunctionActivity;

import control.AppState;
import kotlin.jvm.internal.Intrinsics;

public final class TestActivity extends FunctionActivity {
    public TextView txtPlayPause;
    public TextView txtPrev;
    public TextView txtNext;
    public TextView txtVolume;

    /**
     * These counters are only read in this class, so each shows its starting value 0, as "0번",
     * when onCreate runs.
     */
    public int playPauseCount;
    public int prevCount;
    public int nextCount;
    public int volumeCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        View view = findViewById(R.id.textView11);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textView11)");
        this.txtPlayPause = (TextView) view;
        view = this.findViewById(R.id.textView12);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textView12)");
        this.txtPrev = (TextView) view;
        view = this.findViewById(R.id.textView13);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textView13)");
        this.txtNext = (TextView) view;
        view = this.findViewById(R.id.textView14);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textView14)");
        this.txtVolume = (TextView) view;

        // Built with this activity and handed to the shared media state at the end of onCreate.
        KindCallback cb = new KindCallback(this);
        View view2 = findViewById(R.id.textView10);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(R.id.textView10)");
        TextView pt = (TextView) view2;
        // Read once at creation; nothing in this class updates the text afterwards.
        if (airpods.AppState.lock.getMediaState().connected) {
            pt.setText("Connected");
        } else {
            pt.setText("Disconnected");
        }

        // 인터랙션 횟수 화면에 출력
        TextView textView = this.txtPlayPause;
        // Each field was just assigned from a view checked non-null above, so these checks pass
        // and control reaches the state update, which runs only after every counter view is set.
        // The throw branches name the field found null.
        if (textView != null) {
            textView.setText(this.playPauseCount + "번");
            textView = this.txtPrev;
            if (textView != null) {
                textView.setText(this.prevCount + "번");
                textView = this.txtNext;
                if (textView != null) {
                    textView.setText(this.nextCount + "번");
                    textView = this.txtVolume;
                    if (textView != null) {
                        textView.setText(this.volumeCount + "번");
                        // AppState 객체에 인터렉션 활성화 코드 삽입
                        AppState appState = airpods.AppState.lock.getMediaState();
                        // onDestroy resets state to 0 and drops the callback set here.
                        appState.state = 1;
                        appState.callback = cb;
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("txt_vol");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("txt_next");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("txt_prev");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("txt_pp");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 기기 상호작용을 비활성화하도록 설정
        airpods.AppState.lock.getMediaState().state = 0;
        airpods.AppState.lock.getMediaState().callback = null;
    }
}
