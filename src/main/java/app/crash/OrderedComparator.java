/*
 * Comparator whose ordering is picked by the kind number given at construction; each kind casts
 * both arguments to one type and compares one or more of its fields. Files, versioned names, item
 * labels, scores, record priorities and times, revisions, track keys and measures each have their
 * own kinds, several of them in descending order. Kind 12 builds further instances of this class
 * with kinds 14 to 19 to find and compare the largest timestamps in two lists. Any kind not
 * matched, including 2, falls to the default weight comparison.
 */
package app.crash;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.items.Comparisons;
import app.items.ItemWrapper;
import app.measure.Measure;
import app.ordering.ComparatorChains;
import app.ordering.Order;
import app.pool.TimedRecord;
import app.pool.WrappedRecord;
import app.ranking.Ranked;
import app.scoring.ScoredItem;
import app.selection.Bound;
import app.selection.Constants;
import app.selection.Revision;
import app.selection.Timestamp;
import app.trackselection.TrackKey;
import app.versions.VersionedName;

public final class OrderedComparator implements Comparator {
   /**
    * Chosen once per instance; values with no case below, such as 2 or negative numbers, use the
    * default branch.
    */
   public final int kind;

   public OrderedComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      // Starts at 1, so branches that leave it unset, such as a null first file against a non-null
      // second, sort the first argument after the second.
      int result = 1;
      switch (this.kind) {
         case 0: {
            File file = (File) first;
            File otherFile = (File) second;
            // Null files sort after non-null ones
            if (file == null && otherFile == null) {
               result = 0;
            } else if (file != null) {
               if (otherFile == null) {
                  result = -1;
               } else {
                  result = file.compareTo(otherFile);
               }
            }
            return result;
         }
         case 1: {
            File file = (File) first;
            File otherFile = (File) second;
            if (file == null && otherFile == null) {
               result = 0;
            } else if (file != null) {
               if (otherFile == null) {
                  result = -1;
               } else {
                  // Same null handling as kind 0, but only the last path segments are compared, so
                  // two files with the same name in different directories compare equal.
                  result = file.getName().compareTo(otherFile.getName());
               }
            }
            return result;
         }
         case 3: {
            VersionedName name = (VersionedName) first;
            VersionedName otherName = (VersionedName) second;
            int compare = Integer.compare(name.version, otherName.version);
            // Lower version first; equal versions fall back to the name, so version 2 "b" precedes
            // version 3 "a".
            return compare == 0 ? name.name.compareTo(otherName.name) : compare;
         }
         case 4: {
            ItemWrapper item = (ItemWrapper) first;
            ItemWrapper otherItem = (ItemWrapper) second;
            return Comparisons.compareStrict(item.key.label, otherItem.key.label);
         }
         case 5: {
            ScoredItem item = (ScoredItem) first;
            // The arguments are swapped so higher scores sort first: scores 10 and 3 give
            // compare(3, 10) = -1.
            return Integer.compare(((ScoredItem) second).score, item.score);
         }
         case 6: {
            WrappedRecord record = (WrappedRecord) first;
            WrappedRecord otherRecord = (WrappedRecord) second;
            return Integer.compare(record.record.priority, otherRecord.record.priority);
         }
         case 7: {
            TimedRecord record = (TimedRecord) first;
            TimedRecord otherRecord = (TimedRecord) second;
            return Long.compare(record.time, otherRecord.time);
         }
         case 8: {
            Ranked ranked = (Ranked) first;
            // Also descending: priorities 2 and 7 give 7 - 2 = 5, so the priority-7 item comes
            // first.
            return ((Ranked) second).priority - ranked.priority;
         }
         case 9: {
            List list = (List) first;
            List otherList = (List) second;
            // Only the first element of each list is compared, so an empty list throws from
            // get(0).
            return ((Revision) list.get(0)).compareWith((Revision) otherList.get(0));
         }
         case 10: {
            Integer value = (Integer) first;
            Integer otherValue = (Integer) second;
            Order order = Constants.defaultOrder;
            // -1 marks a missing value and sorts before everything else
            if (value.intValue() == -1) {
               if (otherValue.intValue() == -1) {
                  result = 0;
               } else {
                  result = -1;
               }
            } else if (otherValue.intValue() != -1) {
               // Ascending by difference, so 3 against 5 gives -2; a real first value against a -1
               // second leaves result at 1, putting the missing value first.
               result = value.intValue() - otherValue.intValue();
            }
            return result;
         }
         case 11: {
            Integer value = (Integer) first;
            Integer otherValue = (Integer) second;
            Order order = Constants.defaultOrder;
            // Every pair compares equal, so a stable sort keeps the input order.
            return 0;
         }
         case 12: {
            List list = (List) first;
            List otherList = (List) second;
            Timestamp best = (Timestamp) Collections.max(list, new OrderedComparator(14));
            Timestamp otherBest = (Timestamp) Collections.max(otherList, new OrderedComparator(15));
            // Lists are ordered by their greatest timestamp under the primary comparison, then by
            // size, then by their greatest timestamp under the secondary comparison, each step
            // used only when the one before ties; Collections.max throws on an empty list.
            return ComparatorChains.start(new OrderedComparator(16).compare(best, otherBest)).then(list.size(), otherList.size())
                  .thenBy((Timestamp) Collections.max(list, new OrderedComparator(17)),
                  (Timestamp) Collections.max(otherList, new OrderedComparator(18)), new OrderedComparator(19)).build();
         }
         case 13: {
            List list = (List) first;
            List otherList = (List) second;
            // Uses the natural ordering of Bound to find each list's maximum, so the elements must
            // be mutually Comparable and the lists non-empty.
            return ((Bound) Collections.max(list)).compareWith((Bound) Collections.max(otherList));
         }
         // Kinds 14 to 19 let kind 12 hand separate comparator objects to Collections.max and to
         // the chain; each group of three does the same comparison.
         case 14:
            return Timestamp.comparePrimary((Timestamp) first, (Timestamp) second);
         case 15:
            return Timestamp.comparePrimary((Timestamp) first, (Timestamp) second);
         case 16:
            return Timestamp.comparePrimary((Timestamp) first, (Timestamp) second);
         case 17:
            return Timestamp.compareSecondary((Timestamp) first, (Timestamp) second);
         case 18:
            return Timestamp.compareSecondary((Timestamp) first, (Timestamp) second);
         case 19:
            return Timestamp.compareSecondary((Timestamp) first, (Timestamp) second);
         case 20: {
            TrackKey key = (TrackKey) first;
            TrackKey otherKey = (TrackKey) second;
            // Higher track ids come first, then label and MIME type ascending, so ids 4 and 9 put
            // 9 ahead.
            int compare = Integer.compare(otherKey.trackId, key.trackId);
            if (compare == 0) {
               compare = key.label.compareTo(otherKey.label);
               if (compare == 0) {
                  compare = key.mimeType.compareTo(otherKey.mimeType);
               }
            }
            return compare;
         }
         case 21: {
            TrackKey key = (TrackKey) first;
            TrackKey otherKey = (TrackKey) second;
            // Higher rank first, and ties are broken by label and then MIME type, also descending,
            // because each comparison here takes the second key first.
            int compare = Integer.compare(otherKey.rank, key.rank);
            if (compare == 0) {
               compare = otherKey.label.compareTo(key.label);
               if (compare == 0) {
                  compare = otherKey.mimeType.compareTo(key.mimeType);
               }
            }
            return compare;
         }
         case 22: {
            Measure measure = (Measure) first;
            Measure otherMeasure = (Measure) second;
            // Ascending by count, as a plain difference.
            return measure.count - otherMeasure.count;
         }
         default: {
            Measure measure = (Measure) first;
            Measure otherMeasure = (Measure) second;
            // Float.compare puts NaN above every other weight and treats -0.0 as less than 0.0.
            return Float.compare(measure.weight, otherMeasure.weight);
         }
      }
   }
}
