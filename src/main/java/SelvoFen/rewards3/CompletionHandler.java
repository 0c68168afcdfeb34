/*
 * Declares a handler that receives a CompletionCallback to run when its work ends.
 */
package SelvoFen.rewards3;

import androidx.annotation.NonNull;

public interface CompletionHandler {
    void handle(@NonNull CompletionCallback completionCallback);
}
