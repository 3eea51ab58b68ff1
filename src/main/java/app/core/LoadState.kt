package app.core

/** Where the remote config load stands. */
enum class LoadState { IDLE, LOADING, READY, FAILED }
