package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Mode 0 uses the billing name prefix, and every other mode uses the other prefix. Each factory
 * numbers its threads from 1.
 */
public final class NamedThreadFactory implements ThreadFactory {
  public final int mode;
  public final ThreadFactory defaultFactory;
  public final AtomicInteger threadCounter;

  public NamedThreadFactory() {
    this.mode = 1;
    this.defaultFactory = Executors.defaultThreadFactory();
    this.threadCounter = new AtomicInteger(1);
  }

  /**
   * config is not kept and only selects mode 0.
   */
  public NamedThreadFactory(BillingConfig config) {
    this.mode = 0;
    this.defaultFactory = Executors.defaultThreadFactory();
    this.threadCounter = new AtomicInteger(1);
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    int mode = this.mode;
    // Every non-zero mode ends in the same naming, whether by this branch or the code after it.
    if (mode != 0) {
      if (mode != 1) {
        Thread thread = defaultFactory.newThread(runnable);
        int i = this.threadCounter.getAndIncrement();
        String str = String.valueOf(i);
        int j = str.length();
        // The capacity of 5 plus the digit count fits the prefix and the number exactly.
        StringBuilder stringBuilder = new StringBuilder(j + 5);
        stringBuilder.append("gads-");
        stringBuilder.append(i);
        thread.setName(stringBuilder.toString());
        return thread;
      }
    } else {
      Thread thread = defaultFactory.newThread(runnable);
      int i = this.threadCounter.getAndIncrement();
      thread.setName("PlayBillingLibrary-" + i);
      return thread;
    }
    Thread thread = defaultFactory.newThread(runnable);
    int i = this.threadCounter.getAndIncrement();
    String str = String.valueOf(i);
    int j = str.length();
    StringBuilder stringBuilder = new StringBuilder(j + 5);
    stringBuilder.append("gads-");
    stringBuilder.append(i);
    thread.setName(stringBuilder.toString());
    return thread;
  }
}
