package app.core

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of the overlay settings flow under the app's flow type. */
class SettingsFlow(flow: StateFlow<OverlaySettings>) : ObservableFlow, StateFlow<Any?> by flow
