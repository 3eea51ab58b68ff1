// Stands in for Room's RoomDatabase transaction plumbing (blocking and suspending access) under the names UiHelpers.kt uses.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** RoomDatabase as the transaction helpers see it. */
open class TransactionDb {
    @JvmField
    val suspendingTransactionId = ThreadLocal<Int>()

    @JvmField
    val coroutineScope: CoroutineScope = MainScope()

    @Volatile
    private var transactionActive = false

    open fun ensureOpen() {}

    open fun inCoroutineTransaction(): Boolean = false

    open fun isTransactionActive(): Boolean = transactionActive

    /**
     * Always true here, whereas Room reports whether its database is open.
     */
    open fun isOpen(): Boolean = true

    /**
     * Unlike Room's withTransaction, no database transaction begins or commits; the block goes to
     * ColorKit.runInContext with the main scope's context, flagged active.
     */
    suspend fun withTransactionContext(writable: Boolean, block: Any): Any? {
        transactionActive = true
        try {
            return ColorKit.runInContext(coroutineScope.coroutineContext, block)
        } finally {
            transactionActive = false
        }
    }
}

/** The transaction's coroutine context element. */
class TransactionElement : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<TransactionElement>
}

/** Calls the block with the database, the same for the three access paths. */
abstract class DbBodyLambda(@JvmField val block: Any, @JvmField val db: TransactionDb) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        if (block is kotlin.jvm.functions.Function1<*, *>) (block as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(db)
        else (block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(db, continuation as Continuation<*>)
}

class BlockingUseLambda(unused: Any?, block: Any, db: TransactionDb, @JvmField val writable: Boolean, @JvmField val initialize: Boolean) :
    DbBodyLambda(block, db)

class TransactionBodyLambda(unused: Any?, block: Any, db: TransactionDb, @JvmField val writable: Boolean) : DbBodyLambda(block, db)

class ContextBodyLambda(unused: Any?, block: Any, db: TransactionDb, @JvmField val writable: Boolean) : DbBodyLambda(block, db)
