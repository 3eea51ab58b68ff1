/*
 * Mutable state adding an enabled flag and page info to BaseState.
 */
package app.core;

public final class ViewState extends BaseState {
    public boolean enabled;
    public PageInfo pageInfo;
}
