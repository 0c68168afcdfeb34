/*
 * Wraps the thread's previous uncaught-exception handler. Crashes whose stack frames mention a
 * fixed package prefix are logged. A second such crash within 5 s of the last logged one is logged
 * as a loop and not forwarded. Every other crash is passed on to the wrapped handler when there is
 * one.
 */
package SelvoFen.auth3;

import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger;

import java.util.Arrays;

public class SdkUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

  public static final String TAG = "SDKUncaughtExceptionHandler";

  public static final long LOOP_THRESHOLD_MS = 5000L;
  /**
   * Starts at 0, so the first crash is never treated as a loop.
   */
  public static long lastLoopTime;

  public static SdkUncaughtExceptionHandler instance;

  public final Thread.UncaughtExceptionHandler defaultHandler;

  public SdkUncaughtExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler){

    this.defaultHandler = defaultHandler;

  }

  /**
   * Only the frames of this throwable are rendered, not those of its causes, so a prefix that
   * appears only in a cause is not seen.
   */
  public static String getStackTraceString(Throwable tr) {
    Throwable t = tr;
    return Arrays.toString(t.getStackTrace());
  }

  public static SdkUncaughtExceptionHandler install(Thread.UncaughtExceptionHandler defaultHandler) {

    // Only the first install creates the instance; later calls return it and ignore their handler
    // argument.
    synchronized (TAG) {

      if (SdkUncaughtExceptionHandler.instance == null) {
        SdkUncaughtExceptionHandler.instance = new SdkUncaughtExceptionHandler(defaultHandler);
      }

    }

    return SdkUncaughtExceptionHandler.instance;

  }

  public final boolean isSdkCrash(final Throwable throwable) {

    return getStackTraceString(throwable).contains("com.evdedex");

  }

  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {

    // crash from SDK code
    if(isSdkCrash(throwable)) {

      try {

        // loop?
        if((System.currentTimeMillis() - lastLoopTime) < LOOP_THRESHOLD_MS){

          Logger.INSTANCE.error("SDKUncaughtExceptionHandler: LOOP! " + thread.getName(), ErrorCode.ERR_0000002C, "Uncaught Exception!!", throwable);

          return;

        }

        lastLoopTime = System.currentTimeMillis();

        Logger.INSTANCE.error("SDKUncaughtExceptionHandler: " + thread.getName(), ErrorCode.ERR_0000002D,"Uncaught Exception!!", throwable);

      } catch (Exception e) {

        Logger.INSTANCE.error(TAG, ErrorCode.ERR_0000002E, "Exception while processing Uncaught Exception!!", e);

      }

    }

    // default one
    if(defaultHandler != null) {

      defaultHandler.uncaughtException(thread, throwable);

    }

  }

}
