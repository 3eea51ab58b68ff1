// Stands in for the payload a keyed coroutine-context element carries.
package app.core

interface ContextPayload
