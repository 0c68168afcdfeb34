/*
 * Keeps the enrolled cards as a JSON array in a preference store behind one shared instance,
 * matched by each card's cardId field. getAll reparses storage into cardList, save and delete
 * locate the card through get, and saveAll writes the full list back and makes that list the new
 * cache.
 */
package com.sytarix.mbl.pncpay.dao.repository;

import SelvoFen.qr.PreferenceStore;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCard;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PncpayEnrolledCardsRepository extends PreferenceStore implements PncpayRepository<PncpayCard> {

    private static PncpayEnrolledCardsRepository instance;

    private List<PncpayCard> cardList = new ArrayList<>();

    private PncpayEnrolledCardsRepository(Context context) {
        super(context);
    }

    public static PncpayEnrolledCardsRepository getInstance(Context context) {
        if (instance == null) {
            instance = new PncpayEnrolledCardsRepository(context);
        }
        return instance;
    }

    @Override
    public void delete(PncpayCard item) {
        cardList = getAll();
        // get reloads cardList, so the card it returns is an element of the current cardList and
        // remove drops that same object; with no match, storage is left unchanged.
        PncpayCard card = instance.get(item.cardId);
        if (card != null) {
            cardList.remove(card);
            saveAll(cardList);
        }
    }

    @Override
    public void deleteAll() {
        //do nothing
    }

    @Override
    public PncpayCard get(String cardId) {
        cardList = getAll();

        for (int i = 0; i < cardList.size(); i++) {
            // Calls equals on each stored card's cardId, so stored cards need non-null ids; the
            // first match is returned.
            if (cardList.get(i).cardId.equals(cardId)) {
                return cardList.get(i);
            }
        }
        return null;
    }

    @Override
    public List<PncpayCard> getAll() {
        Type type = new TypeToken<List<PncpayCard>>() {
        }.getType();
        List<PncpayCard> data = new Gson().fromJson(readFromPref(), type);
        if (data != null) {
            cardList = data;
        }
        return cardList;
    }

    @Override
    public String getPreferenceDataName() {
        return "PNCPAY_CARDS_DATA";
    }

    @Override
    public String getPreferenceName() {
        return "PNCPAY_CARDS_PREF";
    }

    @Override
    public void save(PncpayCard item) {
        cardList = getAll();
        // A new id is appended; an existing id goes through update, which replaces the first
        // matching entry in place so the list keeps its order.
        PncpayCard card = instance.get(item.cardId);
        if (card == null) {
            cardList.add(item);
            saveAll(cardList);
        } else {
            update(item);
        }
    }

    @Override
    public void saveAll(List<PncpayCard> cards) {
        if (cards != null) {
            // The caller's list becomes the cache object itself, so later changes to it also
            // change cardList.
            cardList = cards;
            String data = new Gson().toJson(cardList);
            writeToPref(data);
        }

    }

    private void update(PncpayCard item) {
        cardList = getAll();

        for (int i = 0; i < cardList.size(); i++) {
            if (cardList.get(i).cardId.equals(item.cardId)) {
                cardList.set(i, item);

                break;
            }
        }
        saveAll(cardList);
    }
}
