/*
 * Pushes each successfully parsed instantiation result into the result subject, which drives
 * InstantiationMapper through the flatMap in InstantiationSource.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class ResultRelay<T> implements Consumer {
    public final BehaviorSubject<MobileAcceptApiTaskResult.Instantiation> $resultSubject;

    public ResultRelay(BehaviorSubject<MobileAcceptApiTaskResult.Instantiation> behaviorSubject) {
        this.$resultSubject = behaviorSubject;
    }

    public final void relay(@NotNull MobileAcceptApiTaskResult.Instantiation t) {
        Intrinsics.checkNotNullParameter(t, "it");
        // onNext delivers the value synchronously to the subject's current subscribers and keeps
        // it as the latest value for any later subscriber.
        this.$resultSubject.onNext(t);
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        relay((MobileAcceptApiTaskResult.Instantiation) obj);
    }
}
