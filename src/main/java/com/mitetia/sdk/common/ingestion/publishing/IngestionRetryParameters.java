/*
 * Gives the inherited retry parameters the preferences key under which ingestion publishing keeps
 * them.
 */
package com.mitetia.sdk.common.ingestion.publishing;

import com.mitetia.sdk.common.eventLogging.publishing.RetryParameters;

public class IngestionRetryParameters extends RetryParameters {

    @Override
    public String getPrefsKey() {
        return "com.mitetia.sdk.common.ingestionEventLogging.publishing.IngestionEventRetryParameters";
    }

}
