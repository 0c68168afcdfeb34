package com.mitetia.sdk;

import android.app.Application;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.ingestion.model.EventRecorder;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.product.ForeSeeProduct;
import com.mitetia.sdk.feedback.FeedbackManager;
import com.mitetia.sdk.feedback.features.FeedbackFeatureLogger;
import com.mitetia.sdk.feedback.validation.FeedbackConfigurationValidator;
import com.mitetia.sdk.internal.ForeSeeFeedbackFacade;

import java.util.List;

/**
 * The interface for SDK functions related to the Feedback product
 */
public class ForeSeeFeedback extends ForeSeeBase implements ForeSeeProduct {

  /**
   * Stays null until the first prepareProduct. Nothing in this class sets it back to null.
   */
  protected static ForeSeeFeedbackFacade instance;

  /**
   * Function to check if any feedback is enabled in the configuration
   */
  public static void checkIfFeedbackEnabled() {
    ForeSeeBase
            .submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
              @Override
              public void run() {
                instance.checkIfFeedbackEnabled();
              }
            });
  }

  /**
   * Function to check if the feedback specified by feedbackName is enabled in the configuration
   *
   * @param feedbackName - identifies the feedback to check if enabled by name
   */
  public static void checkIfFeedbackEnabledForName(final String feedbackName) {
    ForeSeeBase
            .submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
              @Override
              public void run() {
                instance.checkIfFeedbackEnabledForName(feedbackName);
              }
            });
  }

  /**
   * Returns list of available feedback names
   *
   * @return list of feedback names if the SDK has started, null otherwise
   */
  public static List<String> getAvailableFeedbackNames() {
    // Like the other getters, this returns null rather than queuing when the SDK has not started.
    if (!ForeSeeBase.isForeSeeStarted()) {
      Logging.alwaysLog(Logging.LogLevel.WARN, "FORESEE_FEEDBACK", "Unable to get available feedback names. Please call ForeSee.start() first");
      return null;
    }

    return instance.getAvailableFeedbackNames();
  }

  /**
   * Sets a listener for feedback events
   *
   * @param listener an instance of ForeSeeFeedbackListener
   */
  public static void setFeedbackListener(final ForeSeeFeedbackListener listener) {
    ForeSeeBase
            .submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
              @Override
              public void run() {
                instance.setFeedbackListener(listener);
              }
            });
  }


  /**
   * Function to show the feedback
   */
  public static void showFeedback() {
    ForeSeeBase
            .submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
              @Override
              public void run() {
                instance.showFeedback();
              }
            });
  }

  /**
   * Function to show the feedback with the given name
   *
   * @param feedbackName - identifies the feedback to show by name
   */
  public static void showFeedbackForName(final String feedbackName) {
    ForeSeeBase
            .submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
              @Override
              public void run() {
                instance.showFeedbackForName(feedbackName);
              }
            });
  }

  // ==============================================================
  // == implements methods inherited from the ForeSeeProduct interface
  // ==============================================================
  @Override
  public boolean validateConfig(String config) {
    FeedbackConfigurationValidator validator = new FeedbackConfigurationValidator();
    boolean valid = validator.validate(config);

    if (!valid) {
      Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_LIB, "JSON string contains some errors in the settings.");
    }
    return valid;
  }

  @Override
  public void initStubInstance() {
    // Unlike CxMeasure, this only logs. Instance is left as it is, so getIsStarted keeps its
    // value.
    Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK", ">> initStubInstance() >>");
  }

  /**
   * Since instance is never reset in this class, Feedback reports started from the first
   * prepareProduct onward.
   */
  @Override
  public boolean getIsStarted() {
    // we are 'not' started if the instance is null
    return (instance != null);
  }

  @Override
  public boolean prepareProduct(Application application, IConfiguration config) {
    boolean prepared = true;

    Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK", ">> prepareProduct() >>");
    // Only the first call builds the facade and initializes FeedbackManager. Later calls return
    // true without re-initializing, so a new config reaches Feedback only through
    // completeProductInitialization.
    if (instance == null) {
      instance = new ForeSeeFeedbackFacade(application, config, FeedbackManager.getInstance());
      prepared = FeedbackManager.initialize(application, config);
    }
    return prepared;
  }

  @Override
  public void completeProductInitialization(Application application, IConfiguration oldConfig, IConfiguration config) {
    Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK", ">> completeProductInitialization() >>");

    // Runs on every completion, whatever the old config was. CxMeasure, by contrast, starts
    // tracking only after a stub config.
    FeedbackManager.getInstance().setConfiguration(config);
    Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK", "Feedback has started.");
  }

  @Override
  public void logFeatures(Application application, IConfiguration currentConfig) {
    Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK", ">> logFeatures() >>");

    new FeedbackFeatureLogger(new EventRecorder()).logFeatures(application, currentConfig);
  }

  /**
   * This empty override skips the base stopProduct, so initStubInstance is not called on stop.
   */
  @Override
  public void stopProduct() {
  }

  @Override
  public void resetProductState() {
    Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK", ">> resetProductState() >>");
  }
}
