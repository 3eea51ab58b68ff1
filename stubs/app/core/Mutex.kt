// Stands in for kotlinx.coroutines.sync.Mutex under the app's name.
package app.core

interface Mutex : kotlinx.coroutines.sync.Mutex
