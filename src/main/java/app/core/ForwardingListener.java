/*
 * Adapts PositionListener to PositionHandler by passing each callback's source and position
 * unchanged to the delegate.
 */
package app.core;

public final class ForwardingListener implements PositionListener {
  public final PositionHandler delegate;

  public ForwardingListener(PositionHandler delegate) { this.delegate = delegate; }
  
  @Override
  public final void onPosition(PositionSource source, int position) { delegate.onPosition(source, position); }
}
