// Stand-in for a media3 DefaultTrackSelector track info (selection.RankedItem): compareRank.
package selection;

public abstract class RankedItem {
    public abstract int compareRank(RankedItem other);
}
