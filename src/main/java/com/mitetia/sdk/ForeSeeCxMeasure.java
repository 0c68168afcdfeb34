package com.mitetia.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.events2.EventLogger;
import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent;
import com.mitetia.sdk.common.ingestion.model.Event;
import com.mitetia.sdk.common.ingestion.model.EventRecorder;
import com.mitetia.sdk.common.configuration.Configuration;
import com.mitetia.sdk.common.configuration.ConfigurationStub;
import com.mitetia.sdk.common.configuration.ContactType;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.configuration.Invite;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.environment.Environment;
import com.mitetia.sdk.common.environment.EnvironmentSource;
import com.mitetia.sdk.common.product.ForeSeeProduct;
import com.mitetia.sdk.cxMeasure.tracker.TrackingContext;
import com.mitetia.sdk.cxMeasure.tracker.features.CxMeasureFeatureLogger;
import com.mitetia.sdk.cxMeasure.tracker.listeners.BaseInviteListener;
import com.mitetia.sdk.cxMeasure.tracker.validation.CxMeasureConfigValidator;
import com.mitetia.sdk.internal.ForeSeeCxMeasureFacade;
import com.mitetia.sdk.internal.ForeSeeCxMeasureFacadeStub;

import java.util.Map;

/**
 * The interface for SDK functions associated with the CxMeasure Product
 */
public class ForeSeeCxMeasure extends ForeSeeBase implements ForeSeeProduct {

  /**
   * Shared by all static entry points. Holds the stub after initStubInstance and the real facade
   * after prepareProduct.
   */
  protected static ForeSeeCxMeasureFacade instance;

  public static Configuration getSDKConfiguration() {
    return ForeSeeBase.getSDKConfiguration();
  }

