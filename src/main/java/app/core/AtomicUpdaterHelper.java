/*
 * Implements AtomicHelperBase's atomic operations with five field updaters that the caller
 * supplies. Two of them write a WaiterNode's thread and next fields. The other three
 * compare-and-set a FutureBase's listeners, value and waiters fields. Each updater must target the
 * field its method names, because the methods pass the given objects straight to it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHelper extends AtomicHelperBase {
  public final AtomicReferenceFieldUpdater threadUpdater;
  public final AtomicReferenceFieldUpdater nextUpdater;
  public final AtomicReferenceFieldUpdater waitersUpdater;
  public final AtomicReferenceFieldUpdater listenersUpdater;
  public final AtomicReferenceFieldUpdater valueUpdater;

  public AtomicUpdaterHelper(
      AtomicReferenceFieldUpdater threadUpdater,
      AtomicReferenceFieldUpdater nextUpdater,
      AtomicReferenceFieldUpdater waitersUpdater,
      AtomicReferenceFieldUpdater listenersUpdater,
      AtomicReferenceFieldUpdater valueUpdater) {
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  /**
   * Uses an ordered lazySet store rather than a volatile write, so other threads may see the new
   * link only after a later synchronising action such as a compare-and-set.
   */
  @Override
  public final void lazySetNext(WaiterNode waiter, WaiterNode next) { nextUpdater.lazySet(waiter, next); }

  @Override
  public final void lazySetThread(WaiterNode waiter, Thread thread) { threadUpdater.lazySet(waiter, thread); }

  @Override
  public final boolean compareAndSetListeners(FutureBase future, CallbackNode expect, CallbackNode update) {
    // Retries only while the field still holds expect by reference after a failed compareAndSet.
    // It returns false as soon as another value is seen, so true means this call made the swap.
    while (true) {
      AtomicReferenceFieldUpdater updater = listenersUpdater;
      if (updater.compareAndSet(future, expect, update))
        return true; 
      if (updater.get(future) != expect)
        return false; 
    } 
  }
  
  @Override
  public final boolean compareAndSetValue(FutureBase future, Object expect, Object update) {
    // Same retry rule as compareAndSetListeners, applied to the future's value field.
    while (true) {
      AtomicReferenceFieldUpdater updater = valueUpdater;
      if (updater.compareAndSet(future, expect, update))
        return true; 
      if (updater.get(future) != expect)
        return false; 
    } 
  }
  
  @Override
  public final boolean compareAndSetWaiters(FutureBase future, WaiterNode expect, WaiterNode update) {
    // Same retry rule again, for the head of the waiter list.
    while (true) {
      AtomicReferenceFieldUpdater updater = waitersUpdater;
      if (updater.compareAndSet(future, expect, update))
        return true; 
      if (updater.get(future) != expect)
        return false; 
    } 
  }
}
