package app.core

/** Opens the paywall sheet; [source] names what asked for it (e.g. "periodic"). */
fun interface AngleListener {
    fun showPaywall(source: String)
}
