/*
 * Fetches the digital-message content and its click destination as one result. loadContent wraps
 * two TargetManager.loadMbox callbacks in cold RxJava Singles: the first asks for the
 * merchant-service box with merchantId, and the second asks for the click box with no id and
 * passes its reply through DestinationExtractor. Single.zip pairs the two strings, and subscribeOn
 * moves both requests to the io scheduler. Nothing runs until something subscribes, and each
 * subscription issues both requests again.
 */
package SelvoFen.digitalmessaging;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import SelvoFen.mbox.MboxContent;
import SelvoFen.target.TargetManager;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DigitalMessagingContentRepository implements DigitalMessagingContentSource {

    /**
     * Passed as the second argument of the content box request only.
     */
    @NotNull
    public final String merchantId = "YOUR_MERCHANT_ID";

    /**
     * Runs once per subscription to the content Single and hands the emitter to the loadMbox
     * callback.
     */
    public static final void loadContent$lambda$2(DigitalMessagingContentRepository digitalMessagingContentRepository, final SingleEmitter singleEmitter) {
        Intrinsics.checkNotNullParameter(digitalMessagingContentRepository, "this$0");
        Intrinsics.checkNotNullParameter(singleEmitter, "emitter");
        TargetManager.loadMbox(MboxContent.MboxName.R2S_DIGITAL_MESSAGE_MERCHANT_SERVICE.getValue(), digitalMessagingContentRepository.merchantId, 300400, str -> DigitalMessagingContentRepository.loadContent$lambda$2$lambda$0(singleEmitter, str));
    }

    /**
     * A null reply becomes an empty string, because RxJava rejects a null in onSuccess and the zip
     * would then end with an error instead of a pair.
     */
    public static final void loadContent$lambda$2$lambda$0(SingleEmitter singleEmitter, String str) {
        Intrinsics.checkNotNullParameter(singleEmitter, "$emitter");
        if (str == null) {
            str = "";
        }
        singleEmitter.onSuccess(str);
    }

    /**
     * Requests the click box with a null second argument; its reply is mapped to a destination
     * afterwards.
     */
    public static final void loadContent$lambda$4(final SingleEmitter singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "emitter");
        TargetManager.loadMbox(MboxContent.MboxName.R2S_DIGITAL_MESSAGE_MERCHANT_SERVICE_CLICK.getValue(), null, 300400, str -> DigitalMessagingContentRepository.loadContent$lambda$4$lambda$3(singleEmitter, str));
    }

    /**
     * Applies the same null-to-empty rule as the content callback, so this Single always emits a
     * string for DestinationExtractor.
     */
    public static final void loadContent$lambda$4$lambda$3(SingleEmitter singleEmitter, String str) {
        Intrinsics.checkNotNullParameter(singleEmitter, "$emitter");
        if (str == null) {
            str = "";
        }
        singleEmitter.onSuccess(str);
    }

    @Override
    @NotNull
    public Single<Pair<String, String>> loadContent() {
        Single<String> create = Single.create(new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter singleEmitter) {
                DigitalMessagingContentRepository.loadContent$lambda$2(DigitalMessagingContentRepository.this, singleEmitter);
            }
        });
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        Single map = Single.create(new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter singleEmitter) {
                DigitalMessagingContentRepository.loadContent$lambda$4(singleEmitter);
            }
        }).map(DestinationExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        // zip waits for both Singles, and the argument order fixes the pair as (raw content,
        // destination). For example, a content reply "<p>Hi</p>" and a click reply with no
        // destination give ("<p>Hi</p>", "").
        Single<Pair<String, String>> subscribeOn = Single.zip(create, map, StringPairCombiner.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }
}
