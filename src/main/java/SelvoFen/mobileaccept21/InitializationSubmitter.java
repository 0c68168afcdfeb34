/*
 * Submits the follow-up initialization transaction once activation info is available. It copies
 * the original task's instantiation data with the new activation info, builds an initialization
 * task from it, tracks that task, and sends its rendered XML through TTLibraryAdapter with the
 * same protocol adapter. The response therefore comes back through tempusTransactionResponse and
 * into the result subject, just like the first response.
 */
package SelvoFen.mobileaccept21;

import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;

import io.reactivex.rxjava3.functions.Consumer;

import selvofen.mobileproducts.mobilelibrary.TTLibraryAdapter;

import SelvoFen.mobileaccept.logging.MobileAcceptSdkLogger;
import SelvoFen.mobileaccept.xmldsl.XmlDslKt;

public final class InitializationSubmitter<T> implements Consumer {
    public final MobileAcceptApiTask.InstantiationTask $task;
    public final MobileAcceptPrepareUseCaseImpl this$0;
    public final PrepareProtocolAdapter $protocolAdapter;

    public InitializationSubmitter(MobileAcceptApiTask.InstantiationTask instantiationTask, MobileAcceptPrepareUseCaseImpl mobileAcceptPrepareUseCaseImpl, PrepareProtocolAdapter protocolAdapter) {
        this.$task = instantiationTask;
        this.this$0 = mobileAcceptPrepareUseCaseImpl;
        this.$protocolAdapter = protocolAdapter;
    }

    public final void submitInitialization(String str) {
        MobileAcceptApiTask.Companion companion = MobileAcceptApiTask.Companion;
        MobileAcceptApiTaskInputData.InstantiationData instantiationData = this.$task.getTaskInputs().getData();
        // A null activation string throws here, before any task is built or submitted.
        Intrinsics.checkNotNull(str);
        MobileAcceptApiTask mobileAcceptApiTaskWithInput = companion.withInput(instantiationData.withNewActivationInfo(str).buildInitializationTaskInput());
        mobileAcceptApiTaskWithInput.trackGlassbox(MobileAcceptPrepareUseCaseImpl.getContext(this.this$0));
        // The context comes from the owning use case, and both render flags are false, as in
        // TransactionSubmitter.
        TTLibraryAdapter.getInstance().submitTransaction(MobileAcceptPrepareUseCaseImpl.getContext(this.this$0), XmlDslKt.renderXml(mobileAcceptApiTaskWithInput.invoke(), false, false), this.$protocolAdapter, MobileAcceptSdkLogger.INSTANCE);
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        submitInitialization((String) obj);
    }
}
