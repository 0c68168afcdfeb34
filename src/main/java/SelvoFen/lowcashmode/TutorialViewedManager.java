/*
 * Tracks, for each of the three tutorial types, whether the user has viewed it and keeps that
 * state in step with the server. Three static maps hold the state: viewedTutorials (known viewed,
 * locally or on the server), pendingTutorials (viewed but not yet confirmed saved) and
 * savingTutorials (a save request is in flight). fetchViewedTutorials loads the server summary
 * once, merges it through applySummary and then answers; markTutorialViewed flags a tutorial and
 * starts a save for every pending tutorial not already saving, and the save handlers update the
 * maps afterwards. reset returns every flag to false and makes the next fetch ask the server
 * again.
 */
package SelvoFen.lowcashmode;

import androidx.annotation.VisibleForTesting;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import org.jetbrains.annotations.NotNull;
import androidx.core.util.Consumer;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMViewedTutorialSummary;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Map;

@SourceDebugExtension({"SMAP\nLCMTutorialViewedManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LCMTutorialViewedManager.kt\ncom/pnc/mbl/framework/services/helper/lowcashmode/LCMTutorialViewedManager\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,294:1\n215#2,2:295\n215#2,2:297\n*S KotlinDebug\n*F\n+ 1 LCMTutorialViewedManager.kt\ncom/pnc/mbl/framework/services/helper/lowcashmode/LCMTutorialViewedManager\n*L\n69#1:295,2\n85#1:297,2\n*E\n"})
public final class TutorialViewedManager {
    // Set to true only after a summary is merged without error; while false, every
    // fetchViewedTutorials call sends a new request, so two calls made before the first answer
    // arrives each start their own.
    public static boolean summaryLoaded;

    @NotNull
    public static final TutorialViewedManager INSTANCE = new TutorialViewedManager();
    @NotNull
    public static TutorialApiClient service = new TutorialApiClient();
    @NotNull
    public static Map<TutorialType, Boolean> viewedTutorials;
    @NotNull
    public static Map<TutorialType, Boolean> pendingTutorials;
    @NotNull
    public static Map<TutorialType, Boolean> savingTutorials;

    static {
        // Each map starts with all three types mapped to FALSE, so every type has an entry before
        // any request is made.
        Pair[] viewedPairs = new Pair[3];
        TutorialType onboarding = TutorialType.ONBOARDING;
        Boolean notViewed = Boolean.FALSE;
        viewedPairs[0] = TuplesKt.to(onboarding, notViewed);
        viewedPairs[1] = TuplesKt.to(TutorialType.PAYMENT_CONTROL, notViewed);
        viewedPairs[2] = TuplesKt.to(TutorialType.EXTRA_TIME, notViewed);
        TutorialViewedManager.viewedTutorials = MapsKt.mutableMapOf(viewedPairs);
        Pair[] pendingPairs = new Pair[3];
        pendingPairs[0] = TuplesKt.to(TutorialType.ONBOARDING, notViewed);
        pendingPairs[1] = TuplesKt.to(TutorialType.PAYMENT_CONTROL, notViewed);
        pendingPairs[2] = TuplesKt.to(TutorialType.EXTRA_TIME, notViewed);
        TutorialViewedManager.pendingTutorials = MapsKt.mutableMapOf(pendingPairs);
        Pair[] savingPairs = new Pair[3];
        savingPairs[0] = TuplesKt.to(TutorialType.ONBOARDING, notViewed);
        savingPairs[1] = TuplesKt.to(TutorialType.PAYMENT_CONTROL, notViewed);
        savingPairs[2] = TuplesKt.to(TutorialType.EXTRA_TIME, notViewed);
        TutorialViewedManager.savingTutorials = MapsKt.mutableMapOf(savingPairs);
    }

    // Returns the live map, not a copy; the save handlers write through it.
    public static final Map getPendingTutorials() {
        return TutorialViewedManager.pendingTutorials;
    }

    public static final Map getSavingTutorials() {
        return TutorialViewedManager.savingTutorials;
    }

    // The summary is merged and summaryLoaded set before the consumer is answered, so the answer
    // reflects the server. A null summary is rejected before the merge; an incomplete summary
    // leaves summaryLoaded false and the answer comes from local state.
    public static final void onSummaryLoaded(Consumer successConsumer, TutorialType tutorialType, LCMViewedTutorialSummary summary) {
        Intrinsics.checkNotNullParameter(successConsumer, "$successConsumer");
        Intrinsics.checkNotNullParameter(tutorialType, "$tutorialType");
        try {
            Intrinsics.checkNotNull(summary);
            TutorialViewedManager.INSTANCE.applySummary(summary);
            TutorialViewedManager.summaryLoaded = true;
        }
        catch(NullPointerException unused) {
            // summaryLoaded stays false, so the next call fetches again.
        }
        // Only an entry that is exactly Boolean.TRUE answers true. Example: a summary reporting
        // onboarding as viewed sets ONBOARDING to TRUE, so a query for ONBOARDING answers true.
        successConsumer.accept(Intrinsics.areEqual(TutorialViewedManager.viewedTutorials.get(tutorialType), Boolean.TRUE));
    }

