/*
 * Forwards card design change requests to CardDesignApi and returns its Completable unchanged, so
 * callers subscribe to the request themselves.
 */
package SelvoFen.cardDesignData;

import SelvoFen.cardDesign.CardDesignApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.pncpay.carddesign.data.model.ChangeCardDesignRequest;

import io.reactivex.rxjava3.core.Completable;

public final class CardDesignChangeRepository implements CardDesignChangeSource {

    @NotNull
    public final CardDesignApi repository;

    public CardDesignChangeRepository(@NotNull final CardDesignApi repository) {
        this.repository = repository;
    }

    @NotNull
    @Override
    public Completable changeCardDesign(@NotNull final String cardId, @NotNull ChangeCardDesignRequest changeCardDesignRequest) {
        // No threading or error mapping is added here; scheduling and failures come from the
        // Completable the API returns.
        return repository.changeCardDesign(cardId, changeCardDesignRequest);
    }
}
