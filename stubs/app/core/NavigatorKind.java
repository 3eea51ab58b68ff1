// Compose stand-in: Navigator (rememberNavController's extra navigators; the stand-in needs none).
package app.core;

public class NavigatorKind {}
