/*
 * Contract for fetching the whole recipient list as a single asynchronous RxJava result.
 */
package SelvoFen.Zelle;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ZelleRecipientRepository {
    @NotNull
    Single<List<ZelleRecipient>> getZelleRecipients();
}
