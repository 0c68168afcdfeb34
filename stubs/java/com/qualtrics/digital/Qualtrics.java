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
}
