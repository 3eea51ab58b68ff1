/*
 * Callback that takes a Composer and an Integer and forwards the action to StepHelper.run when
 * kind is 0, or to StepHelper.runAlt otherwise, each time with StepArgs.getArgument(1).
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepAction implements Function2 {
	public final int kind;
	public final StepTarget action;

	/**
	 * The second constructor argument is not stored.
	 */
	public StepAction(StepTarget action, int ignoredInt2, int kind) {
		this.kind = kind;
		this.action = action;
	}

	@Override
	public final Object invoke(final Object composerArg, final Object changedArg) {
		final Composer composer = (Composer)composerArg;
		((Integer)changedArg).getClass();
		// The Integer cast just before this makes a non-Integer second argument fail with an
		// exception, although its value is never used.
		switch (kind) {
			case 0: {
				int argument = StepArgs.getArgument(1);
				StepHelper.run(action, composer, argument);
				break;
			}
			default: {
				int argument = StepArgs.getArgument(1);
				StepHelper.runAlt(action, composer, argument);
			}
		}
		return Unit.INSTANCE;
	}
}
