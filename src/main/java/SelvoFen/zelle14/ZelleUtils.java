/*
 * Helpers for the enrollment flow: picking tokens out of a user's phone and email token lists,
 * matching token profile types, splitting a content path, and routing enrollment between the
 * tutorial, terms, hub and landing pages through the navigation engine. A static active flag, set
 * through setActive and cleared by routeEnrollment unless the previous page is the onboarding
 * checklist, decides whether exitEnrollment returns to that checklist or closes the sliding
 * layout. Token searches scan phone numbers before emails, so a phone match wins.
 */
package SelvoFen.zelle14;

import SelvoFen.Plugins.PluginRegistry;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.pncpay.checklist.OnboardingChecklistFragment;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.onboarding.ZelleEnrollmentTutorialPageController;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle15.ZelleHubFragment;
import SelvoFen.zelle8.ZelleEligibility;

import android.os.Handler;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokens;
import com.sytarix.mbl.functionality.ux.zelle.features.terms.ZelleTermsPage;
import com.sytarix.mbl.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ZelleUtils {

    /**
     * Shared static state; true makes exitEnrollment, when given no eligibility, navigate back to
     * OnboardingChecklistFragment instead of closing the sliding layout.
     */
    public static boolean active = false;

    /**
     * 延迟执行给定的可运行对象。
     *
     * @param runnable 需要在延迟后执行的可运行对象。
     * @param delay 如果需要延迟，则为真;为假，如果没有延迟。
     */
    public static void runDelayed(final Runnable runnable, boolean delay) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // Looper thread; even with no delay the runnable is posted and runs later, not inline.
        // true waits 2000 ms.
        new Handler().postDelayed(runnable, delay ? 2000 : 0);
    }

    /**
     * 验证令牌是否属于指定的客户配置文件类型。
     *
     * @param isBusiness boolean表示客户是否是商务人士。
     * @param zelleToken  要检查的令牌。
     * @return boolean表示zelleToken是否属于指定的客户配置文件。
     */
    public static boolean matchesProfileType(boolean isBusiness,
                                             ZelleToken zelleToken) {
        // Needs an exact case-insensitive match: with isBusiness true, "business" matches and
        // "PERSONAL" does not; a null or empty profile type never matches, since equalsIgnoreCase
        // returns false for both.
        return (isBusiness && "BUSINESS".equalsIgnoreCase(zelleToken.profileType()))
                || (!isBusiness && "PERSONAL".equalsIgnoreCase(zelleToken.profileType()));
    }

    public static boolean isProfileTypeAllowed(boolean isBusiness,
                                               ZelleToken zelleToken) {
        // Looser than matchesProfileType: a null or empty profile type is allowed for either
        // customer kind. The null test comes first so isEmpty is never called on null, and since
        // && binds tighter than ||, the last two terms form the same pair check as in
        // matchesProfileType.
        return zelleToken.profileType() == null
                || zelleToken.profileType().isEmpty()
                || (isBusiness && "BUSINESS".equalsIgnoreCase(zelleToken.profileType())
                || !isBusiness && "PERSONAL".equalsIgnoreCase(zelleToken.profileType()));
    }

    /**
     * @param isBusiness boolean表示客户是否是商务人士。
     * @param zelleTokens 用户的 Zelle 令牌。
     * @return 第一个匹配的活动令牌的值；如果未找到则为 null。
     */
    public static String findActiveTokenValue(final ZelleUserTokens zelleTokens,
                                              boolean isBusiness) {
        //寻找电话zelle令牌
        for (ZelleToken stringZelleTokenEntry : zelleTokens.phoneNumbers()) {
            // Phones are scanned before emails, so an active matching phone token is returned even
            // when an email token also matches. Both lists must be non-null here, since a for-each
            // over null throws.
            if (stringZelleTokenEntry.isActive()) {
                if (ZelleUtils.matchesProfileType(isBusiness, stringZelleTokenEntry)) {
                    return stringZelleTokenEntry.token();
                }
            }

        }
        //寻找电子邮件zelle令牌
        for (ZelleToken stringZelleTokenEntry : zelleTokens.emails()) {
            if (stringZelleTokenEntry.isActive()) {
                if (ZelleUtils.matchesProfileType(isBusiness, stringZelleTokenEntry)) {
                    return stringZelleTokenEntry.token();
                }
            }
        }
        return null;
    }

    /**
     * @param isBusiness boolean表示客户是否是商务人士
     * @param zelleTokens 用户的 Zelle 令牌。
     * @return 第一个匹配的活动令牌的值；如果未找到则为 null。
     */
    public static String findActiveTokenOfProfile(final ZelleUserTokens zelleTokens,
                                                  boolean isBusiness) {
        //寻找电话zelle令牌
        for (ZelleToken stringZelleTokenEntry : zelleTokens.phoneNumbers()) {
            // Same search order as findActiveTokenValue, but filtered by activeToken() rather than
            // isActive().
            if (stringZelleTokenEntry.activeToken() && matchesProfileType(isBusiness, stringZelleTokenEntry)) {
                return stringZelleTokenEntry.token();
            }
        }
        //寻找电子邮件zelle令牌
        for (ZelleToken stringZelleTokenEntry : zelleTokens.emails()) {
            if (stringZelleTokenEntry.activeToken() && matchesProfileType(isBusiness, stringZelleTokenEntry)) {
                return stringZelleTokenEntry.token();
            }
        }
        return null;
    }

    /**
     * 返回第一个活动的电话令牌和第一个活动的电子邮件令牌。
     *
     * @param zelleTokens 用户的电话和电子邮件令牌。
     */
    public static List<ZelleToken> getFirstActiveTokens(final ZelleUserTokens zelleTokens) {
        // The result holds at most two tokens, phone first then email; it is empty when neither
        // list has an active token, and a user with only an active email gets a one-element list.
        List<ZelleToken> tokens = new ArrayList<>();
        //寻找电话zelle令牌
        for (ZelleToken token : zelleTokens.phoneNumbers()) {
            if (token.isActive()) {
                tokens.add(token);
                break;
            }
        }
        //寻找电子邮件zelle令牌
        for (ZelleToken token : zelleTokens.emails()) {
            if (token.isActive()) {
                tokens.add(token);
                break;
            }
        }
        return tokens;
    }

    public static String[] splitContentPath(String currentOuterTermsAndConditionVersion) {
        // 在内容根目录处分割，并把第一部分替换为内容根目录本身。
        String[] contentPathParts =
                currentOuterTermsAndConditionVersion.split("content/dot-bank-aem-caas" + "/", 2);
        // Example: for "a/" followed by the root, a slash and "terms/x", the split gives "a/" and
        // "terms/x", and index 0 is then replaced by the root. A path without the root yields a
        // one-element array holding just the root. The limit of 2 keeps any later occurrence of
        // the root inside index 1.
        contentPathParts[0] = "content/dot-bank-aem-caas";
        return contentPathParts;
    }

    /**
     * 查看 ZelleUserTokens 是否有一个活动的令牌。
     */
    public static boolean hasActiveToken(final ZelleUserTokens zelleTokens) {
        // Any active token in either list counts, with no profile-type check.
        for (ZelleToken token : zelleTokens.phoneNumbers()) {
            if (token.isActive()) {
                return true;
            }
        }
        for (ZelleToken token : zelleTokens.emails()) {
            if (token.isActive()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActive() {
        return active;
    }

    /**
     * 所提供的令牌是否是用户的活动令牌之一。
     *
     * @param token 需要验证的令牌。
     * @return 如果用户的现有活动令牌与所提供的令牌匹配则为 true；否则为 false。
     */
    public static boolean hasMatchingToken(final String token, final ZelleUserTokens tokens) {
        // Unlike the search helpers, null token lists are tolerated and give false. Only active
        // tokens count, and a null token argument never equals a stored token, so it also gives
        // false.
        if (tokens != null) {
            if (tokens.phoneNumbers() != null) {
                for (ZelleToken pToken : tokens.phoneNumbers()) {
                    if (pToken.isActive() && pToken.token().equals(token)) {
                        return true;
                    }
                }
            }

            if (tokens.emails() != null) {
                for (ZelleToken eToken : tokens.emails()) {
                    if (eToken.isActive() && eToken.token().equals(token)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 从注册流程中退出。
     *
     */
    public static void exitEnrollment(ZelleEligibility mZelleEligibility, final MainActivity mActivity,
                                      final GenericDialog mExitEnrollmentPromptDialog) {
        // The navigation stack is trimmed back to the enrollment tutorial and its entry cleared
        // before choosing where to go next.
        NavigationEngine.getInstance().popStackUntil(ZelleEnrollmentTutorialPageController.class);
        NavigationEngine.getInstance().clearEntryOfClass(ZelleEnrollmentTutorialPageController.class);
        // A supplied eligibility takes over the exit entirely; the active flag and the sliding
        // layout are consulted only without one.
        if (mZelleEligibility != null) {
            mZelleEligibility.onExitEnrollment();
        } else {
            if (ZelleUtils.isActive()) {
                NavigationEngine.newAction()
                           .asBackward()
                           .withToPageControllerClass(OnboardingChecklistFragment.class)
                           .navigate();
            } else {
                mActivity.getSlidingLayout().close();
            }
        }


    }

    /**
     * 根据用户的 ZelleCustomerStatus 进行路由。
     *
     */
    public static void routeEnrollment(@Nonnull ZelleCustomerStatus zelleCustomerStatus,
                                       @Nullable ZelleData zelleData,
                                       @Nullable ZelleEligibility eligibility) {
        // Runs before the status checks, so the flag keeps its value only when the previous page
        // is the onboarding checklist and is otherwise cleared.
        if (NavigationEngine.getInstance().getPreviousPageControllerClass() != OnboardingChecklistFragment.class) {
            // 不是从入门清单进入时，清除活动标志。
            ZelleUtils.setActive(false);
        }
        NavigationEngine.NavigationAction navigationAction;
        if (zelleCustomerStatus.isEnrolled()
                || zelleCustomerStatus.isInvalid()
                || zelleCustomerStatus.isHold()) {
            // Enrolled, invalid and held customers reach the hub only when terms are accepted and
            // isTermsVersionEq is true; otherwise the terms screen is shown and the method returns
            // before the shared navigate call.
            if (!zelleCustomerStatus.termsAccepted() || !zelleCustomerStatus.isTermsVersionEq()) {
                ZelleUtils.showTermsScreen(zelleData, eligibility);
                return;
            } else {
                navigationAction = NavigationEngine.newAction()
                                           .asForward()
                                           .withToPageControllerClass(ZelleHubFragment.class)
                                           .withHubModule(7);
            }
        } else if (zelleCustomerStatus.isNotEnrolled()) {

            // The eligibility, possibly null, is set as the tutorial's exit listener before
            // navigating, and page data is explicitly null.
            PluginRegistry.getPlugin(ZelleEnrollmentTutorialPageController.class)
                    .setExitListener(eligibility);
            navigationAction = NavigationEngine.newAction()
                                       .asForward()
                                       .withToPageControllerClass(ZelleEnrollmentTutorialPageController.class)
                                       .withHubModule(7)
                                       .withPageData(null);
        } else {
            // Every other status lands here, with the eligibility set as the landing page callback
            // before navigating.
            PluginRegistry.getPlugin(ZelleLandingFragment.class).setCallback(eligibility);
            navigationAction = NavigationEngine.newAction()
                                       .asForward()
                                       .withToPageControllerClass(ZelleLandingFragment.class)
                                       .withHubModule(7);

        }
        navigationAction.navigate();
    }

    public static void showTermsScreen(@Nullable final ZelleData zelleData,
                                              @Nullable final ZelleEligibility eligibility) {
        // The registered instance is navigated to directly, so the eligibility set on it is the
        // one in use. Null data and eligibility are passed through unchanged.
        final ZelleTermsPage zelleEnrollmentTermsPageController =
                PluginRegistry.getPlugin(ZelleTermsPage.class);
        zelleEnrollmentTermsPageController.setEligibility(eligibility);

        NavigationEngine.NavigationAction action = NavigationEngine.newAction()
                                          .asForward()
                                          .withToPageController(zelleEnrollmentTermsPageController)
                                          .withHubModule(7)
                                          .withPageData(zelleData);
        action.navigate();
    }

    public static void setActive(boolean aActiveFlow) {
        active = aActiveFlow;
    }

    public static void showEnrollmentErrorDialog(MainActivity activity, ZelleEligibility zelleEligibility) {
        // The positive button calls exitEnrollment with the dialog instance the click supplies;
        // the negative button has no listener.
        new GenericDialog.Builder(activity)
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.zelle_enroll_error_title)
                .setTitleLayoutType(1)
                .setMessageRes2(com.sytarix.ecommerce.mobile.R.string.zelle_enroll_exit_prompt_message)
                .setPositiveButton(com.sytarix.ecommerce.mobile.R.string.zelle_exit_enrollment_button,
                        enrollExitDialog -> ZelleUtils.exitEnrollment(zelleEligibility, activity, enrollExitDialog))
                .setNegativeButton(R.string.cancel, null)
                .setButtonMode(1)
                .show();
    }
}
