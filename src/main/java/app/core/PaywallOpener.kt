package app.core

/** Opens the paywall sheet; [source] names what asked for it (e.g. "periodic"). */
fun interface PaywallOpener {
    fun showPaywall(source: String)
}
