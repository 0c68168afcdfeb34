package SelvoFen.network6

import SelvoFen.errors6.ErrorHandler
import androidx.annotation.CallSuper
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Hands out the app's API services and makes calls against them; a call's block takes the service
 * as its receiver. The same interface as ApiFactory.java, declared in Kotlin so that Kotlin callers'
 * blocks get the service as receiver (Java callers see the same methods).
 */
interface ApiFactory {

    @CallSuper
    fun <A, T> executeCall(cls: Class<A>, block: A.() -> T): T

    /** executeCall under the name the services call it. */
    fun <A, T> executeAgainstApi(cls: Class<A>, block: A.() -> T): T = executeCall(cls, block)

    fun <T> api(cls: Class<T>): T

    fun defaultErrorParser(): ErrorHandler

    /** The key the API factory is kept under in a view model's creation extras. */
    object ApiFactoryKey : CreationExtras.Key<ApiFactory>

    companion object {
        @JvmField
        val DEFAULT: ApiFactoryKey = ApiFactoryKey
    }
}
