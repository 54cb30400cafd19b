// Stand-in for a media3 DefaultTrackSelector track info (selection.ProfileEntry): its two orderings.
package selection;

public class ProfileEntry {
    public static int comparePrimary(ProfileEntry first, ProfileEntry second) {
        return 0;
    }

    public static int compareSecondary(ProfileEntry first, ProfileEntry second) {
        return 0;
    }
}
