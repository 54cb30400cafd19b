/*
 * Handles the function-list screen's buttons by editing the activity's slots list, whose entries
 * pair a source index with a "clickOption/target" string. The mode given at construction picks the
 * branch. Each branch changes the list, writes or resets the matching "adv" preference keys, and
 * redraws resultView. Mode 1 depends on the default branch appending new entries at the end,
 * because it removes whichever entry is last.
 */
package app.ui.media;

import android.support.v4.media.session.t_2;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.l2p.android.wonderpods.media.NewFunctionActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Mode 0 clears all functions, mode 1 removes the last one, any other mode adds the selected one.
 */
public final class FunctionListClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are treated specially; every other value takes the add branch.
     */
    public final int mode;
    public final NewFunctionActivity activity;
    public final TextView resultView;

    public FunctionListClickListener(NewFunctionActivity activity, TextView resultView, int i) {
        this.mode = i;
        this.activity = activity;
        this.resultView = resultView;
    }

    @Override
    public final void onClick(View view) {
        // Every change to slots is passed whole to saveEntries and mirrored into preferences under
        // keys built by Intrinsics.stringPlus("adv", index). "-1" marks an empty key.
        t_2 stubHandler = airpods.AppState.lock;
        switch (mode) {
            case 0: {
                ArrayList slots = activity.slots;
                slots.clear();
                stubHandler.getMediaState().saveEntries(slots);
                resultView.setText("");
                // Only indices 0 through 4 are reset, so an entry keyed outside that range keeps
                // its stored preference.
                for (int index = 0; index < 5; index++) {
                    String key = Intrinsics.stringPlus("adv", index);
                    activity.getPrefs().edit().putString(key.toString(), "-1").apply();
                }
                return;
            }
            case 1: {
                ArrayList slots = activity.slots;
                int size = slots.size();
                // On an empty list the click does nothing: nothing is saved, no preference is
                // written and the text is not cleared.
                if (size != 0) {
                    int lastIndex = size - 1;
                    // The key is read before the removal because it names the preference that must
                    // be reset.
                    int removedKey = ((Number) ((Pair) slots.get(lastIndex)).getFirst()).intValue();
                    slots.remove(lastIndex);
                    stubHandler.getMediaState().saveEntries(slots);
                    String key = Intrinsics.stringPlus("adv", removedKey);
                    activity.getPrefs().edit().putString(key.toString(), "-1").apply();
                    resultView.setText("");
                    // Here the text is rebuilt from preferences rather than from slots. For
                    // example, "adv2" = "1/3" prints function 2, the label for option 1, then
                    // function 3.
                    for (int index = 0; index < 5; index++) {
                        String savedKey = Intrinsics.stringPlus("adv", index);
                        String string = activity.getPrefs().getString(savedKey.toString(), "-1");
                        if (!Intrinsics.areEqual(string, "-1")) {
                            // Stored value is "<click option>/<target function>"
                            List list = StringsKt.split(string, new String[]{"/"}, false, 0);
                            // Option 0 or 1 picks one of two labels and any other number gives an
                            // empty label; a non-integer field makes parseInt throw.
                            String clickLabel = Integer.parseInt((String) list.get(0)) == 0 ? "2\ubc88"
                                    : Integer.parseInt((String) list.get(0)) == 1 ? "4\ubc88" : "";
                            resultView.append(activity.getFunctionName(index) + "->" + clickLabel + " \ud074\ub9ad \uc2dc ->"
                                    + activity.getFunctionName(Integer.parseInt((String) list.get(1))) + "\n");
                        }
                    }
                }
                return;
            }
            default: {
                // For example, clickMode 1 and nextCount 3 give "1/3".
                String value = activity.clickMode + "/" + activity.nextCount;
                ArrayList slots = activity.slots;
                // At most one entry with the same source index is replaced, and break leaves the
                // loop right after the removal so the iterator is not used on the changed list.
                for (Pair entry : (ArrayList<Pair>) slots) {
                    if (((Number) entry.getFirst()).intValue() == activity.playCount) {
                        Toast.makeText(activity.getApplicationContext(), "Overwrite function", Toast.LENGTH_LONG).show();
                        // This removes by equality, so a new Pair with the same components matches
                        // the found entry.
                        slots.remove(new Pair(entry.getFirst(), entry.getSecond()));
                        break;
                    }
                }
                // A replaced entry is re-added at the end, so it becomes the one mode 1 removes
                // next.
                slots.add(new Pair(Integer.valueOf(activity.playCount), value));
                resultView.setText("");
                // Every entry's preference is rewritten, not only the new one, and the text lists
                // entries in list order.
                for (Pair entry : (ArrayList<Pair>) slots) {
                    Object entryValue = entry.getSecond();
                    List list = StringsKt.split((CharSequence) entryValue, new String[]{"/"}, false, 0);
                    String clickLabel = Integer.parseInt((String) list.get(0)) == 0 ? "2\ubc88"
                            : Integer.parseInt((String) list.get(0)) == 1 ? "4\ubc88" : "";
                    Object entryKey = entry.getFirst();
                    resultView.append(activity.getFunctionName(((Number) entryKey).intValue()) + "->" + clickLabel + " \ud074\ub9ad \uc2dc ->"
                            + activity.getFunctionName(Integer.parseInt((String) list.get(1))) + "\n");
                    String key = Intrinsics.stringPlus("adv", entryKey);
                    activity.getPrefs().edit().putString(key, ((String) entry.getSecond()).toString()).apply();
                }
                stubHandler.getMediaState().saveEntries(slots);
                return;
            }
        }
    }
}
