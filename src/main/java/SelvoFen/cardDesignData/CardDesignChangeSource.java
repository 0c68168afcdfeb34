/*
 * Defines the contract for changing a card's design, which completes or fails without a result
 * value.
 */
package SelvoFen.cardDesignData;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.pncpay.carddesign.data.model.ChangeCardDesignRequest;

import io.reactivex.rxjava3.core.Completable;

public interface CardDesignChangeSource {
    @NotNull
    Completable changeCardDesign(
            @NotNull String cardId,
            @NotNull ChangeCardDesignRequest changeCardDesignRequest
    );
}
