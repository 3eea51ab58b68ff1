/*
 * Keeps per-key sets of UTC day strings in a preference store and tracks when a heartbeat was last
 * recorded. tryAddHeartBeat records a timestamp for a key only when it falls on a different UTC
 * day from the stored one. drainHeartBeats collects every stored date except today, grouped by
 * key, then hands the current time to the store. findDateKey and removeDate locate one date and
 * strip it from the set that holds it. Every method locks on the instance, and nested synchronized
 * blocks re-enter the same monitor.
 */
package app.core;

import android.content.Context;

import app.core.MutablePrefs;
import app.core.PrefKeys;
import app.core.e6;
import app.core.et;
import app.core.l0;
import app.core.SharedUtils;
import app.core.n0;
import app.core.rl;
import app.core.sb1;
import app.core.PrefKey;
import app.core.va;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class HeartBeatController {
    public static final PrefKey GLOBAL_KEY = new PrefKey("fire-global");
    public static final PrefKey LAST_USED_DATE_KEY = new PrefKey("last-used-date");
    public static final PrefKey COUNT_KEY = new PrefKey("fire-count");
    public final sb1 store;

    public HeartBeatController(Context context, String persistenceKey) {
        // The store name is a fixed prefix joined with persistenceKey, so each persistenceKey gets
        // its own name.
        this.store = new sb1(context, Intrinsics.stringPlus("FirebaseHeartBeat", persistenceKey));
    }

    public final ArrayList drainHeartBeats() {
        synchronized (this) {
            ArrayList heartBeats = new ArrayList();
            String today = formatDate(System.currentTimeMillis());
            sb1 store = this.store;
            store.getClass();
            // Takes a map of all stored entries; only set-valued entries are treated as date
            // lists.
            Map map = (Map) et.G(EmptyCoroutineContext.INSTANCE, new e6(store, null, 7));
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Set) {
                    HashSet dates = new HashSet((Set) entry.getValue());
                    // Today's date is excluded, so a key whose only date is today yields no entry.
                    dates.remove(today);
                    if (!dates.isEmpty()) {
                        heartBeats.add(new rl(((PrefKey) entry.getKey()).name, new ArrayList(dates)));
                    }
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (this) {
                this.store.a(new va(3, currentTimeMillis));
            }
            return heartBeats;
        }
    }

    public final synchronized String formatDate(long millis) {
        // Formats in UTC as yyyy-MM-dd, so comparisons ignore the device time zone; 23:00 and
        // 01:00 UTC on consecutive days give different strings.
        return new Date(millis).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public final PrefKey findDateKey(MutablePrefs preferences, String date) {
        synchronized (this) {
            for (Map.Entry entry : (Set<Map.Entry>) preferences.asMap().entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Set) {
                    Iterator it = ((Set) entry.getValue()).iterator();
                    while (it.hasNext()) {
                        if (date.equals((String) it.next())) {
                            // Returns a fresh string-set key with the matching entry's name; the
                            // first set containing date in map iteration order wins.
                            return PrefKeys.stringSetKey(((PrefKey) entry.getKey()).name);
                        }
                    }
                }
            }
            return null;
        }
    }

    public final boolean tryAddHeartBeat(PrefKey key, long millis) {
        synchronized (this) {
            sb1 store = this.store;
            store.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            long lastUsed = (Long) et.G(EmptyCoroutineContext.INSTANCE, new l0(store, key, null, 25));
            boolean sameDay;
            synchronized (this) {
                // Compares calendar days, not elapsed time: timestamps one hour apart across UTC
                // midnight count as different days, so the heartbeat is recorded.
                sameDay = formatDate(lastUsed).equals(formatDate(millis));
            }
            if (sameDay) {
                return false;
            }
            sb1 updatedStore = this.store;
            Long timestamp = millis;
            updatedStore.getClass();
            MutablePrefs updated = (MutablePrefs) et.G(EmptyCoroutineContext.INSTANCE, new n0(updatedStore, key, timestamp, null, 14));
            return true;
        }
    }

    public final synchronized void removeDate(MutablePrefs preferences, String date) {
        PrefKey key = findDateKey(preferences, date);
        if (key == null) {
            return;
        }
        Collection dates = (Collection) SharedUtils.readOrDefault(preferences, key, new HashSet());
        HashSet remaining = new HashSet(dates);
        remaining.remove(date);
        // A set left empty is removed entirely rather than stored empty.
        if (remaining.isEmpty()) {
            preferences.remove(key);
        } else {
            preferences.set(key, remaining);
        }
    }
}
