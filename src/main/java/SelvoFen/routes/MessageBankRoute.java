/*
 * Builds route objects for a messaging feature's tutorial and chat pages. Each factory passes one
 * path and the caller's params to AbstractAnalyticsPage. Both pages report messageBankKey as their
 * feature name and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class MessageBankRoute extends AbstractAnalyticsPage {

    public static final String messageBankKey = "message-pnc";

    public static final String messageBankPath = "app|mm|android" + "|" + messageBankKey;

    /**
     * Both pages append one segment to messageBankPath, and no factory here returns the root
     * itself.
     */
    public static final String ftuTutorialPath = messageBankPath + "|ftu-tutorial";
    public static final String chatWindowPath = messageBankPath + "|chat-window";

    public MessageBankRoute(String key, Map<String, Object> params) {
        super(key, params);
    }

    public static MessageBankRoute chatWindow(Map<String, Object> params) {
        return new MessageBankRoute(chatWindowPath, params);
    }

    public static MessageBankRoute ftuTutorial(Map<String, Object> params) {
        return new MessageBankRoute(ftuTutorialPath, params);
    }

    @Override
    public String getFeatureName() {
        return messageBankKey;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
