package app.core;

import com.melsarex.glassfold.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The effects built into the app, in carousel order. Glass is free; the others are Pro, and their
 * shaders come with the signed catalog (EffectCache). accentA is the carousel accent of each effect,
 * accentB the default second accent of catalog entries.
 */
public enum BuiltInEffect {
    ARCADE("arcade", true, 4294951936L, 4279965248L, R.string.fx_arcade, R.string.fx_arcade_desc),
    AURORA("aurora", true, 4280472486L, 4279965248L, R.string.fx_aurora, R.string.fx_aurora_desc),
    DUOPRO("duopro", true, 4285434879L, 4279965248L, R.string.fx_duopro, R.string.fx_duopro_desc),
    LIQUID("liquid", true, 4280193279L, 4279965248L, R.string.fx_liquid, R.string.fx_liquid_desc),
    MATRIX("matrix", true, 4278248555L, 4279965248L, R.string.fx_matrix, R.string.fx_matrix_desc),
    RIPPLE("ripple", true, 4283403263L, 4279965248L, R.string.fx_ripple, R.string.fx_ripple_desc),
    WANTED("wanted", true, 4282215423L, 4279965248L, R.string.fx_wanted, R.string.fx_wanted_desc),
    POWERON("poweron", true, 4288465407L, 4279965248L, R.string.fx_poweron, R.string.fx_poweron_desc),
    DUO("duo", true, 4282215423L, 4279965248L, R.string.fx_duo, R.string.fx_duo_desc),
    HUD("hud", true, 4278241535L, 4279965248L, R.string.fx_hud, R.string.fx_hud_desc),
    INK("ink", true, 4287323391L, 4279965248L, R.string.fx_ink, R.string.fx_ink_desc),
    VICE("vice", true, 4294922147L, 4279965248L, R.string.fx_vice, R.string.fx_vice_desc),
    BLOOM("bloom", true, 4294928957L, 4279965248L, R.string.fx_bloom, R.string.fx_bloom_desc),
    FROST("frost", true, 4284270847L, 4279965248L, R.string.fx_frost, R.string.fx_frost_desc),
    GLASS("glass", false, 4287405311L, 4279965248L, R.string.fx_glass, R.string.fx_glass_desc),
    HEIST("heist", true, 4281991048L, 4279965248L, R.string.fx_heist, R.string.fx_heist_desc),
    PRISM("prism", true, 4294917503L, 4279965248L, R.string.fx_prism, R.string.fx_prism_desc),
    NIGHTOPS("nightops", true, 4281991048L, 4279965248L, R.string.fx_nightops, R.string.fx_nightops_desc),
    RIBBONS("ribbons", true, 4294913635L, 4279965248L, R.string.fx_ribbons, R.string.fx_ribbons_desc),
    BLACKHOLE("blackhole", true, 4288371967L, 4279965248L, R.string.fx_blackhole, R.string.fx_blackhole_desc),
    PARCHMENT("parchment", true, 4294946356L, 4279965248L, R.string.fx_parchment, R.string.fx_parchment_desc),
    SHUTTER("shutter", true, 4293437543L, 4279965248L, R.string.fx_shutter, R.string.fx_shutter_desc);

    public static final EnumEntries<BuiltInEffect> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String id;
    public final boolean pro;
    public final long accentA;
    public final long accentB;
    public final int titleRes;
    public final int blurbRes;

    BuiltInEffect(String id, boolean pro, long accentA, long accentB, int titleRes, int blurbRes) {
        this.id = id;
        this.pro = pro;
        this.accentA = accentA;
        this.accentB = accentB;
        this.titleRes = titleRes;
        this.blurbRes = blurbRes;
    }
}
