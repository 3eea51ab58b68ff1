package app.core

/** The wallpaper screen's state is the screens' AppState (its app and whether the user has Pro). */
typealias WallpaperState = AppState
