/*
 * Shared static core for the SDK's products. It holds the product instances found at run time, the
 * loaded configuration and an enabled flag, and from these it decides whether the SDK counts as
 * started. Calls made before that point are parked in a queue of runnables, which
 * submitUnsubmittedRunnableQueue later hands to the task executor; after start they run or are
 * submitted at once. Subclasses supply the per-product steps (prepare, complete initialization,
 * validate, log features, reset, stub) that a caller drives, and stopProduct falls back to the
 * subclass stub.
 */
package com.mitetia.sdk;

import android.app.Application;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.concurrent.TaskExecutor2;
import com.mitetia.sdk.common.configuration.Configuration;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.product.ForeSeeProduct;
import com.mitetia.sdk.common.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

abstract class ForeSeeBase {
  private static final String PRODUCT_CLASS_CXMEASURE = "com.mitetia.sdk.ForeSeeCxMeasure";
  private static final String PRODUCT_CLASS_REPLAY = "com.mitetia.sdk.Replay";
  private static final String PRODUCT_CLASS_FEEDBACK = "com.mitetia.sdk.ForeSeeFeedback";

  /**
   * Filled only by addProducts; every entry must report started for isForeSeeStarted to return
   * true.
   */
  protected static List<ForeSeeProduct> productList = new ArrayList<>();
  /**
   * May hold a stub implementation; getSDKConfiguration returns it only when it is a real
   * Configuration.
   */
  protected static IConfiguration config;
  /**
   * Holds calls made before start in arrival order; the queue is lock-free, so callers on any
   * thread can add to it.
   */
  private static ConcurrentLinkedQueue<Runnable> unsubmittedRunnableQueue = new ConcurrentLinkedQueue<>();

  private static Boolean enabled = true;

  /**
   * Abstract methods to be implemented in implementors of the Product class
   */
  public abstract void completeProductInitialization(Application application, IConfiguration oldConfig, IConfiguration config);
  public abstract void initStubInstance();
  public abstract void logFeatures(Application application, IConfiguration currentConfig);
  public abstract boolean prepareProduct(Application application, IConfiguration config);
  public abstract void resetProductState();
  public abstract boolean validateConfig(String config);

  /**
   * Rebuilds the list from scratch in the fixed order CxMeasure, Replay, Feedback, skipping any
   * class the check rejects; with only CxMeasure and Feedback present, the list holds two
   * products.
   */
  public static void addProducts() {
    productList.clear();
    if (Util.checkClassExistence(PRODUCT_CLASS_CXMEASURE)) {
      productList.add((ForeSeeProduct)Util.createInstanceByClassName(PRODUCT_CLASS_CXMEASURE));
    }
    if (Util.checkClassExistence(PRODUCT_CLASS_REPLAY)) {
      productList.add((ForeSeeProduct)Util.createInstanceByClassName(PRODUCT_CLASS_REPLAY));
    }
    if (Util.checkClassExistence(PRODUCT_CLASS_FEEDBACK)) {
      productList.add((ForeSeeProduct)Util.createInstanceByClassName(PRODUCT_CLASS_FEEDBACK));
    }
  }

  public static void clearUnsubmittedRunnableQueue() {
    ForeSeeBase.unsubmittedRunnableQueue.clear();
  }

  public static void disable() {
    ForeSeeBase.enabled = false;
  }

  public static void enable() {
    ForeSeeBase.enabled = true;
  }

  /*
   * function to return the SDKConfiguration
   * null if nothing has loaded yet
   */
  public static Configuration getSDKConfiguration() {
    // Class.cast returns null for a null config, so this gives null both before any load and,
    // through the catch, when a stub is loaded.
    try {
      // Make sure configuration is actually Configuration and not a stub version
      Configuration foreSeeConfig = Configuration.class.cast(ForeSeeBase.config);
      return foreSeeConfig;
    }
    catch (ClassCastException e) {
      // no need to report a stacktrace here, just return null
      return null;
    }
  }

  /**
   * Started means enabled, every product reports started, and a real Configuration is loaded; with
   * an empty product list only the flag and the configuration count.
   */
  public static boolean isForeSeeStarted() {
    boolean isEnabled = isSDKEnabled();
    if (!isEnabled) {
      return false;
    }
    for (ForeSeeProduct product : ForeSeeBase.productList) {
      if (!product.getIsStarted()) {
        Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_LIB, "The Example SDK has not been started. Please check the documentation for the correct way to initialize the SDK.");
        return false;
      }
    }
    return getSDKConfiguration() != null;
  }

  private static Boolean isSDKEnabled() {
    return enabled;
  }

  /**
   * Unlike the submit variant, once started the runnable runs on the caller's thread, but a queued
   * one is later submitted to the executor rather than run here.
   */
  public static void runInstantlyOrAddToQueueIfSdkNotStarted(final Runnable runnable) {
    // calls made before the SDK has started are queued until it has
    if (!ForeSeeBase.isForeSeeStarted()) {
      unsubmittedRunnableQueue.add(runnable);
    } else {
      runnable.run();
    }
  }

  public static void submitRunnableOrAddToQueueIfSdkNotStarted(Runnable runnable) {
    // calls made before the SDK has started are queued until it has
    if (!ForeSeeBase.isForeSeeStarted()) {
      unsubmittedRunnableQueue.add(runnable);
    } else {
      TaskExecutor2.getExecutor().submit(runnable);
    }
  }

  /**
   * Drains the queue in arrival order, submitting each runnable; anything added while not started
   * stays queued until this runs.
   */
  public static void submitUnsubmittedRunnableQueue() {
    while (!unsubmittedRunnableQueue.isEmpty()) {
      TaskExecutor2.getExecutor().submit(unsubmittedRunnableQueue.poll());
    }
  }

  /**
   * Stopping a product here only swaps in its stub through the subclass; overriding subclasses may
   * do more first.
   */
  public void stopProduct() {
    initStubInstance();
  }
}
