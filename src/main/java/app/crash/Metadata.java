/*
 * Keeps metadata as a two-level map from bucket name to a map of key to value, plus an index used
 * when streaming it out. Writes go through putValue, which putAll calls once per entry. In
 * putValue a null value deletes the key and any bucket left empty, and a map value is merged into
 * an existing one. copy and deepCopy give each bucket its own map, and equality and hash depend
 * only on the store.
 */
package app.crash;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.collections.CollectionOps;
import app.common.LogUtils;
import app.maps.MapMerger;
import app.util.Intrinsics;

public final class Metadata implements Streamable {
   /**
    * Shared by reference with whoever passed it to the constructor; keys are bucket names and
    * values are the per-bucket maps that deepCopy and putValue cast to Map.
    */
   public final Map store;
   public final IndexedClickListener index;

   public Metadata(Map store) {
      this.store = store;
      this.index = new IndexedClickListener();
   }

   /**
    * The argument is ignored; the store starts as an empty ConcurrentHashMap, which rejects null
    * keys and values.
    */
   public Metadata(int unused) {
      this(new ConcurrentHashMap());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Metadata)) {
         return false;
      } else {
         Metadata metadata = (Metadata)other;
         // The index is not compared, so two instances with equal stores are equal even if their
         // index keys differ.
         return Intrinsics.areEqual(this.store, metadata.store) ? true : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.store.hashCode();
   }

   public final void putAll(String bucket, Map values) {
      Iterator iterator = values.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         String key = (String)entry.getKey();
         Object value = entry.getValue();
         this.putValue(bucket, key, value);
      }

   }

   public final ConcurrentHashMap deepCopy() {
      Map source = this.store;
      // The copy constructor takes the buckets by reference; the loop below replaces each one,
      // though the values inside a bucket are still the same objects.
      ConcurrentHashMap copy = new ConcurrentHashMap(source);
      Iterator iterator = source.entrySet().iterator();

      // Each bucket gets its own map so the copy does not share state with this instance
      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         Object key = entry.getKey();
         Map bucketValues = (Map)entry.getValue();
         ConcurrentHashMap bucketCopy = new ConcurrentHashMap(bucketValues);
         copy.put(key, bucketCopy);
      }

      return copy;
   }

   public final void removeEntry(String bucket, String key) {
      Map buckets = this.store;
      Map entries = (Map)buckets.get(bucket);
      if (entries != null) {
         entries.remove(key);
      }

      // Also true when the bucket never existed, and then removing it does nothing. Example: a
      // bucket "app" holding only "id" loses that key and then the bucket itself.
      boolean bucketEmpty;
      if (entries != null && !entries.isEmpty()) {
         bucketEmpty = false;
      } else {
         bucketEmpty = true;
      }

      if (bucketEmpty) {
         buckets.remove(bucket);
      }

   }

   public final Metadata copy() {
      ConcurrentHashMap copiedStore = this.deepCopy();
      Metadata result = new Metadata(copiedStore);
      Metadata target = result;
      IndexedClickListener source = this.index;
      // The copy gets the set returned for this instance's index keys, because its constructor
      // starts it with a new index.
      Set keys = CollectionOps.copySet(source.keys);
      target.index.keys = keys;
      return result;
   }

   public final void putValue(String bucket, String key, Object value) {
      if (value == null) {
         this.removeEntry(bucket, key);
      } else {
         Map buckets = this.store;
         Map entries = (Map)buckets.get(bucket);
         if (entries == null) {
            entries = new ConcurrentHashMap();
         }

         // Writing the bucket back is needed when it was just created; for an existing bucket it
         // stores the same map again.
         buckets.put(bucket, entries);
         Object existing = entries.get(key);
         Object stored;
         // Nested maps are merged with the existing value instead of replacing it
         if (existing != null && value instanceof Map) {
            // The existing value is cast to Map here, so when the new value is a map, the one
            // already stored must be a map too.
            stored = MapMerger.merge(LogUtils.listOf(new Map[]{(Map)existing, (Map)value}));
         } else {
            stored = value;
         }

         entries.put(key, stored);
      }

   }

   @Override
   public final void toStream(StreamWriter out) {
      Map map = this.store;
      IndexedClickListener listener = this.index;
      // Writing is delegated to the index, which is given the whole store and a true flag.
      listener.writeTo(map, out, true);
   }

   @Override
   public final String toString() {
      return "Metadata(store=" + this.store + ")";
   }
}
