/*
 * Describes one effect entry, either built in (title and blurb taken from string resources) or
 * remote (plain strings), with two accent values, a pro flag and a sort key. resolveTitle and
 * resolveBlurb must run inside composition because they read resources through the composer. Each
 * prefers the resource string, then the remote string, then an empty string. equals, hashCode and
 * toString cover the same eight fields, so entries with equal values compare equal and hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EffectInfo {

    public final String id;
    public final boolean pro;
    public final long accentA;
    public final long accentB;

    public final BuiltInEffect builtIn;
    public final String remoteTitle;
    public final String remoteBlurb;
    public final int sort;

    /**
     * mask is a bit mask. Bits 16, 32 and 64 replace builtIn, remoteTitle and remoteBlurb with null,
     * so mask = 48 drops builtIn and remoteTitle. Other bits are ignored.
     */
    public EffectInfo(
            String id,
            boolean pro,
            long accentA,
            long accentB,
            BuiltInEffect builtIn,
            String remoteTitle,
            String remoteBlurb,
            int sort,
            int mask) {
        // Delegates after nulling the masked fields. id, pro, both accents and sort pass through
        // unchanged whatever the mask.
        this(id, pro, accentA, accentB, (mask & 16) != 0 ? null : builtIn, (mask & 32) != 0 ? null : remoteTitle, (mask & 64) != 0 ? null : remoteBlurb, sort);
    }

    public EffectInfo(
            String id,
            boolean pro,
            long accentA,
            long accentB,
            BuiltInEffect builtIn,
            String remoteTitle,
            String remoteBlurb,
            int sort) {
        // A null id throws here, so every instance has a non-null id and hashCode can call
        // id.hashCode() without a check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.pro = pro;
        this.accentA = accentA;
        this.accentB = accentB;
        this.builtIn = builtIn;
        this.remoteTitle = remoteTitle;
        this.remoteBlurb = remoteBlurb;
        this.sort = sort;
    }

    public final String resolveBlurb(Composer composer) {
        String builtInBlurb;
        BuiltInEffect builtIn = this.builtIn;
        if (builtIn == null) {
            // Each branch opens a replace group with its own key and closes it straight away, so
            // the composer sees a different group for entries with and without a built-in
            // resource.
            composer.startReplaceGroup(-537490655);
            composer.end(false);
            builtInBlurb = null;
        } else {
            composer.startReplaceGroup(-537490654);
            builtInBlurb = AppHelpers.stringResource(builtIn.blurbRes, composer);
            composer.end(false);
        }

        // With no built-in resource it falls back to the remote blurb, and to "" when that is null
        // too, so callers never receive null.
        if (builtInBlurb == null) {
            String remoteBlurb = this.remoteBlurb;
            return remoteBlurb != null ? remoteBlurb : "";
        }
        return builtInBlurb;
    }

    public final String resolveTitle(Composer composer) {
        String builtInTitle;
        BuiltInEffect builtIn = this.builtIn;
        if (builtIn == null) {
            composer.startReplaceGroup(-189417660);
            composer.end(false);
            builtInTitle = null;
        } else {
            composer.startReplaceGroup(-189417659);
            builtInTitle = AppHelpers.stringResource(builtIn.titleRes, composer);
            composer.end(false);
        }

        // Same fallback order as resolveBlurb: resource title, then remote title, then "".
        if (builtInTitle == null) {
            String remoteTitle = this.remoteTitle;
            return remoteTitle != null ? remoteTitle : "";
        }
        return builtInTitle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EffectInfo other)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (pro != other.pro) {
            return false;
        }
        if (accentA != other.accentA) {
            return false;
        }
        if (accentB != other.accentB) {
            return false;
        }
        // builtIn is compared by reference, not with equals.
        if (builtIn != other.builtIn) {
            return false;
        }
        if (!Intrinsics.areEqual(remoteTitle, other.remoteTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(remoteBlurb, other.remoteBlurb)) {
            return false;
        }
        return sort == other.sort;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals checks with a multiplier of 31, and a null field adds
        // 0, so equal objects always produce equal hashes.
        int result = (((id.hashCode() * 31 + Boolean.hashCode(pro)) * 31 + Long.hashCode(accentA)) * 31 + Long.hashCode(accentB)) * 31;
        result = (result + (builtIn == null ? 0 : builtIn.hashCode())) * 31;
        result = (result + (remoteTitle == null ? 0 : remoteTitle.hashCode())) * 31;
        result = (result + (remoteBlurb == null ? 0 : remoteBlurb.hashCode())) * 31;
        return Integer.hashCode(sort) + result;
    }

    @Override
    public final String toString() {
        return "EffectInfo(id=" + id + ", pro=" + pro + ", accentA=" + accentA + ", accentB=" + accentB + ", builtIn=" + builtIn + ", remoteTitle=" + remoteTitle + ", remoteBlurb=" + remoteBlurb + ", sort=" + sort + ")";
    }
}
