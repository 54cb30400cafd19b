// Stand-in for a media3 DefaultTrackSelector holder (selection.ProfileTags) of a default tag.
package selection;

public final class ProfileTags {
    public static collect.LogTag defaultTag;
}
