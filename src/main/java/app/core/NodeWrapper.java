/*
 * Adapts a ValueHolder to the ValueBase API. Size and equality are delegated to the holder.
 * Equality only holds against another NodeWrapper, and hashing and serialization work on the
 * holder's value field.
 */
package app.core;

import app.core.valuenode.TypeWriter;
import app.core.valuenode.ValueBase;
import app.core.valuenode.ValueHolder;

public final class NodeWrapper extends ValueBase {
	public final ValueHolder delegate;

	public NodeWrapper(final ValueHolder delegate) {
		this.delegate = delegate;
	}

	@Override
	public final int computeSize(final boolean flag) {
		return this.delegate.computeSize(flag);
	}

	@Override
	public final int hashCode() {
		// The hash is the bitwise complement of the byte hash, so a byte hash of 5 gives -6.
		return ~GlassfoldHelpers.hashBytes(this.delegate.value);
	}

	@Override
	public final boolean isConstant() {
		return false;
	}

	@Override
	public final boolean isEqualTo(final ValueBase valueBase) {
		// Any other ValueBase subclass is unequal, even one that wraps an equal holder.
		if (!(valueBase instanceof NodeWrapper)) {
			return false;
		}
		final NodeWrapper nodeWrapper = ((NodeWrapper)valueBase);
		final ValueHolder delegate = this.delegate;
		final ValueHolder otherDelegate = nodeWrapper.delegate;
		return delegate.isEqualTo(otherDelegate);
	}

	@Override
	public final ValueBase normalize() {
		// getClass on a null delegate throws a NullPointerException, so both normalize and
		// simplify fail for a missing delegate and otherwise return the same wrapper unchanged.
		this.delegate.getClass();
		return this;
	}

	@Override
	public final ValueBase simplify() {
		this.delegate.getClass();
		return this;
	}

	@Override
	public final void writeTo(final TypeWriter typeWriter, final boolean flag) {
		// The flag goes under field 7, and the holder's value is written nested under field 25.
		typeWriter.writeBoolean(7, flag);
		typeWriter.writeNested(25, false, this.delegate.value);
	}
}
