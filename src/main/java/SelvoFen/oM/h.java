package SelvoFen.oM;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Scheduler;
import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/** retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as the code names it: a = create, c = createWithScheduler. */
public final class h {
    private h() {
    }

    public static CallAdapter.Factory a() {
        return RxJava3CallAdapterFactory.create();
    }

    public static CallAdapter.Factory c(@NonNull Scheduler scheduler) {
        return RxJava3CallAdapterFactory.createWithScheduler(scheduler);
    }
}
