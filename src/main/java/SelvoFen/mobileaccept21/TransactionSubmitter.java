/*
 * Submits the first transaction of an instantiation. InstantiationSource attaches it with
 * doOnSubscribe, so it runs once per subscription, on the io scheduler set by the subscribeOn that
 * follows it. It tracks the original task and sends its rendered XML through TTLibraryAdapter with
 * the subscription's protocol adapter, whose callbacks feed the subjects.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import selvofen.mobileproducts.mobilelibrary.TTLibraryAdapter;

import SelvoFen.mobileaccept.logging.MobileAcceptSdkLogger;
import SelvoFen.mobileaccept.xmldsl.XmlDslKt;

public final class TransactionSubmitter<T> implements Consumer {
    public final MobileAcceptApiTask.InstantiationTask $task;
    public final MobileAcceptPrepareUseCaseImpl this$0;
    public final PrepareProtocolAdapter $protocolAdapter;

    public TransactionSubmitter(MobileAcceptApiTask.InstantiationTask instantiationTask, MobileAcceptPrepareUseCaseImpl mobileAcceptPrepareUseCaseImpl, PrepareProtocolAdapter protocolAdapter) {
        this.$task = instantiationTask;
        this.this$0 = mobileAcceptPrepareUseCaseImpl;
        this.$protocolAdapter = protocolAdapter;
    }

    public final void submitTransaction(@NotNull Disposable t) {
        // The Disposable is only checked for null; the submission does not depend on it.
        Intrinsics.checkNotNullParameter(t, "it");
        this.$task.trackGlassbox(MobileAcceptPrepareUseCaseImpl.getContext(this.this$0));
        // InitializationSubmitter submits with this same adapter instance, so the responses to
        // both transactions reach one callback target.
        TTLibraryAdapter.getInstance().submitTransaction(MobileAcceptPrepareUseCaseImpl.getContext(this.this$0), XmlDslKt.renderXml(this.$task.invoke(), false, false), this.$protocolAdapter, MobileAcceptSdkLogger.INSTANCE);
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        submitTransaction((Disposable) obj);
    }
}
