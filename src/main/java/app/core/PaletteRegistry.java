/*
 * Keeps the list of selectable effects. It holds a fixed list built once from the BuiltInEffect
 * entries, plus a volatile list of remote entries that loadFromJson replaces wholesale from a JSON
 * array. getThemes merges the two lists on each call, and findById searches that merged result.
 * parseColor and getLocalizedString turn each JSON object into an EffectInfo. activeThemes starts
 * as an empty list, so before any load getThemes returns only the built-ins, ordered by sort.
 */
package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;


public abstract class PaletteRegistry {
    public static final ArrayList entries;
    public static volatile Object activeThemes; 

    static {
        EnumEntries builtIns = BuiltInEffect.ENTRIES;
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(builtIns, 10));
        Iterator it = builtIns.iterator();
        while (it.hasNext()) {
            BuiltInEffect element = (BuiltInEffect) it.next();
            // Sort key: a pro entry gets ordinal + 1000 and any other entry gets ordinal * 10. For
            // example, ordinal 3 gives 30 when free and 1003 when pro. With fewer than 100
            // entries, free built-ins therefore sort ahead of pro ones.
            boolean premium = element.pro;
            result.add(new EffectInfo(element.id, premium, element.accentA, element.accentB, element, null, null, premium ? element.ordinal() + 1000 : element.ordinal() * 10,
                    96));
        }
        entries = result;
        activeThemes = CollectionsKt.emptyList();
    }

    // Built-in entries (taking the sort order of a matching remote entry for pro ones),
    // followed by remote entries with ids not built in, sorted.
    public static List getThemes() {
        // The list is read once, so the whole merge works on one snapshot even if loadFromJson
        // swaps the list meanwhile.
        Object remoteThemes = activeThemes;
        ArrayList result = entries;
        ArrayList builtInList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        int len = result.size();
        int index = 0;
        while (index < len) {
            Object element = result.get(index);
            index++;
            EffectInfo builtInInfo = (EffectInfo) element;
            Iterator remoteIt = ((Iterable) remoteThemes).iterator();
            Object foundOverride;
            do {
                if (!remoteIt.hasNext()) {
                    foundOverride = null;
                    break;
                }
                foundOverride = remoteIt.next();
            } while (!Intrinsics.areEqual(((EffectInfo) foundOverride).id, builtInInfo.id) || !builtInInfo.pro);
            EffectInfo replacement = (EffectInfo) foundOverride;
            if (replacement != null) {
                int sort = replacement.sort;
                String id = builtInInfo.id;
                boolean pro = builtInInfo.pro;
                long accentA = builtInInfo.accentA;
                long accentB = builtInInfo.accentB;
                BuiltInEffect effect = builtInInfo.builtIn;
                String title = builtInInfo.remoteTitle;
                String blurb = builtInInfo.remoteBlurb;
                Intrinsics.checkNotNullParameter(id, "id");
                
                // Only sort is taken from the remote entry; the id, colors, effect, title and
                // blurb stay the built-in's own.
                builtInInfo = new EffectInfo(id, pro, accentA, accentB, effect, title, blurb, sort);
            }
            builtInList.add(builtInInfo);
        }
        ArrayList remoteOnly = new ArrayList<>();
        Iterator remoteIt = ((Iterable) remoteThemes).iterator();
        outer: while (remoteIt.hasNext()) {
            Object nextCandidate = remoteIt.next();
            EffectInfo candidate = (EffectInfo) nextCandidate;
            ArrayList entries = PaletteRegistry.entries;
            if (entries == null || !entries.isEmpty()) {
                int builtInSize = entries.size();
                int builtInIndex = 0;
                while (builtInIndex < builtInSize) {
                    Object builtInEntry = entries.get(builtInIndex);
                    builtInIndex++;
                    // A remote entry whose id matches any built-in, pro or free, is dropped here.
                    // Remote data can therefore change a pro built-in's sort but never add a
                    // second entry with the same id.
                    if (Intrinsics.areEqual(((EffectInfo) builtInEntry).id, candidate.id)) continue outer;
                }
            }
            remoteOnly.add(nextCandidate);
        }
        // Built-ins come first and remote-only entries after; the stable sort by sort then decides the
        // final order.
        List combined = CollectionsKt.plus(builtInList, remoteOnly);
        // For example, built-in sorts 0, 10 and 1001 plus a remote-only entry with sort 5 come out
        // in the order 0, 5, 10, 1001.
        return CollectionsKt.sortedWith(combined, Comparator.comparingInt(theme -> ((EffectInfo) theme).sort));
    }

    // Parses a hex color (optional leading '#') with full alpha, or returns the fallback.
    public static long parseColor(String colorText, long fallback) {

        Object parsed;
        try {
            String hex = StringsKt.removePrefix(colorText, "#");
            CharsKt.checkRadix(16);
            // OR-ing in 0xFF000000 forces the top byte on. For example, "#336699" becomes
            // 0xFF336699, and any top byte given in eight-digit input is overwritten with FF.
            // Empty or non-hex text throws and ends up at the fallback.
            parsed = Long.parseLong(hex, 16) | 0xFF000000L;
        } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
        }
        Long fallbackValue = fallback;
        // A Result.Failure selects the fallback; otherwise the parsed Long is returned.
        Object value = parsed instanceof Result.Failure ? fallbackValue : parsed;
        return ((Number) value).longValue();
    }

    public static EffectInfo findById(final String id) {
        // getThemes rebuilds and sorts the merged list on every call, and the first id match in
        // that sorted order wins.
        Iterator themeIt = getThemes().iterator();
        EffectInfo matched = null;
        while (true) {
            if (!themeIt.hasNext()) {
                matched = null;
                break;
            }
            Object candidate = themeIt.next();
            if (Intrinsics.areEqual(((EffectInfo) candidate).id, id)) {
                matched = (EffectInfo) candidate;
                break;
            }
        }
        EffectInfo found = matched;
        // An unknown id falls back to the first of the built-in entries rather than returning the null
        // match.
        return found != null ? found : (EffectInfo) CollectionsKt.first(entries);
    }

    public static void loadFromJson(JSONArray payload) {
        // A null payload leaves the current remote list untouched. An array with no valid entries
        // still replaces it, with an empty list.
        if (payload == null) return;
        // The language is read once per load, so a later locale change affects titles only on the
        // next load.
        String language = Locale.getDefault().getLanguage();
        IntRange indices = RangesKt.until(0, payload.length());
        ArrayList overrides = new ArrayList<>();
        Iterator indexIt = indices.iterator();
        while (indexIt.hasNext()) {
            // optJSONObject yields null for an element that is not an object, and that element is
            // skipped.
            JSONObject entry = payload.optJSONObject(((IntIterator) indexIt).nextInt());
            EffectInfo parsedTheme = null;
            if (entry != null) {
                String rawId = entry.optString("id");
                Intrinsics.checkNotNull(rawId);
                // The whole id must match: 2 to 32 lowercase letters, digits or underscores. For
                // example, "neon_2" is kept, while "Neon" or "a" drops the entry.
                Pattern validId = Pattern.compile("[a-z0-9_]{2,32}");
                Intrinsics.checkNotNullExpressionValue(validId, "compile(...)");
                String safeId = validId.matcher(rawId).matches() ? rawId : null;
                if (safeId != null) {
                    // A missing "pro" defaults to true.
                    boolean pro = entry.optBoolean("pro", true);

                    String accentAText = entry.optString("accentA");
                    Intrinsics.checkNotNullExpressionValue(accentAText, "optString(...)");
                    // A bad or missing color falls back to a fixed default instead of rejecting
                    // the entry.
                    long accentA = parseColor(accentAText, 4285357055L);
                    String accentBText = entry.optString("accentB");
                    Intrinsics.checkNotNullExpressionValue(accentBText, "optString(...)");
                    long accentB = parseColor(accentBText, 4279965248L);
                    String localizedTitle = getLocalizedString(entry, language, "title");
                    // When the localized title is blank, the id is shown instead.
                    String title = StringsKt.isBlank(localizedTitle) ? safeId : localizedTitle;

                    String descriptionText = getLocalizedString(entry, language, "blurb");
                    // A missing sort defaults to 1000, the same base that is added to pro built-in
                    // ordinals.
                    int sort = entry.optInt("sort", 1000);
                    parsedTheme = new EffectInfo(safeId, pro, accentA, accentB, null, title, descriptionText, sort, 16);
                }
            }
            if (parsedTheme != null) overrides.add(parsedTheme);
        }
        // The whole list is swapped in one volatile assignment, so readers see either the old list
        // or the new one, never a partly built list.
        activeThemes = overrides;
    }

    // Reads a per-language object under the key (falling back to "en"), else the plain string value.
    public static final String getLocalizedString(final JSONObject obj, String lang, String key) {
        // optJSONObject returns null when the key holds a plain string, which sends that case to
        // the plain-value read below.
        JSONObject localized = obj.optJSONObject(key);
        if (localized != null) {
            String localizedValue = localized.optString(lang);
            // When the device-language value is blank, the "en" value is used.
            if (StringsKt.isBlank(localizedValue)) localizedValue = localized.optString("en");
            // optString gives an empty string, not null, for a missing key. This branch therefore
            // returns "" when neither the device language nor "en" is set, without trying the
            // plain value.
            if (localizedValue != null) return localizedValue;
        }
        // Reached only when the key holds no object; a missing key yields an empty string.
        String plain = obj.optString(key);
        Intrinsics.checkNotNullExpressionValue(plain, "optString(...)");
        return plain;
    }
}
