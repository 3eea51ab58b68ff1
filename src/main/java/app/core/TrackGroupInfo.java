package app.core;

import java.util.Arrays;

public final class TrackGroupInfo {
    public final MediaTrackGroup trackGroup;
    public final boolean adaptive;
    public final int[] trackSupport;
    public final boolean[] trackSelected;
    public final int length;

    static {
        String tag = MediaUtil.TAG;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    /**
     * Both arrays must match the group's track count. Their copies keep later changes to the
     * caller's arrays out of this object.
     */
    public TrackGroupInfo(MediaTrackGroup trackGroup, boolean adaptiveSupported, int[] support, boolean[] selected) {
        int count = trackGroup.length;
        this.length = count;
        ArgumentChecks.check(count == support.length && count == selected.length);
        this.trackGroup = trackGroup;
        // A single-track group is never adaptive, whatever the support flag says.
        this.adaptive = adaptiveSupported && count > 1;
        this.trackSupport = support.clone();
        this.trackSelected = selected.clone();
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || TrackGroupInfo.class != other.getClass()) {
            return false;
        }
        TrackGroupInfo that = (TrackGroupInfo) other;
        // The length field is left out because it always equals the group's length.
        return this.adaptive == that.adaptive
                && this.trackGroup.equals(that.trackGroup)
                && Arrays.equals(this.trackSupport, that.trackSupport)
                && Arrays.equals(this.trackSelected, that.trackSelected);
    }

    @Override
    public final int hashCode() {
        // Same as Arrays.hashCode over group, adaptive, support and selected: ((g*31 + a)*31 +
        // hs)*31 + hsel.
        return Arrays.hashCode(this.trackSelected) + (Arrays.hashCode(this.trackSupport) + ((this.trackGroup.hashCode() * 31 + (this.adaptive ? 1 : 0)) * 31)) * 31;
    }
}