  /**
   * Sets the contact details of the given contact type associated with this app instance.
   * <p>
   * If it is called before the SDK has been started using {@link ForeSee#start(Application)},
   * the call is queued and run once the SDK has started.
   * @param contactType    the contact type for which to set the contact details, see {@link ContactType}
   * @param contactDetails the value of the contact details to set.
   */
  public static void setContactDetails(final ContactType contactType, final String contactDetails) {
    // Before start the runnable waits in the shared queue. It reads instance only when it actually
    // runs, so whichever facade is set at that moment is the one used.
    ForeSeeBase
            .submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
              @Override
              public void run() {
                EventLogger.logEvent(new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.SetContactDetails));

                instance.getTracker().getCurrentConfiguration().setContactDetails(contactType, contactDetails);
              }
            });
  }

  /**
   * Returns the current preferred contact details associated with this app instance.
   *
   * @return the preferred contact details, or null if the SDK has not yet been fully started.
   */
  @Deprecated
  public static String getContactDetails() {
    // Reads cannot be deferred like the setters, so before start this returns null instead of
    // queuing.
    if (!ForeSeeBase.isForeSeeStarted()) {
      return null;
    }
    return instance.getTracker().getCurrentConfiguration().getContactDetails();
  }

  /**
   * Returns the current contact details for a given preferredContactType associated with this app instance.
   *
   * @param contactType    the contact type for which to retrieve the contact details, see {@link ContactType}
   * @return the contact details for the given contact type, or null if the SDK has not yet been
   *         fully started.
   */
  public static String getContactDetails(ContactType contactType) {
    if (!ForeSeeBase.isForeSeeStarted()) {
      return null;
    }
    return instance.getTracker().getCurrentConfiguration().getContactDetails(contactType);
  }

  /**
   * Overwrites the current contact details associated with this app instance.
   *
   * @param contactDetails the contact details to set.
   *
   * @deprecated use {@link #setContactDetails(ContactType, String)}, which is more explicit and allows for more control.
   */
  @Deprecated
  public static void setContactDetails(final String contactDetails) {
    ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
      @Override
      public void run() {
        EventLogger.logEvent(new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.SetContactDetails));

        instance.getTracker().getCurrentConfiguration().setContactDetails(contactDetails);
      }
    });
  }

  /**
   * Asks the tracker to check its state, to see whether a survey invitation is due.
   */
  public static void checkIfEligibleForSurvey() {
    ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
      @Override
      public void run() {
        instance.getTracker().checkState();
      }
    });
  }

  public static void customInviteAccepted() {
    ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
      @Override
      public void run() {
        instance.getTracker().customInviteAccepted();
      }
    });
  }

  public static void customInviteDeclined() {
    ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
      @Override
      public void run() {
        EventLogger.logEvent(new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.CustomInviteDeclined));

        instance.getTracker().declineInvitation();
      }
    });
  }

  /**
   * Get all contact details associated with this app instance, with the
   * corresponding contactType as the key, see {@link ContactType}
   *
   * @return a Map object, with the contact details and their contactType as key,
   * or null if the SDK has not yet been fully started.
   */
  public static Map<ContactType, String> getAllContactDetails() {
    if (!ForeSeeBase.isForeSeeStarted()) {
      return null;
    }
    return instance.getTracker().getCurrentConfiguration().getAllContactDetails();
  }

  /**
   * Returns the current preferred contact type associated with this app instance.
   *
   * @return the current preferred contact type associated with this instance of the app, or null if
   * the SDK has not yet been fully started.
   */
  public static ContactType getPreferredContactType() {
    if (!ForeSeeBase.isForeSeeStarted()) {
      return null;
    }
    return instance.getTracker().getCurrentConfiguration().getPreferredContactType();
  }

  /**
   * This returns the SDK version.
   *
   * @return version of the SDK
   */
  public static String getVersion() {
    return Environment.getAsString(EnvironmentSource.ConfigKey.FORESEE_SDK_VERSION);
  }

  /**
   * Increments the current page views counter variable associated with this instance of the app.
   */
  public static void incrementPageViews() {
    ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
      @Override
      public void run() {
        instance.getTracker().incrementPageViews();
      } });
  }

  /**
   * Increments the current event key counter variable associated with this instance of the app.
   *
   * @param key the key that is being incremented.
   */
  public static void incrementSignificantEventCountWithKey(final String key) {
    ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
      @Override
      public void run() {
        instance.getTracker().incrementSignificantEventsCountWithKey(key);
      }
    });
  }

  /**
   * An event is logged in every case. With an Invite the mode is "modern" and three presence flags
   * are sent. Without one the mode is "legacy" and only the custom logo path is checked. Empty
   * strings count as absent.
   */
  private static void sendInviteStyleEventIfNecessary(IConfiguration config) {
    Event inviteStyleEvent = new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.InviteStyle);
    Invite invite = config.getInvite();
    if (invite != null) {
      inviteStyleEvent.withAttribute("fs_mode", (Object) "modern")
              .withAttribute("fs_customLogoPresent", (Object) !TextUtils.isEmpty(invite.getLogo()))
              .withAttribute("fs_customColorPresent", (Object) (invite.getBaseColor() != null))
              .withAttribute("fs_customBannerPresent", (Object) !TextUtils.isEmpty(invite.getHeader()));
    } else {
      inviteStyleEvent.withAttribute("fs_mode", (Object) "legacy")
              .withAttribute("fs_customLogoPresent", (Object) !TextUtils.isEmpty(config.getCustomLogoPath()));
    }
    EventLogger.logEvent(inviteStyleEvent);
  }

  /**
   * Sets a listener for invite lifecycle events.
   *
   * @param listener an instance of BaseInviteListener
   */
  public static void setInviteListener(final BaseInviteListener listener) {
    ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
      @Override
      public void run() {
        instance.getTracker().setInviteListener(listener);
      } });
  }

  /**
   * Sets which contact type is the preferred one for this app instance.
   *
   * @param contactType    the contact type to prefer, see {@link ContactType}
   */
  public static void setPreferredContactType(final ContactType contactType) {
    ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
      @Override
      public void run() {
        instance.getTracker().getCurrentConfiguration().setPreferredContactType(contactType);
      }
    });
  }

  /**
   * Displays a popup invitation for the survey identified by the provided surveyId,
   * on the UI thread of the tracker's current activity.
   *
   * @param surveyID The identifier of the survey the invitation is to be displayed for.
   */
  public static void showInviteForSurveyID(final String surveyID){
    ForeSeeBase
            .submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
              @Override
              public void run() {
                // Runs in two hops: the executor thread fetches the current activity, then the
                // invitation is triggered on that activity's UI thread.
                instance.getTracker().getCurrentActivity().runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    instance.getTracker().triggerInvitation(surveyID);
                  }
                });

              }
            });
  }

  /**
   * Triggers the survey identified by the provided surveyId,
   * on the UI thread of the tracker's current activity.
   *
   * @param surveyID The identifier of the survey to be displayed.
   */
  public static void showSurveyForSurveyID(final String surveyID){
    ForeSeeBase
            .submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
              @Override
              public void run() {
                // Same two-hop pattern as the invite path, so the survey is triggered on the UI
                // thread.
                instance.getTracker().getCurrentActivity().runOnUiThread(new Runnable() {
                  @Override
                  public void run() {

                    instance.getTracker().triggerSurvey(surveyID);
                  }
                });
              }
            });
  }

