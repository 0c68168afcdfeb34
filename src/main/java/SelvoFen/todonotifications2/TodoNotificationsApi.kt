/*
 * Declares the Retrofit calls for loading to-do notifications and dismissing one. Because they
 * return RxJava types, each request is sent only when its Single or Completable is subscribed.
 */
package SelvoFen.todonotifications2

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.todonotifications.model.TodoNotificationsDismissRequest
import com.sytarix.mbl.vwallet.ui.todonotifications.model.VWToDoNotificationsResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * VW retrofit service interface class for To-Do Notifications
 */
interface TodoNotificationsApi {
    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL.
     */
    @GET("/gw/api/mbl/reminders/v1/details")
    fun fetchTodoNotifications(): Single<VWBaseResponse<VWToDoNotificationsResponse>>

    @PUT("/gw/api/mbl/reminders/v1/update")
    fun dismissTodoNotification(@Body request: TodoNotificationsDismissRequest): Completable
}
