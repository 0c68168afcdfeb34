/*
 * Presenter for the card-design confirmation screen. It registers itself with the view in its
 * constructor. When it receives page data, it narrows the data to review data, keeps it and hands
 * it to the view to render.
 */
package com.sytarix.mbl.pncpay.ui.carddesign;

import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.pncpay.model.PncpayCardDesignReviewPageData;

public class CardDesignAllDonePresenter implements CardDesignAllDoneContract.Presenter {

    public final PncpayCardDesignAllDoneView view;
    /**
     * Holds the last data given to loadPageData and stays null until the first call.
     */
    public PncpayCardDesignReviewPageData pageData;

    public CardDesignAllDonePresenter( PncpayCardDesignAllDoneView view ) {
        this.view = view;
        // The view is given this presenter at construction time, so the view never exists without
        // one.
        view.setPresenter( this );
    }

    @Override
    public void loadPageData( @NonNull PageData pageData ) {
        // Any other PageData type throws AssertionError at once, with the offending object in the
        // message, rather than failing later in the view.
        if ( !( pageData instanceof PncpayCardDesignReviewPageData ) ) {
            throw new AssertionError( "!(pageData instanceof PncpayCardDesignReviewPageData): " + pageData );
        }
        this.pageData = (PncpayCardDesignReviewPageData) pageData;
        view.showReviewPageData( this.pageData );
    }

    public PncpayCardDesignReviewPageData getPageData() {
        return pageData;
    }
}