// ==============================================================
// == implements methods inherited from the ForeSeeProduct interface
// ==============================================================
  @Override
  public boolean validateConfig(String config) {
    CxMeasureConfigValidator validator = new CxMeasureConfigValidator();
    boolean valid = validator.validate(config);

    if (!valid) {
      Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_LIB, "JSON string contains some errors in the settings.");
    }
    return valid;
  }

  @Override
  public void initStubInstance() {
    // After this, getIsStarted reports false because instance is the stub.
    instance = new ForeSeeCxMeasureFacadeStub();
  }

  /**
   * Started requires all three: a non-null instance, one that is not the stub, and a tracker
   * already set. A facade built by prepareProduct whose tracker is still null counts as not
   * started.
   */
  @Override
  public boolean getIsStarted() {
    // we are 'not' started if the instance is set to the Stub
    // OR if the tracker is not set yet
    return instance != null && !(instance instanceof ForeSeeCxMeasureFacadeStub) && instance.getTracker() != null;
  }

  @Override
  public boolean prepareProduct(Application application, IConfiguration config) {
    // The facade is replaced even when prepare returns false. The caller gets the flag, but
    // instance still becomes a real facade.
    boolean prepared = TrackingContext.prepare(application, config);
    instance = new ForeSeeCxMeasureFacade(application, TrackingContext.Instance());
    return prepared;
  }

  @Override
  public void completeProductInitialization(Application application, IConfiguration oldConfig, IConfiguration config) {
    // Only a transition from a stub config calls TrackingContext.start. Later config changes skip
    // it, while update runs every time.
    if (oldConfig instanceof ConfigurationStub) {
      TrackingContext.start(application);
    }
    TrackingContext.Instance().update(application, config);
    Logging.verintLog(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "CxMeasure has started.");
  }

  @Override
  public void logFeatures(Application application, IConfiguration config) {
    sendInviteStyleEventIfNecessary(config);

    new CxMeasureFeatureLogger(new EventRecorder()).logFeatures(application, config);
  }

  @Override
  public void stopProduct() {
    // Order matters: cleanUp must run on the real facade before super.stopProduct swaps in the
    // stub.
    instance.cleanUp();
    super.stopProduct();
  }

  @Override
  public void resetProductState() {
    // Delegates to the tracker of the current instance, so it needs a facade whose tracker is set.
    instance.getTracker().resetAll();
  }
}
