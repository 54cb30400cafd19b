/*
 * Handles the remap screen's buttons. The activity's slots list pairs a source index with a target
 * index, both integers. Each branch changes the list, passes it to saveRemaps on the media state
 * taken from AppState.lock, and mirrors it into preferences keyed by the bare index string with
 * "-1" for empty. It also redraws resultView. Entries are added at the end, and clearing or
 * removing the last one also resets its preference key.
 */
package app.ui.media;

import android.support.v4.media.session.t_2;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.l2p.android.wonderpods.media.RemapFunctionActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Mode 0 clears all remaps, mode 1 removes the last one, any other mode adds the selected one.
 */
public final class RemapListClickListener implements View.OnClickListener {
    public final int mode;
    public final RemapFunctionActivity activity;
    public final TextView resultView;

    public RemapListClickListener(RemapFunctionActivity activity, TextView resultView, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.resultView = resultView;
    }

    @Override
    public final void onClick(View v) {
        t_2 stubHandler = airpods.AppState.lock;
        int viewMode = this.mode;
        TextView result_txt = this.resultView;
        RemapFunctionActivity remapFunctionActivity = this.activity;
        switch (viewMode) {
            case 0: {
                ArrayList slots = remapFunctionActivity.slots;
                slots.clear();
                stubHandler.getMediaState().saveRemaps(slots);
                result_txt.setText("");
                // Only the keys "0" through "4" are reset to "-1"; keys beyond 4 keep their
                // values.
                for (int i = 0; i < 5; i++) {
                    remapFunctionActivity.getPrefs().edit().putString(String.valueOf(i), "-1").apply();
                }
                return;
            }
            case 1: {
                ArrayList slots = remapFunctionActivity.slots;
                int size = slots.size();
                // On an empty list the click does nothing, not even clearing the text.
                if (size != 0) {
                    int lastIndex = size - 1;
                    // The source index is read before the removal because it is the preference key
                    // to reset.
                    int removedKey = ((Number) ((Pair) slots.get(lastIndex)).getFirst()).intValue();
                    slots.remove(lastIndex);
                    stubHandler.getMediaState().saveRemaps(slots);
                    remapFunctionActivity.getPrefs().edit().putString(String.valueOf(removedKey), "-1").apply();
                    result_txt.setText("");
                    // The refill happens after saveRemaps has already received the list, and
                    // afterwards the list is ordered by source index 0 to 4 rather than by
                    // insertion order.
                    slots.clear();
                    for (int i = 0; i < 5; i++) {
                        // The list and the text are rebuilt from preferences. A stored value that is not an
                        // integer makes parseInt throw.
                        String string = remapFunctionActivity.getPrefs().getString(String.valueOf(i), "-1");
                        if (!Intrinsics.areEqual(string, "-1")) {
                            // For example, preference "2" = "4" gives Pair(2, 4) and the line
                            // "name of 2->name of 4".
                            slots.add(new Pair(Integer.valueOf(i), Integer.valueOf(Integer.parseInt(string))));
                            result_txt.append(remapFunctionActivity.getFunctionName(i) + "->" + remapFunctionActivity.getFunctionName(Integer.parseInt(string)) + "\n");
                        }
                    }
                }
                return;
            }
            default: {
                ArrayList slots = remapFunctionActivity.slots;
                // Only the first entry whose source equals playCount is removed, and break leaves
                // the loop right after the removal so the iterator is not used on the changed
                // list.
                for (Pair entry : (ArrayList<Pair>) slots) {
                    if (((Number) entry.getFirst()).intValue() != remapFunctionActivity.playCount) {
                        continue;
                    }
                    Toast.makeText(remapFunctionActivity.getApplicationContext(), "Overwrite function", Toast.LENGTH_LONG).show();
                    slots.remove(new Pair(entry.getFirst(), entry.getSecond()));
                    break;
                }
                // The new pair is appended at the end, so it becomes the entry mode 1 removes
                // next.
                slots.add(new Pair(Integer.valueOf(remapFunctionActivity.playCount), Integer.valueOf(remapFunctionActivity.nextCount)));
                result_txt.setText("");
                for (Pair entry : (ArrayList<Pair>) slots) {
                    String sourceName = remapFunctionActivity.getFunctionName(((Number) entry.getFirst()).intValue());
                    Number target = (Number) entry.getSecond();
                    result_txt.append(sourceName + "->" + remapFunctionActivity.getFunctionName(target.intValue()) + "\n");
                    // Every entry is rewritten as key = source index string and value = target
                    // index string, for example "1" to "3".
                    remapFunctionActivity.getPrefs().edit()
                            .putString(String.valueOf(((Number) entry.getFirst()).intValue()), String.valueOf(target.intValue()))
                            .apply();
                }
                stubHandler.getMediaState().saveRemaps(slots);
                return;
            }
        }
    }
}
