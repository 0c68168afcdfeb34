package SelvoFen.tododata;

import com.sytarix.mbl.vwallet.ui.todonotifications.model.VWToDoNotificationsResponse;

/** The to-do notifications' answer: the response's data, or the error. */
public interface ToDoDataCallback {
    void onSuccess(VWToDoNotificationsResponse response);

    void onFailure(Throwable throwable);
}