    // A failed fetch still answers the caller, from local state only, and leaves summaryLoaded
    // false so a later call fetches again.
    public static final void onSummaryFailed(Consumer successConsumer, TutorialType tutorialType, Throwable error) {
        Intrinsics.checkNotNullParameter(successConsumer, "$successConsumer");
        Intrinsics.checkNotNullParameter(tutorialType, "$tutorialType");
        successConsumer.accept(Intrinsics.areEqual(TutorialViewedManager.viewedTutorials.get(tutorialType), Boolean.TRUE));
    }

    // Adapts a handler built in markTutorialViewed to the Consumer shape the client expects; the
    // five methods below do the same for the other outcomes and types.
    public static final void onOnboardingSaved(Function1 handler, ResponseDto dto) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(dto);
    }

    public static final void onOnboardingSaveFailed(Function1 handler, Throwable error) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(error);
    }

    public static final void onPaymentControlSaved(Function1 handler, ResponseDto dto) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(dto);
    }

    public static final void onPaymentControlSaveFailed(Function1 handler, Throwable error) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(error);
    }

    public static final void onExtraTimeSaved(Function1 handler, ResponseDto dto) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(dto);
    }

    public static final void onExtraTimeSaveFailed(Function1 handler, Throwable error) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(error);
    }

    // When the summary is already loaded, successConsumer is called at once from viewedTutorials;
    // otherwise it is called later on the main thread, after the request succeeds or fails. In
    // both cases it is called once, unless the request is disposed before it completes.
    public final void fetchViewedTutorials(@NotNull CompositeDisposable disposables, @NotNull String mdmPartyIdentifier, @NotNull TutorialType tutorialType, @NotNull Consumer<Boolean> successConsumer) {
        Intrinsics.checkNotNullParameter(disposables, "disposables");
        Intrinsics.checkNotNullParameter(mdmPartyIdentifier, "mdmPartyIdentifier");
        Intrinsics.checkNotNullParameter(tutorialType, "tutorialType");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        if(!TutorialViewedManager.summaryLoaded) {
            // The request's disposable goes into the caller's CompositeDisposable; disposing that
            // cancels the request, and then successConsumer is never called.
            disposables.add(TutorialViewedManager.service.fetchViewedSummary(mdmPartyIdentifier, (LCMViewedTutorialSummary summary) -> TutorialViewedManager.onSummaryLoaded(successConsumer, tutorialType, summary), (Throwable error) -> TutorialViewedManager.onSummaryFailed(successConsumer, tutorialType, error)));
            return;
        }
        successConsumer.accept(Intrinsics.areEqual(TutorialViewedManager.viewedTutorials.get(tutorialType), Boolean.TRUE));
    }

    public final void applySummary(LCMViewedTutorialSummary summary) {
        // Merges server flags into local state without ever clearing a local viewed flag. Example:
        // the server reports EXTRA_TIME true, giving viewed TRUE and pending FALSE; it reports
        // PAYMENT_CONTROL false while that type was marked viewed locally, so viewed stays TRUE
        // and pending becomes TRUE, and the next markTutorialViewed sends it again.
        for(Object entry: MapsKt.mapOf(new Pair[]{TuplesKt.to(TutorialType.ONBOARDING, summary.islcmTutorialViewed()), TuplesKt.to(TutorialType.PAYMENT_CONTROL, summary.isPaymentControlTutorialViewed()), TuplesKt.to(TutorialType.EXTRA_TIME, summary.isExtraTimeMessageViewed())}).entrySet()) {
            // A null flag throws NullPointerException here and ends the merge; entries already
            // processed stay merged, and onSummaryLoaded catches the exception.
            Intrinsics.checkNotNullExpressionValue(((Map.Entry)entry).getValue(), "<get-value>(...)");
            if(((Boolean)((Map.Entry)entry).getValue()).booleanValue()) {
                TutorialViewedManager.viewedTutorials.put(((TutorialType)((Map.Entry)entry).getKey()), Boolean.TRUE);
                TutorialViewedManager.pendingTutorials.put(((TutorialType)((Map.Entry)entry).getKey()), Boolean.FALSE);
            }
            else {
                // Pending here just mirrors the local viewed flag: TRUE if it was seen locally but
                // the server has no record, FALSE if it was never seen.
                TutorialViewedManager.pendingTutorials.put(((TutorialType)((Map.Entry)entry).getKey()), Intrinsics.areEqual(TutorialViewedManager.viewedTutorials.get(((Map.Entry)entry).getKey()), Boolean.TRUE));
            }
        }
    }

    // Requests already in flight are not cancelled here; their handlers still write the pending
    // and saving flags when they finish.
    public final void reset() {
        TutorialViewedManager.summaryLoaded = false;
        TutorialViewedManager.viewedTutorials.put(TutorialType.ONBOARDING, Boolean.FALSE);
        TutorialViewedManager.viewedTutorials.put(TutorialType.PAYMENT_CONTROL, Boolean.FALSE);
        TutorialViewedManager.viewedTutorials.put(TutorialType.EXTRA_TIME, Boolean.FALSE);
        TutorialViewedManager.pendingTutorials.put(TutorialType.ONBOARDING, Boolean.FALSE);
        TutorialViewedManager.pendingTutorials.put(TutorialType.PAYMENT_CONTROL, Boolean.FALSE);
        TutorialViewedManager.pendingTutorials.put(TutorialType.EXTRA_TIME, Boolean.FALSE);
        TutorialViewedManager.savingTutorials.put(TutorialType.ONBOARDING, Boolean.FALSE);
        TutorialViewedManager.savingTutorials.put(TutorialType.PAYMENT_CONTROL, Boolean.FALSE);
        TutorialViewedManager.savingTutorials.put(TutorialType.EXTRA_TIME, Boolean.FALSE);
    }

    // Records the tutorial locally at once, then sends a save for every tutorial still pending,
    // not just the one passed in, which is how a save that failed earlier is retried. Example:
    // ONBOARDING failed before (pending TRUE, saving FALSE) and PAYMENT_CONTROL is marked now, so
    // both are sent; EXTRA_TIME, with pending FALSE, is skipped.
    public final void markTutorialViewed(@NotNull CompositeDisposable disposables, @NotNull String mdmPartyIdentifier, @NotNull TutorialType savedTutorialType) {
        Intrinsics.checkNotNullParameter(disposables, "disposables");
        Intrinsics.checkNotNullParameter(mdmPartyIdentifier, "mdmPartyIdentifier");
        Intrinsics.checkNotNullParameter(savedTutorialType, "savedTutorialType");
        // An already viewed tutorial is not flagged pending again, so marking it twice sends
        // nothing unless an earlier save for it failed.
        if(!Intrinsics.areEqual(TutorialViewedManager.viewedTutorials.get(savedTutorialType), Boolean.TRUE)) {
            TutorialViewedManager.viewedTutorials.put(savedTutorialType, Boolean.TRUE);
            TutorialViewedManager.pendingTutorials.put(savedTutorialType, Boolean.TRUE);
        }
        for(Object entry: TutorialViewedManager.viewedTutorials.entrySet()) {
            TutorialType tutorialType = (TutorialType)((Map.Entry)entry).getKey();
            // Save only tutorials that are pending and not already being saved
            if(Intrinsics.areEqual(TutorialViewedManager.pendingTutorials.get(tutorialType), Boolean.TRUE) && Intrinsics.areEqual(TutorialViewedManager.savingTutorials.get(tutorialType), Boolean.FALSE)) {
                // Set before the request starts, so calling this again before the answer arrives
                // does not send a duplicate; the success or failure handler clears it.
                TutorialViewedManager.savingTutorials.put(tutorialType, Boolean.TRUE);
                SaveSuccessHandler onSaved = new SaveSuccessHandler(tutorialType);
                SaveFailureHandler onSaveFailed = new SaveFailureHandler(tutorialType);
                // Each type goes to its own client method; the default only guards against a type
                // with no matching save.
                switch(tutorialType) {
                    case ONBOARDING: {
                        disposables.add(TutorialViewedManager.service.saveOnboardingTutorial(mdmPartyIdentifier, dto -> TutorialViewedManager.onOnboardingSaved(onSaved, dto), error -> TutorialViewedManager.onOnboardingSaveFailed(onSaveFailed, error)));
                        break;
                    }
                    case PAYMENT_CONTROL: {
                        disposables.add(TutorialViewedManager.service.savePaymentControlTutorial(mdmPartyIdentifier, dto -> TutorialViewedManager.onPaymentControlSaved(onSaved, dto), error -> TutorialViewedManager.onPaymentControlSaveFailed(onSaveFailed, error)));
                        break;
                    }
                    case EXTRA_TIME: {
                        disposables.add(TutorialViewedManager.service.saveExtraTimeTutorial(mdmPartyIdentifier, dto -> TutorialViewedManager.onExtraTimeSaved(onSaved, dto), error -> TutorialViewedManager.onExtraTimeSaveFailed(onSaveFailed, error)));
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @VisibleForTesting
    public final void setService(@NotNull TutorialApiClient mockHandler) {
        Intrinsics.checkNotNullParameter(mockHandler, "mockHandler");
        TutorialViewedManager.service = mockHandler;
    }

    // Each constant carries the string the client sends as the tutorial type argument of that
    // tutorial's save request.
    public enum TutorialType {
        ONBOARDING("LCM"),
        PAYMENT_CONTROL("PAYMENT"),
        EXTRA_TIME("EXTRATIME");

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String value;

        TutorialType(String value) {
            this.value = value;
        }

        @NotNull
        public static EnumEntries<TutorialType> getEntries() {
            return $ENTRIES;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }
    }
}
