// Stand-in, for now, for the first commit's structuredcontent/accessibility/UIUtils (kept out; chat-views brings it in): this copy goes when that lands; describeItems says nothing here.
package SelvoFen.structuredcontent.accessibility;

import SelvoFen.containers.QuickRepliesElement;

import android.content.Context;

public class UIUtils {
    public static String describeItems(Context context, QuickRepliesElement element) {
        return "";
    }
}
