package SelvoFen.todonotifications;

import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.todonotifications2.TodoNotificationsApi;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.todonotifications.model.TodoNotificationsDismissRequest;
import com.sytarix.mbl.vwallet.dao.interactor.VWToDoFeeWaiverDetailInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWToDoNotificationsInteractor;
import com.sytarix.mbl.vwallet.ui.todonotifications.model.VWToDoNotificationsResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ToDoNotificationsRepository implements ToDoNotificationsApi {

    /**
     * provides access to the {@link TodoNotificationsApi}
     */
    @NotNull
    public final ApiFactory apiProvider;

    public ToDoNotificationsRepository(@NotNull ApiFactory apiProvider, boolean useRemoteApi) {
        this.apiProvider = apiProvider;
        this.useRemoteApi = useRemoteApi;
    }

    /**
     * toggled to make an API call or use "local api" via VWToDo***Interactor
     */
    public final boolean useRemoteApi;

    @Override
    @NotNull
    public Completable dismissNotification(@NotNull TodoNotificationsDismissRequest dismiss) {

        // Local mode hands the dismiss request to the fee waiver interactor's
        // markFeeWaiverMessageRead, not to the notifications interactor.
        Completable dismissCall = this.useRemoteApi
                ? apiProvider.executeCall(TodoNotificationsApi.class, api -> api.dismissTodoNotification(dismiss))
                : VWToDoFeeWaiverDetailInteractor.getInstance().markFeeWaiverMessageRead(dismiss);

        // subscribeOn moves the subscription, and the work it triggers, onto the IO scheduler
        // rather than the subscribing thread.
        Completable completable = dismissCall.subscribeOn(Schedulers.io());

        return completable;
    }

    @Override
    @NotNull
    public Single<VWBaseResponse<VWToDoNotificationsResponse>> fetchNotifications() {

        // Uses the same remote or local switch as dismissNotification, reading from the
        // notifications interactor in local mode.
        Single<VWBaseResponse<VWToDoNotificationsResponse>> fetchNotificationsCall = this.useRemoteApi
                ? apiProvider.executeCall(TodoNotificationsApi.class, api -> api.fetchTodoNotifications())
                : VWToDoNotificationsInteractor.getInstance().getToDoNotifications();

        Single<VWBaseResponse<VWToDoNotificationsResponse>> single = fetchNotificationsCall.subscribeOn(Schedulers.io());

        return single;
    }
}
