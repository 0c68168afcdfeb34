package SelvoFen.cardDesignData;

import SelvoFen.cardDesign.CardDesignApi;
import SelvoFen.gM.l;

import com.sytarix.mbl.pncpay.carddesign.data.model.ChangeCardDesignRequest;

import io.reactivex.rxjava3.core.Completable;

/**
 * Passes design changes to CardDesignApi with no mapping of the request or result.
 */
public final class CardDesignChangeRepository implements CardDesignChangeSource {

    @l
    public final CardDesignApi repository;

    public CardDesignChangeRepository(@l final CardDesignApi repository) {
        this.repository = repository;
    }

    @l
    @Override
    public Completable changeCardDesign(@l final String cardId, @l ChangeCardDesignRequest changeCardDesignRequest) {
        // The request is forwarded as is; the caller subscribes to the Completable.
        return repository.changeCardDesign(cardId, changeCardDesignRequest);
    }
}
