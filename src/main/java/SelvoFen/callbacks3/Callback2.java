package SelvoFen.callbacks3;

import SelvoFen.results.ResultData;

/**
 * Base interface for receiving callbacks with the result of an operation.
 */

public interface Callback2<T> {

    void onResult(T data2);

    /**
     * Reports a failed operation with a message and a numeric code.
     */
    void onFailure(String errMessage, int errCode);
}
