/*
 * Groups card entries by account number and keeps one payer id per account, in two separate maps
 * keyed by the same strings. addCard creates an account's list on its first card and appends to it
 * after that. The getters hand back the live map and lists, not copies.
 */
package com.sytarix.mbl.pncpay.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PncpayPayPalAccountInfo {

    private Map<String, List<PncpayPayPalCardInfo>> accounts = new HashMap<>();
    private Map<String, String> accountPayerIds = new HashMap<>();

    /**
     * Duplicates are kept, so adding the same card twice puts it in the list twice. A null
     * accountNum works as an ordinary HashMap key.
     */
    public void addCard(final String accountNum, final PncpayPayPalCardInfo cardInfo) {
        if (accounts.containsKey(accountNum)) {
            accounts.get(accountNum).add(cardInfo);
        } else {
            List<PncpayPayPalCardInfo> cardList = new ArrayList<>();
            cardList.add(cardInfo);
            accounts.put(accountNum, cardList);
        }
    }

    /**
     * A later call for the same account replaces the earlier payer id.
     */
    public void addPayerId(final String accountNum, final String payerId) {
        this.accountPayerIds.put(accountNum, payerId);
    }

    public Map<String, List<PncpayPayPalCardInfo>> getAccounts() {
        return accounts;
    }

    /**
     * Returns null, not an empty list, for an account that never had a card added.
     */
    public List<PncpayPayPalCardInfo> getCards(final String accountNum) {
        return accounts.get(accountNum);
    }

    public String getPayerId(final String accountNum) {
        return accountPayerIds.get(accountNum);
    }
}
