/*
 * Static helpers that read an alert's delivery settings, each taking the Alert as a receiver
 * parameter named "<this>" and checking it for null first. One collects the enum names of the
 * delivery methods that are on by default or opted into. The other returns the alert's delivery
 * options, removing "PUSH" unless push is enabled.
 */
package com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension( "SMAP\nEmailTextAlertsPreferencesByAccount.kt\nKotlin\n*S Kotlin\n*F\n" + "+ 1 EmailTextAlertsPreferencesByAccount.kt\ncom/pnc/mbl/framework/services/helper/alerts/model/alertpreferences/EmailTextAlertsPreferencesByAccountKt\n" + "+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,169:1\n766#2:170\n857#2,2:171\n1855#2,2:173\n*S KotlinDebug\n*F\n" + "+ 1 EmailTextAlertsPreferencesByAccount.kt\ncom/pnc/mbl/framework/services/helper/alerts/model/alertpreferences/EmailTextAlertsPreferencesByAccountKt\n*L\n153#1:170\n153#1:171,2\n163#1:173,2\n*E\n" )
public final class EmailTextAlertsPreferencesByAccountKt
{
    @NotNull
    public static final List<String> getEnabledDeliveryMethodNames(
            @NotNull EmailTextAlertsPreferencesByAccount.Category.Alert alert )
    {
        Intrinsics.checkNotNullParameter( alert, "<this>" );
        // Order follows getDeliveryMethods. For example, with methods default, neither and
        // opted-in, the result holds the first and third names. If no method qualifies, the result
        // is an empty list, not null.
        List list = new ArrayList();
        for ( final EmailTextAlertsPreferencesByAccount.Category.DeliveryMethod deliveryMethod : alert.getDeliveryMethods() )
        {
            if ( deliveryMethod.getDefaultDeliveryMethod() || deliveryMethod.getOptedDeliveryMethod() )
            {
                list.add( deliveryMethod.getDeliveryType().name() );
            }
        }
        return list;
    }

    @Nullable
    public static final List<String> getDeliveryOptionsWithoutPushIfDisabled(
            @NotNull EmailTextAlertsPreferencesByAccount.Category.Alert alert )
    {
        List list;
        Intrinsics.checkNotNullParameter( alert, "<this>" );
        // Only an exact Boolean.TRUE keeps the options unfiltered; a pushEnabled of null or false
        // both take the filtering branch.
        if ( Intrinsics.areEqual( alert.getPushEnabled(), Boolean.TRUE ) )
        {
            list = alert.getDeliveryOptions();
        }
        else
        {
            List<String> deliveryOptions = alert.getDeliveryOptions();
            if ( deliveryOptions != null )
            {
                ArrayList arrayList = new ArrayList();
                for ( Object obj : deliveryOptions )
                {
                    // The match is exact and case-sensitive, so every "PUSH" entry is dropped,
                    // duplicates included, while "push" stays. For example, ["EMAIL", "PUSH",
                    // "SMS"] becomes ["EMAIL", "SMS"].
                    if ( !Intrinsics.areEqual( (String) obj, "PUSH" ) )
                    {
                        arrayList.add( obj );
                    }
                }
                list = arrayList;
            }
            else
            {
                // A null options list gives null rather than an empty list, which is why the
                // return type is nullable.
                list = null;
            }
        }
        return list;
    }
}
