/**
 * Stand-in for the Qualtrics in-app feedback SDK (not in Maven Central), with the members the app
 * calls: the project the app starts it with is kept; no survey is fetched or shown.
 */
package com.qualtrics.digital;

import android.content.Context;

public final class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();

    private String brandId;
    private String projectId;

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public void initializeProject(String brandId, String projectId, Context context) {
        this.brandId = brandId;
        this.projectId = projectId;
    }

    /**
     * Asks which intercepts of the started project target this user. Nothing is fetched here, so
     * the callback hears of none (an empty map); before initializeProject it is not called.
     */
    public void evaluateProject(IQualtricsProjectEvaluationCallback callback) {
        if (projectId != null) {
            callback.run(java.util.Collections.<String, TargetingResult>emptyMap());
        }
    }

    /** Shows the intercept's survey: there is none to show here. */
    public boolean displayIntercept(Context context, String interceptId) {
        return false;
    }
}
