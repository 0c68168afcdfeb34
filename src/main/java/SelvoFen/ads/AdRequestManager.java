/*
 * Holds the shared ad request state: the current location and its propositions, request flags, ad
 * unit, targeting and session IDs, and extra parameters. getInstance lazily creates one instance,
 * and reset drops it after clearing its state and a navigation entry. buildAdRequest collects
 * proposition IDs through addPropositionIds and getPropositions, packs them with the version and
 * extra parameters into a bundle, and wraps that in a publisher ad request. PromoAdHelper reads
 * the ad unit, targeting and session IDs when sending feedback.
 */
package SelvoFen.ads;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.shopoffers.ShopProductsFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.sytarix.mbl.android.module.models.app.gam.GamConstants;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimLocation;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequestManager {

    public static final String TAG = "SelvoFen.iB.p";
    public static AdRequestManager instance;
    public List<CimProposition> propositions = new ArrayList<>();
    public boolean requesting;
    public CimLocation location;
    public boolean enabled;
    public boolean paused;
    public String adUnitId;
    public HashMap<String, String> extraParams = new HashMap<>();
    public String targetingId;
    public String sessionId;

    public AdRequestManager() {
        // Field initializers run before the constructor body, so the propositions list already
        // exists when resetState clears it here.
        resetState();
    }

    /**
     * Clears the current instance's state, removes ShopProductsFragment entries from navigation,
     * then drops the instance so the next getInstance builds a fresh one.
     */
    public static void reset() {
        if (instance != null) {
            instance.resetState();
        }
        final NavigationEngine navigationEngine = NavigationEngine.getInstance();
        navigationEngine.clearEntryOfClass(ShopProductsFragment.class);
        instance = null;
    }

    public static AdRequestManager getInstance() {
        if (instance == null) {
            instance = new AdRequestManager();
        }
        return instance;
    }

    /**
     * With adCount 1, only the given proposition's ID is added, and only when it is non-empty.
     * Otherwise the passed proposition is ignored and up to adCount showable propositions from
     * this manager are added, with empty IDs kept; buildBundle filters them out.
     */
    public final void addPropositionIds(int adCount,
                                   CimProposition prop,
                                   ArrayList<String> outList) {
        if (adCount == 1) {
            if (prop != null && !TextUtils.isEmpty(prop.propositionId())) {
                outList.add(prop.propositionId());
            }
        } else {

            CimProposition[] props = this.getPropositions(adCount);
            for (CimProposition proposition : props) {
                if (proposition != null) {
                    outList.add(proposition.propositionId());
                }
            }
        }
    }

    @Nullable
    public CimProposition findProposition(@Nonnull String propId) {

        for (CimProposition proposition : propositions) {
            if (propId.equalsIgnoreCase(proposition.propositionId())) {
                return proposition;
            }
        }
        return null;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    /**
     * The bundle holds the version, every extra parameter, and PropId with the non-empty IDs in
     * order; PropId is omitted when none remain.
     */
    public Bundle buildBundle(ArrayList<String> ids) {
        final Bundle extras = new Bundle();
        extras.putString("version", GamConstants.DfpVersion);

        for (String entry : this.extraParams.keySet()) {
            extras.putString(entry, this.extraParams.get(entry));
        }

        final ArrayList<String> str = new ArrayList<>();
        for (String id : ids) {
            if (!TextUtils.isEmpty(id)) str.add(id);
        }
        if (!str.isEmpty())
            extras.putStringArrayList("PropId", str);

        return extras;
    }

    public List<CimProposition> getShowablePropositions() {
        ArrayList<CimProposition> result = new ArrayList<>();
        for (CimProposition proposition : propositions) {
            if (proposition.canShow()) {
                result.add(proposition);
            }
        }

        return result;
    }

    public CimProposition getFirstProposition() {
        CimProposition result = null;

        final List<CimProposition> props = getShowablePropositions();
        if (!props.isEmpty()) {
            result = props.get(0);
        }
        return result;
    }

    /**
     * Returns at most count showable propositions in list order; for example, five showable and
     * count 3 give three, and count 0 gives an empty array.
     */
    public CimProposition[] getPropositions(int count) {
        List<CimProposition> props = getShowablePropositions();
        if (props.isEmpty()) {
            return new CimProposition[0];
        }

        int length = Math.min(props.size(), count);

        CimProposition[] result = new CimProposition[length];
        for (int i = 0; i < count && i < props.size(); i++) {
            result[i] = props.get(i);
        }

        return result;
    }

    /**
     * The returned list is the unfiltered ID list, and it is empty when canShow is false.
     */
    public Pair<PublisherAdRequest, ArrayList<String>> buildAdRequest(boolean canShow, int count, CimProposition prop,
                                                                      Map<String, String> params) {
        final ArrayList<String> ids = new ArrayList<>();

        if (canShow) {
            addPropositionIds(count, prop, ids);
        }

        final PublisherAdRequest.Builder requestBuilder = new PublisherAdRequest.Builder();
        // The bundle comes from the shared instance's extra parameters; caller params are written
        // after, so a matching key such as version replaces the bundle's value.
        final Bundle bundle = getInstance().buildBundle(ids);
        for (Map.Entry<String, String> kvp : params.entrySet()) {
            bundle.putString(kvp.getKey(), kvp.getValue());
        }

        @SuppressWarnings("deprecation") final PublisherAdRequest adRequest = requestBuilder
                .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                .build();
        return new Pair<>(adRequest, ids);
    }

    public String getTargetingId() {
        return targetingId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isRequesting() {
        return requesting;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setLocationAndPropositions(CimLocation location, List<CimProposition> proposition) {
        this.location = location;
        // Stores the list reference, so a later resetState clears the caller's list itself.
        propositions = proposition;
    }

    public void registerLocationImpression(CimLocation loc) {
        if (loc != null) {
            loc.registerImpression();
        }
    }

    /**
     * Counts an impression on the proposition; null is ignored.
     */
    public void registerPropositionImpression(CimProposition prop) {
        if (prop != null) {
            prop.registerImpression();
            String message = "Impression recorded for prop: " + prop.propositionId() + " , Impression remaining: "
                    + prop.impressionsRemaining() + ", New impression count: "
                    + prop.getImpressions();
        }
    }

    /**
     * Re-enables and unpauses the manager; location, IDs and extra parameters are kept.
     */
    public void resetState() {
        enabled = true;
        paused = false;
        requesting = false;
        propositions.clear();
    }

    public void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setAdUnitId(String value) {
        this.adUnitId = value;
    }


    public void setTargetingId(String targetingId) {
        this.targetingId = targetingId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
