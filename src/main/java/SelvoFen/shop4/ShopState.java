/*
 * Keeps the shop's loaded data and progress flags in one shared instance. getInstance creates that
 * instance on first use, and reset empties and drops it so that the next getInstance starts blank.
 * getOfferTypes chooses between the location's offer types and an empty list, based on
 * AdRequestManager's showable propositions and the stored token.
 */
package SelvoFen.shop4;

import androidx.annotation.Nullable;
import SelvoFen.ads.AdRequestManager;

import com.sytarix.mbl.android.module.models.app.gam.GamConstants;
import com.sytarix.mbl.android.module.models.app.pncautoloan.EnabledItem;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncProduct;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.TargetedOffer;

import java.util.Collections;
import java.util.List;

public class ShopState {

    public List<EnabledItem> enabledItems;

    public List<PncProduct> products;
    public List<TargetedOffer> targetedOffers;

    public CimProposition[] propositions = null;

    public static ShopState instance = null;
    /**
     * propositionsLoaded is tracked separately from propositions. setPropositions leaves it
     * untouched, markPropositionsLoaded sets it, and clearPropositions resets both.
     */
    public boolean propositionsLoaded = false;
    public boolean offersChecked = false;

    public boolean active = true;
    public String token;

    public static void reset() {
        if (instance != null) {
            // The lists are cleared in place before being dropped, so any caller still holding one
            // sees it empty. Lists given to the setters must therefore be modifiable, or clear
            // throws UnsupportedOperationException. targetedOffers and token are not cleared here,
            // but the fresh instance starts without them.
            if (instance.enabledItems != null) {
                instance.enabledItems.clear();
                instance.enabledItems = null;
            }
            if (instance.products != null) {
                instance.products.clear();
                instance.products = null;
            }
            instance.propositions = null;
            instance.offersChecked = false;
            instance.propositionsLoaded = false;
        }
        instance = null;
    }

    public static ShopState getInstance() {
        if (instance == null) {
            instance = new ShopState();
        }
        return instance;
    }

    public CimProposition[] getPropositions() {
        return propositions;
    }

    public List<EnabledItem> getEnabledItems() {
        return enabledItems;
    }

    @Nullable
    public List<String> getOfferTypes(String location) {
        // "SignOn", in any letter case, always gets the location's offer types and skips the empty
        // check.
        if ("SignOn".equalsIgnoreCase(location)) {
            return GamConstants.getLocationOfferType(location);
        } else if (isOfferListEmpty()) {
            return Collections.emptyList();
        } else {
            return GamConstants.getLocationOfferType(location);
        }
    }

    public List<PncProduct> getProducts() {
        return products;
    }

    @Nullable
    public List<TargetedOffer> getTargetedOffers() {
        return targetedOffers;
    }

    @Nullable
    public final String getToken() {
        return token;
    }

    public void clearPropositions() {
        propositionsLoaded = false;
        propositions = null;
    }

    public void clearOffersChecked() {
        offersChecked = false;
    }

    public boolean isPropositionsLoaded() {
        return propositionsLoaded;
    }

    public boolean isOffersChecked() {
        return offersChecked;
    }

    public void setPropositions(CimProposition[] propositions) {
        this.propositions = propositions;
    }

    public void setEnabledItems(List<EnabledItem> enabledItems) {
        this.enabledItems = enabledItems;
    }

    /**
     * Stores the caller's own list, which a later reset clears in place.
     */
    public void setProducts(List<PncProduct> products) {
        this.products = products;
    }

    public void setTargetedOffers(List<TargetedOffer> targetedOffers) {
        this.targetedOffers = targetedOffers;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public final boolean isOfferListEmpty() {
        List<CimProposition> propositions = AdRequestManager.getInstance().getShowablePropositions();
        // True only when there are no showable propositions and the token is not "y" in any letter
        // case; a null token counts as not "y". For example, no propositions with token "Y" gives
        // false, so getOfferTypes still looks up the location's types.
        return (propositions == null || propositions.isEmpty()) && !"y".equalsIgnoreCase(getToken());
    }

    public void markPropositionsLoaded() {
        propositionsLoaded = true;
    }

    public void markOffersChecked() {
        offersChecked = true;
    }

}
