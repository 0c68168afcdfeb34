package SelvoFen.cardDesignData;

import SelvoFen.gM.l;

import com.sytarix.mbl.pncpay.carddesign.data.model.ChangeCardDesignRequest;

import io.reactivex.rxjava3.core.Completable;

/**
 * Applies a new design to a card; the Completable reports only completion or an error.
 */
public interface CardDesignChangeSource {
    @l
    Completable changeCardDesign(
            @l String cardId,
            @l ChangeCardDesignRequest changeCardDesignRequest
    );
}
