package SelvoFen.listener;

import androidx.annotation.Nullable;

/**
 * The outcome of a step another page runs for its caller (the debit card PIN check): success, or a failure
 * with the text the step hands back (the PIN pages hand back the verification's transaction id there).
 */
public interface ResultListener {
    void onSuccess();

    void onFailure(@Nullable String errorCode);
}
