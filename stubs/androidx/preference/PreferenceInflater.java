// Stand-in for androidx.preference.PreferenceInflater: builds platform preferences from the XML, each wrapped in its androidx stand-in.
package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

public final class PreferenceInflater {
    private final Context context;
    private final PreferenceManager manager;

    public PreferenceInflater(Context context, PreferenceManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /** Like the library's inflate(parser, null): the root element becomes a screen of the manager, the rest its descendants. */
    public PreferenceGroup inflate(XmlResourceParser parser) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        ArrayDeque<Preference> open = new ArrayDeque<>();
        PreferenceGroup root = null;
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG) {
                    open.pop();
                } else if (type == XmlPullParser.START_TAG) {
                    Preference item;
                    if (root == null) {
                        // The root's tag and attributes are ignored: it is always a blank screen
                        // from the platform manager.
                        item = root = new PreferenceScreen(manager.platform.createPreferenceScreen(context));
                    } else {
                        switch (parser.getName()) {
                            case "PreferenceCategory":
                                item = new PreferenceGroup(new android.preference.PreferenceCategory(context, attrs));
                                break;
                            case "CheckBoxPreference":
                                item = new CheckBoxPreference(new android.preference.CheckBoxPreference(context, attrs));
                                break;
                            case "ListPreference":
                                item = new ListPreference(new android.preference.ListPreference(context, attrs));
                                break;
                            // Any other tag, such as SwitchPreferenceCompat, becomes a plain
                            // Preference; the library builds the named class and throws
                            // InflateException for an unknown one.
                            default:
                                item = new Preference(new android.preference.Preference(context, attrs));
                        }
                        ((PreferenceGroup) open.peek()).add(item);
                    }
                    open.push(item);
                }
            }
        } catch (org.xmlpull.v1.XmlPullParserException | java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return root;
    }
}
