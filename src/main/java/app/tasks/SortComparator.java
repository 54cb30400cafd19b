/*
 * Bundles many unrelated orderings into one Comparator, picking the ordering by the kind fixed at
 * construction. Each kind casts both arguments to its own element type, so an instance must only
 * be used on collections of that type; otherwise compare throws ClassCastException. Kind 3 builds
 * further instances of this class (kinds 7 to 12) to pick and compare the best entry of each list.
 * Kind 15 and every value outside 0 to 22 share the descending file-name order.
 */
package app.tasks;

import cache.CacheEntry;

import collect.ComparatorChain;
import collect.LogTag;

import entries.NamedEntry;
import entries.NamedEntryImpl;

import files.FileNameConfig;

import items.SortableItem;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import points.DataPoint;

import scoring.ScoredItem;

import selection.ProfileEntry;
import selection.ProfileTags;
import selection.RankedItem;
import selection.VersionEntry;

import transfer.TimedValue;
import transfer.TransferBlock;

public final class SortComparator implements Comparator {
    /**
     * Selects the branch in compare and never changes after construction.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                byte[] leftBytes = (byte[]) first;
                byte[] rightBytes = (byte[]) second;
                // Shorter arrays sort first whatever their content. Only arrays of equal length
                // are compared byte by byte, as signed values, so {1,2} precedes {0,0,0} and {-1}
                // precedes {1}.
                if (leftBytes.length != rightBytes.length) {
                    return leftBytes.length - rightBytes.length;
                }
                for (int i = 0; i < leftBytes.length; i++) {
                    byte leftByte = leftBytes[i];
                    byte rightByte = rightBytes[i];
                    if (leftByte != rightByte) {
                        return leftByte - rightByte;
                    }
                }
                return 0;
            case 1:
                // The subtraction is reversed so higher priority comes first: first 5 and second 2
                // give 2 - 5 = -3, placing first ahead.
                return ((SortableItem) second).priority - ((SortableItem) first).priority;
            case 2:
                List leftVersions = (List) first;
                List rightVersions = (List) second;
                // Each list is represented by its largest VersionEntry, so both lists must be
                // non-empty, because Collections.max throws on an empty collection.
                return ((VersionEntry) Collections.max(leftVersions)).compareEntry((VersionEntry) Collections.max(rightVersions));
            case 3:
                List leftProfiles = (List) first;
                List rightProfiles = (List) second;
                ProfileEntry leftBest = (ProfileEntry) Collections.max(leftProfiles, new SortComparator(7));
                ProfileEntry rightBest = (ProfileEntry) Collections.max(rightProfiles, new SortComparator(8));
                SortComparator firstOrder = new SortComparator(9);
                // The ComparatorChain steps are taken in this order: each list's best entry under
                // the primary ordering, then list size, then each list's best entry under the
                // secondary ordering.
                return ComparatorChain.start(firstOrder.compare(leftBest, rightBest)).compareCounts(leftProfiles.size(), rightProfiles.size()).compareBy((ProfileEntry) Collections.max(leftProfiles, new SortComparator(10)), (ProfileEntry) Collections.max(rightProfiles, new SortComparator(11)), new SortComparator(12)).result();
            case 4:
                // Only the first element of each list is compared, so both lists must be
                // non-empty.
                return ((RankedItem) ((List) first).get(0)).compareRank((RankedItem) ((List) second).get(0));
            case 5:
                Integer leftValue = (Integer) first;
                Integer rightValue = (Integer) second;
                LogTag logTag = ProfileTags.defaultTag;
                // -1 sorts before every other value.
                if (leftValue.intValue() == -1) {
                    // Worked cases: (-1, 4) gives -1, (4, -1) gives 1, (-1, -1) gives 0, and (7,
                    // 3) gives 4 by plain subtraction.
                    return rightValue.intValue() != -1 ? -1 : 0;
                } else if (rightValue.intValue() == -1) {
                    return 1;
                } else {
                    return leftValue.intValue() - rightValue.intValue();
                }
            case 6:
                Integer leftNumber = (Integer) first;
                Integer rightNumber = (Integer) second;
                LogTag tag = ProfileTags.defaultTag;
                // Every pair counts as equal.
                return 0;
            case 7:
            case 8:
            case 9:
                // Kinds 7, 8 and 9 give the same ordering.
                return ProfileEntry.comparePrimary((ProfileEntry) first, (ProfileEntry) second);
            case 10:
            case 11:
            case 12:
                // Kinds 10, 11 and 12 give the same ordering.
                return ProfileEntry.compareSecondary((ProfileEntry) first, (ProfileEntry) second);
            case 13:
                ScoredItem leftItem = (ScoredItem) first;
                ScoredItem rightItem = (ScoredItem) second;
                // Ascending by index.
                return leftItem.index - rightItem.index;
            case 14:
                ScoredItem leftScored = (ScoredItem) first;
                ScoredItem rightScored = (ScoredItem) second;
                // Ascending by score; Float.compare puts NaN after all other values and -0.0
                // before 0.0.
                return Float.compare(leftScored.score, rightScored.score);
            case 15:
            default:
                File leftFile = (File) first;
                File rightFile = (File) second;
                Charset charset = FileNameConfig.CHARSET;
                // The names are swapped, so files sort in descending name order, for example
                // "b.log" before "a.log".
                return rightFile.getName().compareTo(leftFile.getName());
            case 16:
                // The arguments are swapped, so larger counts come first.
                return Integer.compare(((DataPoint) second).count, ((DataPoint) first).count);
            case 17:
                // Ascending by the position in each block's header.
                return Integer.compare(((TransferBlock) first).header.position, ((TransferBlock) second).header.position);
            case 18:
                TimedValue leftTimed = (TimedValue) first;
                TimedValue rightTimed = (TimedValue) second;
                // Ascending by timestamp; Long.compare avoids the overflow that subtraction could
                // cause.
                return Long.compare(leftTimed.timestamp, rightTimed.timestamp);
            case 19:
                CacheEntry leftEntry = (CacheEntry) first;
                CacheEntry rightEntry = (CacheEntry) second;
                // Heavier entries come first. Ties are broken by name ascending, then by key
                // ascending.
                int compare = Integer.compare(rightEntry.weight, leftEntry.weight);
                if (compare == 0) {
                    compare = leftEntry.name.compareTo(rightEntry.name);
                    if (compare == 0) {
                        return leftEntry.key.compareTo(rightEntry.key);
                    }
                }
                return compare;
            case 20:
                CacheEntry leftCached = (CacheEntry) first;
                CacheEntry rightCached = (CacheEntry) second;
                // Higher priority comes first, then name and key both descending, unlike kind 19,
                // which breaks ties in ascending order.
                int order = Integer.compare(rightCached.priority, leftCached.priority);
                if (order == 0) {
                    int nameOrder = rightCached.name.compareTo(leftCached.name);
                    return nameOrder == 0 ? rightCached.key.compareTo(leftCached.key) : nameOrder;
                }
                return order;
            case 21:
                // Ascending by name.
                return ((NamedEntryImpl) ((NamedEntry) first)).name.compareTo(((NamedEntryImpl) ((NamedEntry) second)).name);
            case 22:
                File firstFile = (File) first;
                File secondFile = (File) second;
                Charset prefixCharset = FileNameConfig.CHARSET;
                // Only the first PREFIX_LENGTH characters of each name are compared, so names
                // sharing that prefix count as equal. A name shorter than PREFIX_LENGTH makes
                // substring throw StringIndexOutOfBoundsException.
                return firstFile.getName().substring(0, FileNameConfig.PREFIX_LENGTH).compareTo(secondFile.getName().substring(0, FileNameConfig.PREFIX_LENGTH));
        }
    }
}
