package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.g03;
import app.core.hj2;
import app.core.ja;
import app.core.lm0;
import app.core.m91;
import app.core.my4;
import app.core.p1;
import app.core.pn0;
import app.core.ri4;
import app.core.rx;
import app.core.s91;
import app.core.sx;
import app.core.t91;
import app.core.tt0;
import app.core.ya1;

/**
 * Built-in effects plus remote overrides loaded from JSON; readers combine both through getThemes.
 */
public abstract class PaletteRegistry {
    public static final ArrayList entries;
    /**
     * Replaced in one assignment by loadFromJson; getThemes reads it once per call, so one call
     * never mixes two loads.
     */
    public static volatile Object activeThemes; 

    static {
        pn0 built_ins = BuiltInEffect.ENTRIES;
        ArrayList result = new ArrayList<>(sx.R(built_ins, 10));
        p1 it = new p1(0, built_ins);
        while (it.hasNext()) {
            BuiltInEffect element = (BuiltInEffect) it.next();
            boolean premium = element.pro;
            // Pro effects sort after free ones: ordinal 3 gets 1003 if pro, otherwise 30.
            result.add(new EffectInfo(element.id, premium, element.accentA, element.accentB, element, null, null, premium ? element.ordinal() + 1000 : element.ordinal() * 10,
                    96));
        }
        entries = result;
        activeThemes = lm0.v;
    }

    // Built-in entries (taking the sort order of a matching remote entry for pro ones),
    // followed by remote entries with ids not built in, sorted.
    public static List getThemes() {
        Object override_themes = activeThemes;
        ArrayList result = entries;
        ArrayList override_list = new ArrayList<>(sx.R(result, 10));
        int len = result.size();
        int index = 0;
        while (index < len) {
            Object element = result.get(index);
            index++;
            EffectInfo built_in = (EffectInfo) element;
            Iterator c = ((Iterable) override_themes).iterator();
            Object found_override;
            do {
                if (!c.hasNext()) {
                    found_override = null;
                    break;
                }
                found_override = c.next();
            } while (!ya1.i(((EffectInfo) found_override).id, built_in.id) || !built_in.pro);
            EffectInfo replacement = (EffectInfo) found_override;
            if (replacement != null) {
                int sort = replacement.sort;
                String id = built_in.id;
                boolean pro = built_in.pro;
                long accent_a = built_in.accentA;
                long accent_b = built_in.accentB;
                BuiltInEffect effect = built_in.builtIn;
                String title = built_in.remoteTitle;
                String blurb = built_in.remoteBlurb;
                ya1.o(id, "id");
                
                // Only the remote sort is taken; id, accents, effect, title and blurb stay those
                // of the built-in.
                built_in = new EffectInfo(id, pro, accent_a, accent_b, effect, title, blurb, sort);
            }
            override_list.add(built_in);
        }
        ArrayList filtered_overrides = new ArrayList<>();
        Iterator c = ((Iterable) override_themes).iterator();
        outer: while (c.hasNext()) {
            Object next_candidate = c.next();
            EffectInfo candidate = (EffectInfo) next_candidate;
            ArrayList entries = PaletteRegistry.entries;
            // A remote entry whose id matches any built-in, pro or not, is dropped here, because
            // the built-in already stands for that id.
            if (entries == null || !entries.isEmpty()) {
                int built_in_size = entries.size();
                int cand_idx = 0;
                while (cand_idx < built_in_size) {
                    Object elem = entries.get(cand_idx);
                    cand_idx++;
                    if (ya1.i(((EffectInfo) elem).id, candidate.id)) continue outer;
                }
            }
            filtered_overrides.add(next_candidate);
        }
        // Built-ins come first and remote-only entries after; rx.q0 with tt0(9) then decides the
        // final order.
        List combined = rx.n0(override_list, filtered_overrides);
        return rx.q0(combined, new tt0(9));
    }

