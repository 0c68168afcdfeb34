package SelvoFen.todonotifications;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.todonotifications.model.TodoNotificationsDismissRequest;
import com.sytarix.mbl.vwallet.ui.todonotifications.model.VWToDoNotificationsResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Contract for to-do notifications. Each implementation chooses where the data comes from.
 */
public interface ToDoNotificationsApi {
    /**
     * Dismisses a to do notification
     * @return a Completable
     */
    @NotNull
    Completable dismissNotification(@NotNull TodoNotificationsDismissRequest dismiss);

    /**
     * Fetches all to do notifications
     * @return a single Response Object
     */
    @NotNull
    Single<VWBaseResponse<VWToDoNotificationsResponse>> fetchNotifications();
}
