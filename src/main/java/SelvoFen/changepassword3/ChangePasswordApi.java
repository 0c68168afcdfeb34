/*
 * Declares the one operation that submits a new password and returns an RxJava Single emitting the
 * resulting ChangePasswordState.
 */
package SelvoFen.changepassword3;

import org.jetbrains.annotations.NotNull;
import SelvoFen.changepassword2.ChangePasswordState;

import com.sytarix.mbl.android.module.changepassword.model.UpdateNewPasswordRequest;

import io.reactivex.rxjava3.core.Single;

public interface ChangePasswordApi {
    @NotNull
    Single<ChangePasswordState> updatePassword(@NotNull UpdateNewPasswordRequest updateNewPasswordRequest);
}
