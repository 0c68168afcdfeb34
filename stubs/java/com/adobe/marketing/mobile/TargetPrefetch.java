/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which the
 * registry here does not serve. Only the members the app calls, under the shortened names it calls
 * them by; no data leaves the device: what the app tracks is kept in memory.
 */
package com.adobe.marketing.mobile;

public class TargetPrefetch {
    final String mboxName;
    final TargetParameters targetParameters;

    public TargetPrefetch(String mboxName, TargetParameters targetParameters) {
        this.mboxName = mboxName;
        this.targetParameters = targetParameters;
    }
}
