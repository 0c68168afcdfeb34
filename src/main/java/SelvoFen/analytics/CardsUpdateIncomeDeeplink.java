/*
 * Builds analytics actions for the cards update-income flow. Each static factory pairs one fixed
 * pipe-delimited key with a caller-supplied context map and passes both to the TrackableAction
 * constructor. All four keys are derived from cardsUpdateIncome, so the shared prefix is written
 * in one place.
 */
package SelvoFen.analytics;

import java.util.Map;

public class CardsUpdateIncomeDeeplink extends TrackableAction {

    public static final String cards = "cards";
    /**
     * Evaluates to app|mm|android|action|cards|update-income. The keys below append one or two
     * more pipe-separated segments to it. Java rejects a forward reference by simple name in a
     * field initializer, so this field must stay declared before the fields that use it.
     */
    public static final String cardsUpdateIncome = "app|mm|android|action|" + cards + "|update-income";
    public static final String cardsUpdateIncomeInfotip = cardsUpdateIncome + "|infotip";
    public static final String cardsUpdateIncomeServiceUnavailableCallBank = cardsUpdateIncome + "|service-unavailable|call-acme";
    public static final String cardsUpdateIncomeUnableToUpdateCallBank = cardsUpdateIncome + "|unable-to-update|call-acme";
    public static final String cardsUpdateIncomeConfirmation = cardsUpdateIncome + "|confirmation";

    public CardsUpdateIncomeDeeplink(String actionText, Map<String, Object> context) {
        super(actionText, context);
    }

    public static CardsUpdateIncomeDeeplink confirmation(Map<String, Object> context) {
        return new CardsUpdateIncomeDeeplink(cardsUpdateIncomeConfirmation, context);
    }

    public static CardsUpdateIncomeDeeplink infotip(Map<String, Object> context) {
        return new CardsUpdateIncomeDeeplink(cardsUpdateIncomeInfotip, context);
    }

    public static CardsUpdateIncomeDeeplink serviceUnavailable(Map<String, Object> context) {
        return new CardsUpdateIncomeDeeplink(cardsUpdateIncomeServiceUnavailableCallBank, context);
    }

    public static CardsUpdateIncomeDeeplink unableToUpdate(Map<String, Object> context) {
        return new CardsUpdateIncomeDeeplink(cardsUpdateIncomeUnableToUpdateCallBank, context);
    }

}
