package SelvoFen.eventhub

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object EventHub {

    /**
     * Serialized so post can be called from several threads at once. PublishSubject gives no
     * replay, so subscribers see only events posted after they subscribe.
     */
    val events: Subject<KeyedValue<Any>> = PublishSubject.create<KeyedValue<Any>>().toSerialized()

    @JvmName(name = "post")
    fun post(key: String?, value: Any?) {
        // A null key drops the event, while a null value is still posted.
        key?.let {
            val event = KeyedValue(it, value)
            events.onNext(event)
        }
    }

    fun subscribe(
        key: String,
        onNext: Consumer<KeyedValue<Any>>,
        onError: Consumer<Throwable> = Consumer { ignoreError(it) }
    ): Disposable? {
        return subscribeWithoutSchedulers(key, onNext, onError)
    }

    /**
     * Subscribe EventHub with given key and not update any schedulers.
     * Use @see [subscribeWithSchedulers] to update schedulers.
     */
    fun <T> subscribeWithoutSchedulers(
        key: String,
        onNext: Consumer<KeyedValue<T>>,
        onError: Consumer<Throwable> = Consumer { ignoreSubscribeError(it) }
    ): Disposable? {
        return subscribeWithSchedulers(key, onNext, onError, null, null)
    }

    /**
     * Subscribe EventHub with given key and given Schedulers @param [schedulingScheduler], @param [observingScheduler],
     * Either or both Schedulers may be null in which case default Rx Schedulers will be used.
     */
    fun <T> subscribeWithSchedulers(
        key: String,
        onNext: Consumer<KeyedValue<T>>,
        onError: Consumer<Throwable> = Consumer { ignoreScheduleError(it) },
        schedulingScheduler: Scheduler? = null,
        observingScheduler: Scheduler? = null
    ): Disposable? {
        // Every subscriber receives every event and keeps only those whose key matches exactly.
        var observable = events.filter {
            it.key == key
        }
        // A null scheduler leaves that step unchanged.
        schedulingScheduler?.let { observable = observable.subscribeOn(it) }
        observingScheduler?.let { observable = observable.observeOn(it) }
        return observable.subscribe(
            { event ->
                onNext.accept(event as KeyedValue<T>)
            },
            onError
        )
    }

    private fun ignoreError(error: Throwable) {
        // no-op
    }

    private fun ignoreSubscribeError(error: Throwable) {
        // no-op
    }

    private fun ignoreScheduleError(error: Throwable) {
        // no-op
    }
}
