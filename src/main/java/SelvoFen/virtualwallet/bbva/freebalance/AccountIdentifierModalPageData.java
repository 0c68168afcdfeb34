/*
 * Page data carrying only an optional account identifier. create returns the PaydayModalPageData
 * subclass, which supplies value equality over that identifier. Bundle conversion and tracking map
 * generation delegate to PageDataUtils and GlassboxTracking with this instance.
 */
package SelvoFen.virtualwallet.bbva.freebalance;

import javax.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import com.google.auto.value.AutoValue;

import java.util.Map;

@AutoValue
public abstract class AccountIdentifierModalPageData implements PageData {

    @Nullable
    public abstract String getAccountIdentifier();

    /**
     * Returns the concrete subclass directly; a null identifier is accepted.
     */
    public static AccountIdentifierModalPageData create(final String accountIdentifier) {
        return new PaydayModalPageData(accountIdentifier);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.asPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }
}
