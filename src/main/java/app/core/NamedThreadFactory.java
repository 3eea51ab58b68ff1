/*
 * Creates threads from the platform default factory and renames each one with a prefix and a
 * counter starting at 1. The no-argument and config constructors choose two different prefixes.
 * The counter is atomic, so concurrent calls on one factory get distinct numbers.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
  public final int mode;
  public final ThreadFactory defaultFactory;
  public final AtomicInteger threadCounter;

  public NamedThreadFactory() {
    this.mode = 1;
    this.defaultFactory = Executors.defaultThreadFactory();
    this.threadCounter = new AtomicInteger(1);
  }

  public NamedThreadFactory(BillingConfig config) {
    this.mode = 0;
    this.defaultFactory = Executors.defaultThreadFactory();
    this.threadCounter = new AtomicInteger(1);
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    int mode = this.mode;
    // Mode 0 takes the second branch; mode 1 reaches the naming code after the branches. For
    // example, the third thread from the no-argument factory is numbered 3.
    if (mode != 0) {
      if (mode != 1) {
        Thread thread = defaultFactory.newThread(runnable);
        int number = this.threadCounter.getAndIncrement();
        String digits = String.valueOf(number);
        int digitCount = digits.length();
        // Capacity is the digit count plus the five prefix characters, so number 12 sizes the
        // builder to 7.
        StringBuilder stringBuilder = new StringBuilder(digitCount + 5);
        stringBuilder.append("gads-");
        stringBuilder.append(number);
        thread.setName(stringBuilder.toString());
        return thread;
      }
    } else {
      Thread thread = defaultFactory.newThread(runnable);
      int number = this.threadCounter.getAndIncrement();
      thread.setName("PlayBillingLibrary-" + number);
      return thread;
    }
    Thread thread = defaultFactory.newThread(runnable);
    int number = this.threadCounter.getAndIncrement();
    String digits = String.valueOf(number);
    int digitCount = digits.length();
    StringBuilder stringBuilder = new StringBuilder(digitCount + 5);
    stringBuilder.append("gads-");
    stringBuilder.append(number);
    thread.setName(stringBuilder.toString());
    return thread;
  }
}
