/*
 * Keeps a sorted map whose smallest keys, up to maxSize of them, sit in a list ordered by key and
 * found by binary search, while larger keys live in an overflow TreeMap. put inserts into the list
 * and, when the list is full, pushes its largest entry into the overflow; removing from the list
 * pulls the smallest overflow entry back, so list keys stay below overflow keys. Both stores start
 * as empty placeholder collections and are replaced on first write. The entry set view walks the
 * list and then the overflow, giving ascending key order, and setting immutable makes the mutators
 * throw.
 */
package app.util4;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends java.lang.Comparable<K>, V> extends java.util.AbstractMap<K, V> {
    public static final int ZERO = 0;
    public boolean immutable;
    /**
     * Created lazily by entrySet(); EntrySet holds no state of its own, so if two threads each
     * create one, either view behaves the same.
     */
    public volatile app.util4.SmallSortedMap<K, V>.EntrySet entrySetView;
    public final int maxSize;
    /**
     * Sorted ascending by key and never longer than maxSize; it stays an immutable empty list
     * until the first put.
     */
    public java.util.List<Entry> entries;
    public java.util.Map<K, V> overflow;

    /**
     * Returns the key's list index, or -(insertion point + 1) when absent, so a negative result r
     * decodes as -(r + 1). The last element is checked first so keys arriving in ascending order
     * skip the search: with [10, 20, 30], key 40 gives -4, insertion point 3. Key 15 searches: mid
     * 1 (20) lowers i to 0, mid 0 (10) raises max to 1, and -2 means insertion point 1.
     */
    public final int findIndex(K key) {
        int i = entries.size() - 1;
        if (i >= 0) {
            int cmpValue = key.compareTo(entries.get(i).key);
            if (cmpValue > 0)
                return -(i + 2);
            if (cmpValue == 0)
                return i;
        }
        int max = 0;
        while (max <= i) {
            int mid = (max + i) / 2;
            int cmpValue = key.compareTo(entries.get(mid).key);
            if (cmpValue < 0) {
                i = mid - 1;
            } else if (cmpValue > 0) {
                max = mid + 1;
            } else {
                return mid;
            }
        }
        return -(max + 1);
    }

    public final void checkMutable() {
        if (immutable)
            throw new UnsupportedOperationException();
    }

    public static final class Empty {
        public static final Iterator<Object> EMPTY_ITERATOR;

        public static final Iterable<Object> EMPTY_ITERABLE;

        static {
            EMPTY_ITERATOR = new Iterator<Object>() {
                @Override
                public boolean hasNext() {
                    return false;
                }

                /**
                 * @throws java.util.NoSuchElementException
                 */
                @Override
                public Object next() {
                    throw new NoSuchElementException();
                }

                /**
                 * @throws java.lang.UnsupportedOperationException
                 */
                @Override
                public void remove() {
                    throw new UnsupportedOperationException();
                }
            };
            EMPTY_ITERABLE = new Iterable<Object>() {
                @Override
                public Iterator<Object> iterator() {
                    return Empty.EMPTY_ITERATOR;
                }
            };
        }
    }

    /**
     * With capacity 0 the insertion point is never below maxSize, so every key goes to the
     * overflow.
     */
    public SmallSortedMap(int capacity) {
        maxSize = capacity;
        entries = java.util.Collections.emptyList();
        overflow = java.util.Collections.emptyMap();
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!entries.isEmpty())
            entries.clear();
        if (!overflow.isEmpty())
            overflow.clear();
    }

    @Override
    public final boolean containsKey(Object object) {
        // The key is cast to Comparable, so a key of another kind throws ClassCastException; the
        // list is searched before the overflow.
        Comparable comparable = (Comparable) object;
        return findIndex((K) comparable) >= 0 || overflow.containsKey(comparable);
    }

    public final Iterable<java.util.Map.Entry<K, V>> getOverflowEntries() {
        return overflow.isEmpty() ? (Iterable)Empty.EMPTY_ITERABLE : overflow.entrySet();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (entrySetView == null)
            entrySetView = new EntrySet();
        return entrySetView;
    }

    public final SortedMap<K, V> getOverflowMap() {
        checkMutable();
        // After this call overflow is a TreeMap, which the SortedMap cast depends on; checkMutable
        // runs first so a frozen map never has its overflow replaced.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap))
            overflow = new TreeMap<K, V>();
        return (SortedMap<K, V>)overflow;
    }

    @Override
    public final V put(K key, V value) {
        checkMutable();
        int i = findIndex(key);
        // An existing list key is updated in place. A key held in the overflow is not found here,
        // but put and removeAt keep the list full while the overflow has entries, so its insertion
        // point is maxSize and the overflow put below replaces its value.
        if (i >= 0)
            return entries.get(i).setValue(value);
        checkMutable();
        if (entries.isEmpty() && !(entries instanceof java.util.ArrayList))
            entries = new java.util.ArrayList<Entry>(maxSize);
        i = -(i + 1);
        // A key whose insertion point lies beyond the list's capacity is larger than every list
        // key, so it goes straight to the overflow.
        if (i >= maxSize)
            return getOverflowMap().put(key, value);
        // A full list evicts its largest entry to make room: with maxSize 2 and [10, 20], putting
        // 15 moves 20 to the overflow and leaves [10, 15].
        if (entries.size() == maxSize) {
            Entry entry = entries.remove(maxSize - 1);
            getOverflowMap().put(entry.getKey(), entry.getValue());
        }
        entries.add(i, new Entry(key, value));
        return null;
    }

    @Override
    public final V get(Object object) {
        Comparable<K> comparable = (Comparable) object;
        int i = findIndex((K) comparable);
        if (i >= 0)
            return (V)entries.get(i).value;
        return (V)overflow.get(comparable);
    }

    @Override
    public final V remove(Object object) {
        checkMutable();
        Comparable<K> comparable = (Comparable) object;
        int i = findIndex((K) comparable);
        if (i >= 0)
            return (V)removeAt(i);
        if (overflow.isEmpty())
            return null;
        return overflow.remove(comparable);
    }

    /**
     * After removing the list entry, the smallest overflow entry is appended to the list's end; it
     * exceeds every remaining list key, so the list stays sorted and full. With maxSize 2, [10,
     * 15] and overflow {20}, removing index 0 gives [15, 20] and an empty overflow.
     */
    public final V removeAt(int index) {
        checkMutable();
        V v = (V)entries.remove(index).value;
        if (!overflow.isEmpty()) {
            // Move the smallest overflow entry into the array
            Iterator<Map.Entry<K, V>> iterator = getOverflowMap().entrySet().iterator();
            Map.Entry<K, V> entry = iterator.next();
            entries.add(new Entry(entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return v;
    }

    @Override
    public final int size() {
        return entries.size() + overflow.size();
    }

    /**
     * The key is final, so the list order cannot be broken in place, and setValue honours the
     * immutable flag.
     */
    public final class Entry implements Comparable<Entry>, java.util.Map.Entry<K, V> {

        public final K key;
        public V value;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this)
                return true;
            if (!(object instanceof java.util.Map.Entry))
                return false;
            java.util.Map.Entry entry = (java.util.Map.Entry)object;
            return equals(key, entry.getKey()) && equals(value, entry.getValue());
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            // Key hash XOR value hash with nulls counted as 0, the formula Map.Entry specifies, so
            // entries equal to those of other maps also hash alike.
            int i;
            Comparable<K> comparable = (Comparable) key;
            int j = 0;
            if (comparable == null) {
                i = 0;
            } else {
                i = comparable.hashCode();
            }
            if (value != null)
                j = value.hashCode();
            return i ^ j;
        }

        @Override
        public V setValue(V value) {
            checkMutable();
            Object entry = this.value;
            this.value = (V)value;
            return (V)entry;
        }

        @Override
        public String toString() {
            String str1 = String.valueOf(key);
            String str2 = String.valueOf(value);
            StringBuilder stringBuilder = new StringBuilder(str1.length() + 1 + str2.length());
            stringBuilder.append(str1);
            stringBuilder.append("=");
            stringBuilder.append(str2);
            return stringBuilder.toString();
        }

        @Override
        public int compareTo(Entry other) {
            return key.compareTo(other.key);
        }

        private boolean equals(Object first, Object second) {
            return first == null ? second == null : first.equals(second);
        }

        public Entry() {
            throw null;
        }
    }

    /**
     * @noinspection NullableProblems
     */
    public final class EntrySet extends java.util.AbstractSet<Map.Entry<K, V>> {

        @Override
        public boolean add(Map.Entry<K, V> entry) {
            // Adds through put only when the exact mapping is absent; a key present with another
            // value is overwritten and reported as a change.
            if (!contains(entry)) {
                SmallSortedMap.this.put((K) entry.getKey(), (V) entry.getValue());
                return true;
            }
            return false;
        }

        public void clear() {
            SmallSortedMap.this.clear();
        }

        public boolean contains(Object obj) {
            java.util.Map.Entry entry = (java.util.Map.Entry) obj;
            Object obj1 = SmallSortedMap.this.get(entry.getKey());
            Object obj2 = entry.getValue();
            return obj1 == obj2 || obj1 != null && obj1.equals(obj2);
        }

        public Iterator<java.util.Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        public boolean remove(Object obj) {
            java.util.Map.Entry entry1 = (java.util.Map.Entry) obj;
            if (contains(entry1)) {
                SmallSortedMap.this.remove(entry1.getKey());
                return true;
            } else {
                return false;
            }
        }

        public int size() {
            return SmallSortedMap.this.size();
        }
    }

    /**
     * @noinspection NullableProblems
     */
    public final class EntryIterator implements Iterator<java.util.Map.Entry<K, V>> {

        /**
         * Set by next() and cleared by remove(), allowing one removal per returned entry.
         */
        public boolean canRemove;


        /**
         * Created only once the list is exhausted, because hasNext() checks the list first; list
         * removals before then may pull entries out of the overflow without disturbing this
         * iterator.
         */
        public Iterator<java.util.Map.Entry<K, V>> overflowIterator;
        public int pos;

        public final Iterator<java.util.Map.Entry<K, V>> getOverflowIterator() {
            if (overflowIterator == null) {
                overflowIterator = SmallSortedMap.this.overflow.entrySet().iterator();
            }
            return overflowIterator;
        }

        public boolean hasNext() {
            return pos + 1 < SmallSortedMap.this.entries.size() || getOverflowIterator().hasNext();
        }

        public java.util.Map.Entry<K, V> next() {
            canRemove = true;
            // pos keeps counting past the list's end while the overflow is walked, so remove() can
            // tell which store the last entry came from.
            pos = pos + 1;
            if (pos < SmallSortedMap.this.entries.size()) {
                return (java.util.Map.Entry) SmallSortedMap.this.entries.get(pos);
            } else {
                return (java.util.Map.Entry) getOverflowIterator().next();
            }
        }

        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException("remove() was called before next()");
            } else {
                canRemove = false;
                checkMutable();
                if (pos < SmallSortedMap.this.entries.size()) {
                    // Post-decrement so the next call to next() revisits this index, which now
                    // holds the following entry: with [10, 20] and overflow {30}, removing at pos
                    // 0 leaves [20, 30] and pos -1, and next() returns 20.
                    removeAt(pos--);
                } else {
                    getOverflowIterator().remove();
                }
            }
        }

        public EntryIterator() {
            pos = -1;
        }
    }
}
