/*
 * Acts as a flow collector whose emit picks a behaviour by kind and reads its inputs from three
 * untyped slots. The secondary constructors fill those slots in the order each kind expects, so
 * the slot order, not the parameter order, decides what is cast to what. Each emit is either
 * forwarded downstream or written into shared mutable values.
 */
package app.core

/**
 * Collector whose behaviour is chosen by [kind]; [first], [second] and [third]
 * hold the values that the selected behaviour works on.
 */
class DelegatingCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : StepBody {

    /**
     * The arguments are reordered: flag goes into first, target into second and items into third,
     * which is the layout kind 3 casts them to.
     */
    constructor(items: MutableValue, flag: MutableValue, target: IndexTarget) : this(flag, target, items, 3)

    constructor(matched: BooleanHolder, downstream: StepBody, predicate: suspend (Any?) -> Any?) :
        this(matched, downstream, predicate, 1)

    /**
     * The context elements are captured once here and reused for every emitted value in kind 4.
     */
    constructor(downstream: StepBody, context: ExecutionContext) :
        this(context, ContextElements.capture(context), CollectorLambda(downstream, null, 17), 4)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val enabled = value as Boolean
                val input = second as PredicateInput
                (first as WritableValue).value = if (enabled) {
                    ((third as MutableValue).value as (Any?, Any?) -> Any?)(
                        input.source.current(),
                        input.state.value,
                    ) as Boolean
                } else {
                    // When the value is disabled, the stored function is not called and false is
                    // written.
                    false
                }
            }
            1 -> {
                // Passes everything on once the predicate has failed for one value
                val matched = first as BooleanHolder
                // For example, if the predicate is true for 1 and 2 and false for 3, then 1 and 2
                // are dropped, while 3 and every value after it pass.
                if (matched.value) {
                    (second as StepBody).emit(value)
                } else if (!((third as suspend (Any?) -> Any?)(value) as Boolean)) {
                    matched.value = true
                    (second as StepBody).emit(value)
                }
            }
            2 -> {
                val downstream = first as StepBody
                val result = Reloading.reload(second as ReloadTarget, true, third as ReloadOptions)
                downstream.emit(result)
            }
            3 -> {
                val event = value as ItemEvent
                // Selection only happens when the list has more than one item; with a single item
                // the event is ignored and the flag stays unchanged.
                if (((third as MutableValue).value as List<*>).size > 1) {
                    (first as MutableValue).value = true
                    (second as IndexTarget).select(event.position)
                }
            }
            else -> {
                val context = first as ExecutionContext
                val block = third as CollectorLambda
                ContextCalls.runUndispatched(context, value, second, block)
            }
        }
    }
}
