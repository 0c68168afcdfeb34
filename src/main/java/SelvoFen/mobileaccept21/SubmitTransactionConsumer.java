/*
 * Starts the payment transaction when the result chain is subscribed. It renders the task's
 * request to XML and submits it through the TTLibraryAdapter singleton, together with the
 * ProtocolAdapter that receives the responses.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import selvofen.mobileproducts.mobilelibrary.TTLibraryAdapter;

import SelvoFen.mobileaccept.xmldsl.XmlDslKt;
import SelvoFen.mobileaccept.logging.MobileAcceptSdkLogger;

public final class SubmitTransactionConsumer<T> implements Consumer {
    public final PaymentUseCaseImpl paymentUseCase;

    public final MobileAcceptApiTask.PaymentTask task;

    public final ProtocolAdapter protocolAdapter;

    public SubmitTransactionConsumer(PaymentUseCaseImpl paymentUseCase, MobileAcceptApiTask.PaymentTask task, ProtocolAdapter protocolAdapter) {
        this.paymentUseCase = paymentUseCase;
        this.task = task;
        this.protocolAdapter = protocolAdapter;
    }

    public final void onSubscribe(@NotNull Disposable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Default-argument form: mask 2 leaves the third flag at its default value
        TTLibraryAdapter.getInstance().submitTransaction(PaymentUseCaseImpl.getContext(this.paymentUseCase), XmlDslKt.renderXml(this.task.invoke(), false, false), this.protocolAdapter, MobileAcceptSdkLogger.INSTANCE);
    }

    @Override
    public void accept(Object obj) {
        onSubscribe((Disposable) obj);
    }
}
