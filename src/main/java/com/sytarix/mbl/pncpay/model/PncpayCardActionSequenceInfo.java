package com.sytarix.mbl.pncpay.model;

import java.util.List;
import java.util.Map;

/**
 * Read-only map from string keys to lists of card actions. No method assigns it, so it may be
 * null.
 */
public class PncpayCardActionSequenceInfo {
    private Map<String, List<PncpayCardActionInfo>> cardActions;

    public Map<String, List<PncpayCardActionInfo>> getCardActionsSequence() {
        return cardActions;
    }
}
