// Compose stand-in: the cached Material icon Icons.Rounded.AccountCircle.
package app.core;

public final class AccountIcons {
    public static ImageVector accountCircle;

    private AccountIcons() {}
}
