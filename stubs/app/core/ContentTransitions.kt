// Stands in for Compose animation's fadeIn/fadeOut, tween, Slide, EnterTransition.None and `+`, and AnimatedContent's ContentTransform, under the names ConfigLambda uses (the enter and exit transitions are EnterEffect and ExitEffect).
package app.core

object Fades {
    /** fadeIn(animationSpec, initialAlpha) with its defaults mask. */
    @JvmStatic
    fun fadeIn(animationSpec: Any?, defaults: Int): EnterEffect = ComposeDefaults.defaultEnter(animationSpec, defaults)

    /** fadeOut(animationSpec, targetAlpha) with its defaults mask. */
    @JvmStatic
    fun fadeOut(animationSpec: Any?, defaults: Int): ExitEffect = ComposeDefaults.defaultExit(animationSpec, defaults)
}

object Specs {
    /** A tween of the given length; delay and easing take their defaults (mask bits 1 and 2). */
    class Tween(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int)

    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, marker: Any?): Tween = Tween(durationMillis, 0)
}

/** Slide(slideOffset, animationSpec) whose offset function is given plainly. */
fun SlideSpec(slideOffset: UnaryFunction, animationSpec: Any?): AnimationSource =
    AnimationSource(AnimationHolder(slideOffset, 0), animationSpec)

object EnterSpec {
    @JvmField
    val none = EnterEffect(TransitionParts(null, null, null, null, 0))

    operator fun invoke(data: TransitionParts): EnterEffect = EnterEffect(data)
}

fun EnterEffect.then(other: EnterEffect): EnterEffect = plus(other)

class ContentSpecs(@JvmField val enter: EnterEffect, @JvmField val exit: ExitEffect) {
    companion object {
        /** `enter togetherWith exit`. */
        @JvmStatic
        fun combine(enter: EnterEffect, exit: ExitEffect): ContentSpecs = ContentSpecs(enter, exit)
    }
}
