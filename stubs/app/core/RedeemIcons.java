// Compose stand-in: the cached Material icon Icons.Rounded.Redeem.
package app.core;

public final class RedeemIcons {
    public static ImageVector redeem;

    private RedeemIcons() {}
}
