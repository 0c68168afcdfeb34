/*
 * Drives token enrollment for a list of cards through a chain of asynchronous calls. start indexes
 * the cards by id, then enrolls at once when both device-enrollment preference flags are set, or
 * otherwise first asks for the phone-state permission. enrollCards sends one token request per
 * card; each successful response is parsed, its token is stored and attached to the matching card,
 * and acknowledgements are sent back. The first enrolled card may then be made the default before
 * onCardsReady receives the resolved list. The cards list, the cardsById index and deviceId are
 * shared across these steps, so start must run first.
 */
package SelvoFen.pncpayEnrollment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import javax.annotation.Nullable;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.visa.VisaPaymentManager;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.network5.NetworkMonitor;
import SelvoFen.logging.Logger2;
import SelvoFen.pncpay.error.PncpayErrorHandler;
import SelvoFen.pncpay12.FormatUtils;

import android.app.Activity;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayEnrollAckRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayEnrollTokenRequest;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayEnrollAckResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayEnrollTokenResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.pelvinex.cbp.external.enp.ProvisionAckRequest;
import com.pelvinex.cbp.external.enp.ProvisionResponse;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class EnrollmentProcessor {
    public static final String TAG = "e";

    public final Activity activity;
    /**
     * Set by refreshDefaultCard to the first enrolled card, or to null when there is none;
     * proceedToNextStep and setDefaultCard read it.
     */
    public PncpayPaymentCard defaultCard = null;
    /**
     * Read from preferences in enrollCards and reused for the acknowledgement request, so it is
     * set before any ack is sent.
     */
    public String deviceId = null;

    /**
     * Built by start from the same list as cards; processCardEnrollment looks cards up here to
     * attach their tokens.
     */
    public Map<String, PncpayPaymentCard> cardsById;
    public List<PncpayPaymentCard> cards;

    public EnrollmentProcessor(Activity activity) {
        this.activity = activity;
    }

    /**
     * When two cards share an id, the later one overwrites the earlier one in the map.
     */
    public final Map<String, PncpayPaymentCard> indexCardsById(final List<PncpayPaymentCard> cards) {
        Map<String, PncpayPaymentCard> indexed = new HashMap<>();
        for (PncpayPaymentCard card : cards)
            indexed.put(card.getCardId(), card);

        return indexed;
    }

    /**
     * Replaces each element in place with the map entry for its id and returns the same list, so
     * the list given to start must support set. Because the map comes from that list, cards
     * usually map to themselves; with ids [1, 2, 1] the map holds the third card for id 1 and the
     * list becomes [third, second, third].
     */
    public final List<PncpayPaymentCard> resolveCards(final Map<String, PncpayPaymentCard> cardsById) {
        for (int i = 0; i < cards.size(); i++)
            cards.set(i, cardsById.get(cards.get(i).getCardId()));
        return cards;
    }

    @Nullable
    public final PncpayPaymentCard findEnrolledCard() {
        // Returns the first enrolled card in list order, so when several cards are enrolled the
        // earliest one becomes the default.
        for (PncpayPaymentCard card : resolveCards(cardsById)) {
            if (card.isEnrolled()) return card;
        }
        return null;
    }

    public final boolean hasDefaultCard() {
        // Treats any non-null result of the repository lookup as an already stored default card.
        return PncpayDefaultPaymentCardRepository.getInstance(activity).get(null) != null;
    }

    public void proceedToNextStep(List<PncpayPaymentCard> cards) {
        // setDefaultCard calls onCardsReady itself after the server accepts the card, so this
        // branch does not call it.
        if (defaultCard != null && !hasDefaultCard()) {
            // An enrolled card was found but no default card is stored yet, so make it the default now
            setDefaultCard();
        } else {
            onCardsReady(resolveCards(cardsById));
        }
    }

    /**
     * Does nothing by default; subclasses override it to consume the cards. It may run on the
     * worker thread from processCardEnrollment or on the main thread after an ack or default-card
     * response.
     */
    public void onCardsReady(List<PncpayPaymentCard> cards) {}
    /**
     * Called in this class only when the phone-state permission result is false.
     */
    public abstract void onEnrollmentFailed();

    public void start(final List<PncpayPaymentCard> cards) {
        NetworkMonitor.checkConnectivity();
        // Both fields are assigned before either branch runs, because enrollCards and every later
        // step resolve cards through cardsById.
        this.cards = cards;
        cardsById = indexCardsById(cards);

        // Both stored flags must be true to skip the permission request; otherwise enrollment
        // continues or fails in onDeviceIdResult.
        if (PncpayPreferenceConfigRepository.getInstance(activity).getBoolean("HAS_DEVICE_ENROLLED")
                && PncpayPreferenceConfigRepository.getInstance(activity).getBoolean("DAS_DEVICE_ENROLLED")) {
            enrollCards();
        } else {
            VisaPaymentManager.requestPhoneStatePermission(activity, this::onDeviceIdResult);
        }
    }

    public final void onDeviceIdResult(boolean result) {
        if(result) {
            enrollCards();
        } else {
            onEnrollmentFailed();
        }
    }

    public final void enrollCards() {
        deviceId = PncpayPreferenceConfigRepository.getInstance(activity).getString("DEVICE_ID");
            final List<PncpayEnrollTokenRequest> enrollRequests;
            // With MDM enabled, each request carries the card type; otherwise the type is sent as
            // null.
            if (SessionStorageKt.getSessionStorage().isMdmEnabled()) {
                enrollRequests = Stream.of(resolveCards(cardsById))
                        .map((com.annimon.stream.function.Function<PncpayPaymentCard, PncpayEnrollTokenRequest>) EnrollmentProcessor::toEnrollTokenRequest)
                        .collect(Collectors.toList());
            } else {
                enrollRequests = Stream.of(resolveCards(cardsById))
                        .map((com.annimon.stream.function.Function<PncpayPaymentCard, PncpayEnrollTokenRequest>) EnrollmentProcessor::toEnrollTokenRequestWithoutType)
                        .collect(Collectors.toList());
            }

        PncpayNetworkModule.getNetworkModule().getPncpayEnrollmentInteractor()
                .enrollPan(PncpayHttpClient.getHttpClientInstance(), deviceId, enrollRequests)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PncpayBaseSubscriber<Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>>>() {

                    public final void processEnrollment(Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>> enrollResponse) {
                        processCardEnrollment(enrollResponse);
                    }

                    @Override
                    public void onSuccess(Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>> pncpayEnrollTokenResponse) {
                        // The response is observed on the main thread, but processing moves to a
                        // new thread, so everything it triggers before the ack request runs off
                        // the UI thread, including proceedToNextStep when no ack is built.
                        new Thread(() -> processEnrollment(pncpayEnrollTokenResponse)).start();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error is logged and then passed to PncpayErrorHandler; no callback
                        // of this class is invoked.
                        Logger2.tag(TAG).d("PAN_ENROLLMENT: #doProcess(): PAN Enroll - Enrollment Error Response: %s", throwable.getMessage());
                        PncpayErrorHandler.reportErrorDelayed(throwable);
                    }
                });
    }

    public final void processCardEnrollment(final Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>> tokenResponse) {
        List<PncpayEnrollAckRequest> enrollAckRequests = new ArrayList<>();

        for (Map.Entry<String, PncpayBaseResponse<PncpayEnrollTokenResponse>> tokenResponseEntry : tokenResponse.entrySet()) {
            PncpayBaseResponse<PncpayEnrollTokenResponse> tokenResponseDto = tokenResponseEntry.getValue();

            // Entries that are null or whose status is not SUCCESS get no ack; the map keys are
            // never read.
            if (tokenResponseDto != null && tokenResponseDto.status.equals("SUCCESS")) {
                PncpayEnrollTokenResponse pncpayEnrollTokenResponse = tokenResponseDto.data;
                try {
                    // Any exception while parsing, storing or building the ack is caught below, so
                    // one bad entry is logged and skipped while later entries still run.
                    ProvisionResponse provisionTokenResponse = (ProvisionResponse) FormatUtils.fromJson3(pncpayEnrollTokenResponse.provisionTokenResponse, ProvisionResponse.class);
                    TokenKey tokenKey = VisaPaymentManager.storeProvisionedToken(activity, pncpayEnrollTokenResponse.enrollmentId, provisionTokenResponse);
                    ProvisionAckRequest provisionAckRequest = VisaPaymentManager.constructProvisionAck(activity, tokenKey);
                    String tokenId = provisionTokenResponse.getVProvisionedTokenID();

                    // The card is found by MDM contract identifier when MDM is enabled, otherwise
                    // by card id; an ack is still added when no card matches.
                    PncpayPaymentCard paymentCard = (PncpayPaymentCard) (SessionStorageKt.getSessionStorage().isMdmEnabled() ? cardsById.get(pncpayEnrollTokenResponse.mdmContractIdentifier) : cardsById.get(pncpayEnrollTokenResponse.cardId));
                    if (paymentCard != null) {
                        paymentCard.setTokenId(tokenId);
                        paymentCard.setTokenKey(tokenKey);
                        paymentCard.setTokenReferenceId(provisionTokenResponse.getTokenInfo().getTokenReferenceID());
                    }
                    PncpayEnrollAckRequest enrollAckRequest = new PncpayEnrollAckRequest(tokenId, FormatUtils.toJson2(provisionAckRequest));
                    enrollAckRequests.add(enrollAckRequest);

                    Logger2.tag(TAG).d("PAN_ENROLLMENT: #processCardEnrollment(): PAN Enroll Ack - SUCCESS");
                } catch (SecurityCheckException e) {
                    Logger2.tag(TAG).d("PAN_ENROLLMENT: #processCardEnrollment(): PAN Enroll Ack - ERROR: %s", e.getExceptionMessage());
                } catch (Exception e) {
                    Logger2.tag(TAG).d("PAN_ENROLLMENT: #processCardEnrollment(): PAN Enroll Ack - ERROR: %s", e.getMessage());
                }
            }
        }

        // With no acks, for example when every response failed, nothing is sent and the flow goes
        // straight to proceedToNextStep without refreshDefaultCard running.
        if (enrollAckRequests.size() == 0) {
            proceedToNextStep(resolveCards(cardsById));
        } else {
            PncpayNetworkModule.getNetworkModule().getPncpayEnrollmentInteractor()
                    .sendPanAck(PncpayHttpClient.getHttpClientInstance(), deviceId, enrollAckRequests)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PncpayBaseSubscriber<Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>>>() {
                        @Override
                        public void onSuccess(Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>> pncpayEnrollTokenResponse) {
                            // Only after the acks succeed are the cards checked for an enrolled
                            // one to become the default.
                            refreshDefaultCard();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Logger2.tag(TAG).d("PAN_ENROLLMENT: #processCardEnrollment(): PAN Enroll Ack - Enrollment Error Response: %s", throwable.getMessage());
                            PncpayErrorHandler.reportErrorDelayed(throwable);
                        }
                    });
        }
    }

    public final void refreshDefaultCard() {
        defaultCard = findEnrolledCard();
        proceedToNextStep(resolveCards(cardsById));
    }

    public final void setDefaultCard() {
        // The server request is made only for a default card that has a token id.
        if (defaultCard.getTokenId() != null) {
            PncpayNetworkModule.getNetworkModule().setDefaultCardInteractor()
                    .setContext(activity).setCard(defaultCard).execute().subscribe(new PncpayBaseSubscriber<Object>() {
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }

                @Override
                public void onSuccess(Object o) {
                    // The default card and the completion flag are saved before onCardsReady runs.
                    PncpayDefaultPaymentCardRepository.getInstance(activity).save(defaultCard);
                    PncpayPreferenceConfigRepository.getInstance(activity).putBoolean("HAS_SKIPPED_OR_COMPLETED_ENROLLMENT", true);
                    onCardsReady(resolveCards(cardsById));
                }
            });
        }
    }

    public static PncpayEnrollTokenRequest toEnrollTokenRequest(PncpayPaymentCard card) {
        return new PncpayEnrollTokenRequest(card.getCardId(), card.getCardType());
    }

    public static PncpayEnrollTokenRequest toEnrollTokenRequestWithoutType(PncpayPaymentCard card) {
        return new PncpayEnrollTokenRequest(card.getCardId(), null);
    }
}
