/*
 * Pushes each parsed payment result into the subject that PaymentOnSubscribe observes, where
 * PaymentResultEmitter converts it for the Flowable.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class SubjectForwarder<T> implements Consumer {

    public final BehaviorSubject<MobileAcceptApiTaskResult.Payments> subject;

    public SubjectForwarder(BehaviorSubject<MobileAcceptApiTaskResult.Payments> subject) {
        this.subject = subject;
    }

    public final void forward(@NotNull MobileAcceptApiTaskResult.Payments it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Once the subject has terminated with an error, it ignores further onNext calls.
        this.subject.onNext(it);
    }

    @Override
    public void accept(Object t) {
        forward((MobileAcceptApiTaskResult.Payments) t);
    }
}
