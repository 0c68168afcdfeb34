/*
 * Fetches the SDK configuration for a brand from the LPTag environment URL and applies the
 * AutoMessages flag it carries. execute creates a fresh DispatchQueue, resets the retry count and
 * builds one LptagRequest. That request's callback either reposts the same request after a delay,
 * applies the feature and completes, or fails the task. The static accessors let the anonymous
 * callback read and change the task's state through LptagTask.this.
 */
package SelvoFen.broadcast;

import SelvoFen.Conversation.ConversationTrace;
import SelvoFen.Infra.InfraController;
import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.Messaging.FailureType;
import SelvoFen.lptag.LptagRequest;
import SelvoFen.chat.Pagination;
import SelvoFen.network6.ResultCallback;
import SelvoFen.features.AutoMessagesFeature;
import SelvoFen.logging.Logger;
import SelvoFen.registry.ServiceRegistry;
import SelvoFen.auth3.DispatchQueue;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 *  This class makes a request to the LPTag endpoint to pull out the current configuration for our SDK.
 *
 *  If the response contains the AutoMessages feature, it is applied to the brand.
 *
 *  While the response asks for retries, the LPTag call is repeated after the given delay.
 */
public class LptagTask extends NamedTask {
    private final ServiceRegistry repository;
    /**
     * Kept so a delayed retry re-executes the same request object with the same callback.
     */
    private LptagRequest lptagRequest = null;
    public static final String TAG = "LptagTask";
    private DispatchQueue scheduler;
    /**
     * Number of retries already posted in the current run.
     */
    private int retryCount;

    public LptagTask(ServiceRegistry repository) {
        this.repository = repository;
    }

    private static int getRetryCount(LptagTask task) {
        return task.retryCount;
    }

    private static int incrementRetryCount(LptagTask task) {
        // Post-increment: returns the count from before it was raised, and callers ignore the
        // result.
        return task.retryCount++;
    }

    private static DispatchQueue getScheduler(LptagTask task) {
        return task.scheduler;
    }

    private static ServiceRegistry getRepository(LptagTask task) {
        return task.repository;
    }

    private static LptagRequest getLptagRequest(LptagTask task) {
        return task.lptagRequest;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void execute() {
        Logger.INSTANCE.debug(TAG, "Running LPTag task...");

        // TRACE START - LPTAG
        ConversationTrace.traceLptagStart();

        // Each run gets a new queue and a zero count, so retries from an earlier run do not count
        // against this one.
        scheduler = new DispatchQueue("Lptag");
        retryCount = 0;
        List<String> sdeId = repository.getLinkedAccountIds(brandId);

        String lptagUrl = InfraController.instance.getLptagEnvironment().getUrl();
        lptagRequest = new LptagRequest(lptagUrl, brandId, sdeId, new ResultCallback<Pagination, Exception>() {

            @Override
            public void onSuccess(Pagination lptagFeature) {
                if (lptagFeature != null) {
                    if(lptagFeature.getLimit() > 0) { // a positive limit asks for a retry after the given delay
                        // Example: with a limit of 3 and an offset of 2000, up to three retries
                        // are posted, each delayed by 2000. On the next response that still has a
                        // positive limit, the count equals the limit and the task completes
                        // without applying the feature.
                        if(getRetryCount(LptagTask.this) < lptagFeature.getLimit()) {
                            Logger.INSTANCE.debug(TAG, "onSuccess: Need retry. MaxRetries = " + lptagFeature.getLimit() +
                                    ", current retry = " + getRetryCount(LptagTask.this) + ", RetryTimeout = " + lptagFeature.getOffset());
                            incrementRetryCount(LptagTask.this);
                            getScheduler(LptagTask.this).postDelayed(() -> getLptagRequest(LptagTask.this).execute(), lptagFeature.getOffset());
                            return;
                        }
                        // Retries are used up, so the AutoMessages feature is left unchanged and
                        // the task still completes successfully.
                        Logger.INSTANCE.debug(TAG, "Done all retries but still didn't get reply. AutoMessages is off. Return success");
                    } else {
                        // A limit of zero or less means the response is final, and its enabled
                        // flag is applied when the brand has the feature.
                        AutoMessagesFeature autoMessagesFeature = getRepository(LptagTask.this).getFeature(brandId);
                        if (autoMessagesFeature != null) {
                            autoMessagesFeature.applyFeature(lptagFeature.isEnabled());
                        }
                        Logger.INSTANCE.debug(TAG, "onSuccess: Got AutoMessages feature: " + lptagFeature.isEnabled());

                        // TRACE END - LPTAG
                        ConversationTrace.traceLptagEnd();
                    }
                } else {
                    Logger.INSTANCE.debug(TAG, "onSuccess: No AutoMessages feature received from LPTag");

                    // TRACE END - LPTAG
                    ConversationTrace.traceLptagEnd();
                }
                // Reached for every outcome except a posted retry, which returns early so
                // completion waits for a later response.
                callback.complete();
            }

            @Override
            public void onError(Exception e) {
                // TRACE END - LPTAG
                ConversationTrace.traceLptagEnd();

                // An unverified peer certificate is reported under its own stage and type, and
                // every other error counts as a CSDS failure.
                if (e instanceof SSLPeerUnverifiedException) {
                    callback.fail(ConnectionStage.INVALID_CERTIFICATE, FailureType.INVALID_CERTIFICATE, e);
                } else {
                    callback.fail(ConnectionStage.CSDS, FailureType.CSDS, e);
                }
            }
        });

        // Only the first attempt starts here; retries are posted from onSuccess.
        lptagRequest.execute();
    }
}
