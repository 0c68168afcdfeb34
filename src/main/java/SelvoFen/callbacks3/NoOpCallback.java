/*
 * Ignores both results and failures, for callers that must pass a Callback2 but need no outcome.
 */
package SelvoFen.callbacks3;

import SelvoFen.results.ResultData;

/**
 * Default noOp calback that does nothing
 */
public class NoOpCallback implements Callback2<ResultData> {
    @Override
    public void onResult(ResultData data2) {

    }

    @Override
    public void onFailure(final String errMessage, final int errCode) {

    }
}
