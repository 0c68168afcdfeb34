/**
 * Stand-in for the Qualtrics SDK's project evaluation callback: the targeting result of each
 * intercept, by intercept id.
 */
package com.qualtrics.digital;

import java.util.Map;

public interface IQualtricsProjectEvaluationCallback {
    void run(Map<String, TargetingResult> results);
}
