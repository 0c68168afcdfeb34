/*
 * Contract for sending a change-of-user-ID request, giving a Single that emits a Result for the
 * outcome.
 */
package SelvoFen.changeuserid3;

import org.jetbrains.annotations.NotNull;
import SelvoFen.results.Result;

import com.sytarix.mbl.android.module.changeuserid.model.ChangeUserIDRequest;

import io.reactivex.rxjava3.core.Single;

public interface ChangeUserIdService {
    @NotNull
    Single<Result> updateUserId(@NotNull
                                ChangeUserIDRequest changeUserIDRequest);
}
