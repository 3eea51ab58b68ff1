// Stands in for kotlinx.coroutines.sync.Mutex() (a new unlocked mutex); hands on to kotlinx-coroutines.
package app.core

class SuspendMutex private constructor(delegate: kotlinx.coroutines.sync.Mutex) :
    Mutex, kotlinx.coroutines.sync.Mutex by delegate {
    constructor() : this(kotlinx.coroutines.sync.Mutex())
}