    // Parses a hex color (optional leading '#') with full alpha, or returns the fallback.
    public static long parseColor(String color_str, long fallback) {

        Object parsed;
        try {
            String clean_str = g03.w0(color_str, "#");
            my4.v(16);
            // Alpha is forced to full: "#336699" gives 0xFF336699, and "80336699" also gives
            // 0xFF336699.
            parsed = Long.parseLong(clean_str, 16) | 0xFF000000L;
        } catch (Throwable fail) {
            parsed = ja.F(fail);
        }
        Long limit = fallback;
        Object final_val = parsed instanceof hj2 ? limit : parsed;
        return ((Number) final_val).longValue();
    }

    public static EffectInfo findById(final String id) {
        Iterator elem_it = getThemes().iterator();
        EffectInfo matched = null;
        while (true) {
            if (!elem_it.hasNext()) {
                matched = null;
                break;
            }
            Object candidate = elem_it.next();
            if (ya1.i(((EffectInfo) candidate).id, id)) {
                matched = (EffectInfo) candidate;
                break;
            }
        }
        EffectInfo found = matched;
        // An unknown id falls back to rx.a0 of the built-in entries rather than returning the null
        // match.
        return found != null ? found : (EffectInfo) rx.a0(entries);
    }

    public static void loadFromJson(JSONArray payload) {
        // A null payload leaves the current overrides as they are.
        if (payload == null) return;
        String lang_code = Locale.getDefault().getLanguage();
        s91 idx_range = ri4.H(0, payload.length());
        ArrayList overrides = new ArrayList<>();
        Iterator range_it = idx_range.iterator();
        while (((t91) range_it).x) {
            JSONObject entry = payload.optJSONObject(((m91) range_it).nextInt());
            EffectInfo parsed_theme = null;
            if (entry != null) {
                String raw_id = entry.optString("id");
                ya1.l(raw_id);
                // Ids must be 2 to 32 lowercase letters, digits or underscores; entries with any
                // other id are skipped.
                Pattern valid_id = Pattern.compile("[a-z0-9_]{2,32}");
                ya1.n(valid_id, "compile(...)");
                String safe_id = valid_id.matcher(raw_id).matches() ? raw_id : null;
                if (safe_id != null) {
                    // A missing "pro" flag counts as premium.
                    boolean is_premium = entry.optBoolean("pro", true);

                    String a_str = entry.optString("accent_a");
                    ya1.n(a_str, "optString(...)");
                    // A missing or unparsable accent takes the fixed default passed here.
                    long ca = parseColor(a_str, 4285357055L);
                    String b_str = entry.optString("accent_b");
                    ya1.n(b_str, "optString(...)");
                    long cb = parseColor(b_str, 4279965248L);
                    String localized_title = getLocalizedString(entry, lang_code, "title");
                    // When g03.t0 holds for the localized title, the id is shown instead.
                    String range_title = g03.t0(localized_title) ? safe_id : localized_title;

                    String descriptionText = getLocalizedString(entry, lang_code, "blurb");
                    // A missing sort value defaults to 1000.
                    int theme_sort = entry.optInt("sort", 1000);
                    parsed_theme = new EffectInfo(safe_id, is_premium, ca, cb, null, range_title, descriptionText, theme_sort, 16);
                }
            }
            if (parsed_theme != null) overrides.add(parsed_theme);
        }
        // Earlier overrides are discarded, so a payload in which every entry is invalid leaves an
        // empty list.
        activeThemes = overrides;
    }

    // Reads a per-language object under the key (falling back to "en"), else the plain string value.
    public static final String getLocalizedString(final JSONObject obj, String lang, String key) {
        JSONObject time = obj.optJSONObject(key);
        if (time != null) {
            String localized_val = time.optString(lang);
            // When g03.t0 holds for the device-language value, the "en" value is used.
            if (g03.t0(localized_val)) localized_val = time.optString("en");
            if (localized_val != null) return localized_val;
        }
        // A non-object value is read as a plain string; org.json's optString gives "" when the key
        // is missing.
        String raw_str = obj.optString(key);
        ya1.n(raw_str, "optString(...)");
        return raw_str;
    }
}
