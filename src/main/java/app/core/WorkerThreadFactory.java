/*
 * Creates threads named with a counter kept per factory, using one of two prefixes chosen at
 * construction.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class WorkerThreadFactory implements ThreadFactory {
   public final AtomicInteger threadCount;
   public final boolean useTaskPrefix;

   public WorkerThreadFactory(boolean useTaskPrefix) {
      this.useTaskPrefix = useTaskPrefix;
      this.threadCount = new AtomicInteger(0);
   }

   public final Thread newThread(Runnable runnable) {
      Intrinsics.checkNotNullParameter(runnable, "runnable");
      String prefix;
      if (this.useTaskPrefix) {
         prefix = "WM.task-";
      } else {
         prefix = "androidx.work-";
      }

      StringBuilder builder = new StringBuilder(prefix);
      // The counter starts at 0 and incrementAndGet is atomic. Names therefore run WM.task-1,
      // WM.task-2 and so on, with no repeats within one factory even when threads are created
      // concurrently.
      int count = this.threadCount.incrementAndGet();
      builder.append(count);
      return new Thread(runnable, builder.toString());
   }
}
