/*
 * Receives one androidx ActivityResult through its single onResult method.
 */
package SelvoFen.location2;

import androidx.activity.result.ActivityResult;

public interface ResultCallback2
{
    void onResult(ActivityResult result);
}
