package SelvoFen.navigation5;

import SelvoFen.deeplink.DeepLink;
import SelvoFen.qs.BaseException;

import android.net.Uri;

import java.util.Objects;

/**
 * Deep link targets and the link strings that identify them.
 */
public enum DeepLinkTarget implements DeepLink.KeyProvider<String>
{


    LCMDashboard("https://mobile-app.bank.example/mbl/account/lcm"),

    /**
     * Deep link target for the LCM Settings screen.
     */
    LCMSettingsDeepLink("https://mobile-app.bank.example/mbl/app/lcmsettings/index.html");

    private final String key;

    DeepLinkTarget(final String key)
    {
        this.key = key;
    }

    public static DeepLinkTarget getKey(String uriString) throws BaseException
    {
        if (isValidDeepLink(uriString))
        {
            for (final DeepLinkTarget deepLinkTarget : values())
            {
                // The host must match first. After that, the first target whose link string
                // appears in uriString wins, so declaration order decides overlaps. Other hosts,
                // or no match, throw BaseException.
                if (uriString.contains(deepLinkTarget.key))
                {
                    return deepLinkTarget;
                }
            }
        }
        throw new BaseException();
    }

    private static boolean isValidDeepLink(String uri)
    {
        // Only links on the deep link host are accepted.
        return Objects.equals(Uri.parse(uri).getAuthority(), "mobile-app.bank.example");
    }

    @Override
    public String key()
    {
        // The key is the enum name. The link string is used only for matching in getKey.
        return name();
    }
}
