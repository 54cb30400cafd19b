// Stand-in for a media3 track-selection entry (selection.VersionEntry), compared with compareEntry.
package selection;

public abstract class VersionEntry implements Comparable {
    public abstract int compareEntry(VersionEntry other);
}
