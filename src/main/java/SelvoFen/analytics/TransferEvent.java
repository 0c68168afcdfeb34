/*
 * Builds TrackableAction instances for transfer actions. The edit-submit and cancel factories take
 * the caller's map, while the two contribution-notice factories take no arguments and pass null.
 */
package SelvoFen.analytics;

import java.util.Map;

public class TransferEvent extends TrackableAction
{

    /**
     * transferRoot ends with the separator, so a segment can follow it directly: transferRoot +
     * "cancel" equals the cancel id.
     */
    public static final String transfer = "transfer";
    public static final String separator = "|";
    public static final String transferRoot = "app|mm|android|action|transfer|";

    public static final String editSubmit = "app|mm|android|action|transfer|edit-submit";

    public static final String cancel = "app|mm|android|action|transfer|cancel";

    /**
     * These two ids have no-argument factories, so their events are always built with a null
     * parameter map.
     */
    public static final String regardingContributionsToYourIra = "app|mm|android|action|transfer|regarding-contributions-to-your-ira";
    public static final String regardingYourContributions = "app|mm|android|action|transfer|regarding-your-contributions";

    public TransferEvent(String omniPageId,Map<String,Object> params)
    {
        super(omniPageId,params);
    }

    public static TransferEvent createCancel( Map<String, Object> params )
    {
        return new TransferEvent(TransferEvent.cancel, params);
    }

    public static TransferEvent createRegardingYourContributions()
    {
        return new TransferEvent(TransferEvent.regardingYourContributions, null);
    }

    public static TransferEvent createRegardingContributionsToYourIra()
    {
        return new TransferEvent(TransferEvent.regardingContributionsToYourIra, null);
    }

    public static TransferEvent createEditSubmit( Map<String, Object> params )
    {
        return new TransferEvent(TransferEvent.editSubmit, params);
    }
}
