/*
 * Builds FlowInitiator objects that remember where a flow started and where its back button leads.
 * createOriginInitiator picks an initiator by destination hub module.
 * createInitiatorWithBackButton then sets the return page and merges back-text page data chosen by
 * FlowOrigin. The default initiator from createInitiator navigates using its origin's back-button
 * hub module. FlowOrigin pairs each origin with two hub-module numbers: the module it starts in
 * and the module its back button returns to.
 */
package SelvoFen.gs;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.accountdetail.DangerDayFragment;
import androidx.annotation.NonNull;
import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.VwCalendar.VwCalendarFragment;
import SelvoFen.checklist.OnboardingChecklistChildFragment;
import SelvoFen.deposit4.DepositPage;
import SelvoFen.ys.FlowNavigator;
import SelvoFen.helpcenter.HelpCenterFragment;
import SelvoFen.moneybar3.MoneyBarFragment;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.accountdetail.AccountDetailFragment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.FlowInitiator;
import com.sytarix.mbl.functionality.model.deposit.DepositFlowInitiator;
import com.sytarix.mbl.functionality.model.pay.PayFlowInitiator;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowInitiator;
import com.sytarix.mbl.pncpay.ui.cardsettings.cardaction.PncpayCardActionPageController;

import java.util.HashMap;
import java.util.Map;

public class FlowInitiators
{

	/**
	 * Default initiator: it returns to AccountsSummaryFragment with the back-to-accounts text
	 * unless reconfigured.
	 */
	public static FlowInitiator createInitiator(final @NonNull FlowOrigin origin)
	{
		// Each call makes a fresh initiator with its own page-data map and controller. The origin
		// is captured here and returned by getNavigationResult.
		return new FlowInitiator()
		{
			// Built at construction, so the application component must be available then; later
			// setPageData calls merge into this map.
			public Map<String, Object> pageData = new HashMap<String, Object>()
			{{
				put("back_to_text", ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.back_to_accounts));
			}};
			// Target page for a normal finish, replaced by setNavigationController.
			public Class<? extends BasePage> navigationController = AccountsSummaryFragment.class;

			@NonNull
			@Override
			public Map<String, Object> getPageData()
			{
				return pageData;
			}

			@Override
			public void setNavigationController(Class<? extends BasePage> pageController)
			{
				navigationController = pageController;
			}

			@Override
			public void setCancelController(Class pageController)
			{
				// The cancel target is not stored here; FlowNavigator.rejectNavigation receives
				// this initiator and the class.
				FlowNavigator.rejectNavigation(this, pageController);
			}

			@Override
			public void setPageData(Map<String, Object> pageData)
			{
				// putAll merges: keys already present, such as back_to_text, are overwritten, and
				// the others are kept.
				this.pageData.putAll(pageData);
			}

			@Override
			public void navigateToPage(final NavigationEngine.NavigationAction action, boolean isSelf, boolean endedWithBack)
			{
				// The direction comes from isSelf: true navigates forward, false backward.
				final NavigationEngine.NavigationAction config = isSelf ? action.asForward() : action.asBackward();

				// A back ending whose action has no hub module set (value 0) takes the origin's
				// back-button module. Example: origin FUNDING_TO_TRANSFER with endedWithBack true
				// and hub module 0 gives withHubModule(4). A non-zero module on the action is
				// kept.
				if (endedWithBack && config.getHubModuleValue() == 0)
				{
					config.withHubModule(getNavigationResult().getBackToButtonHubModule());
				}

				// After a back ending, the destination is the back controller from FlowNavigator;
				// otherwise it is the navigation controller.
				config.withToPageControllerClass(endedWithBack ? getBackController() : getController()).navigate();
			}

			@Override
			public FlowOrigin getNavigationResult()
			{
				return origin;
			}

			@Override
			public Class getBackController()
			{
				return FlowNavigator.getControllerClass(this);
			}

			@Override
			public Class<? extends BasePage> getController()
			{
				return navigationController;
			}
		};
	}

	/**
	 * Starts from the hub-module initiator, then sets a return page and a back_to_text entry from
	 * string resources for each origin. Origins with no case, such as ACCOUNT_SUMMARY and
	 * BILL_PAY_SELF, take the accounts summary page and the accounts text.
	 */
	public static FlowInitiator createInitiatorWithBackButton(FlowOrigin flowOrigin, int toHubModule)
	{
		FlowInitiator flowInitiator;
		Map<String, Object> backTextMap;
		flowInitiator = createOriginInitiator(flowOrigin, toHubModule);
		String backText;
		switch (flowOrigin)
		{
		case CHECKLIST_SETUP_ACCOUNTS:
			flowInitiator.setNavigationController(OnboardingChecklistChildFragment.class);
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.vw_bbva_return_to_checklist);
			backTextMap = createBackTextMap("back_to_text", backText);
			break;
		case CALENDAR:
			flowInitiator.setNavigationController(VwCalendarFragment.class);
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.back_to_calendar);
			backTextMap = createBackTextMap("back_to_text", backText);
			break;
		case ACCOUNT_DETAILS:
			flowInitiator.setNavigationController(AccountDetailFragment.class);
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.back_to_accounts);
			backTextMap = createBackTextMap("back_to_text", backText);
			break;
		case VW_ACCOUNT_DETAILS:
			flowInitiator.setNavigationController(AccountDetailFragment.class);
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.back_to_accounts);
			backTextMap = createBackTextMap("back_to_text", backText);
			break;
		// DANGER_DAY returns early: only the controller changes and no page data is merged, so a
		// default initiator keeps its built-in back_to_text.
		case DANGER_DAY:
			flowInitiator.setNavigationController(DangerDayFragment.class);
			return flowInitiator;
		case DEPOSIT_SELF:
			flowInitiator.setNavigationController(DepositPage.class);
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.back_to_deposit);
			backTextMap = createBackTextMap("back_to_text", backText);
			break;
		case FUNDING_TO_TRANSFER:
			flowInitiator.setNavigationController(AccountsSummaryFragment.class);
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.back_to_transfer);
			backTextMap = createBackTextMap("back_to_text", backText);
			break;
		case FUNDING_TO_DEPOSIT:
			flowInitiator.setNavigationController(AccountsSummaryFragment.class);
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.back_to_deposit);
			backTextMap = createBackTextMap("back_to_text", backText);
			break;
		case TRANSFER_SELF:
			flowInitiator.setNavigationController(TransferLandingFragment.class);
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.back_to_transfer);
			backTextMap = createBackTextMap("back_to_text", backText);
			break;
		case MONEY_BAR:
			flowInitiator.setNavigationController(MoneyBarFragment.class);
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.back_to_money_bar);
			backTextMap = createBackTextMap("back_to_text", backText);
			break;
		// CARDS_TO_HELP and HELP_SELF add two entries. back_to_text is merged right away; then the
		// cancel-modal title map replaces backTextMap and is merged after the switch.
		case CARDS_TO_HELP:
			flowInitiator.setNavigationController(PncpayCardActionPageController.class);
			// The OK string is upper-cased before it is used as the back text.
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.ucr_ok).toUpperCase();
			backTextMap = createBackTextMap("back_to_text", backText);
			flowInitiator.setPageData(backTextMap);
			backTextMap = createBackTextMap("ucr_cancel_modal_title", ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.ucr_data_lost_dialog_title));
			break;
		case HELP_SELF:
			flowInitiator.setNavigationController(HelpCenterFragment.class);
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.ucr_back_to_help_center);
			backTextMap = createBackTextMap("back_to_text", backText);
			flowInitiator.setPageData(backTextMap);
			backTextMap = createBackTextMap("ucr_cancel_modal_title", ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.ucr_data_lost_dialog_title));
			break;
		case TODO:
			flowInitiator.setNavigationController(AccountsSummaryFragment.class);
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.vw_todo_back_navigation_text);
			backTextMap = createBackTextMap("back_to_text", backText);
			break;
		default:
			flowInitiator.setNavigationController(AccountsSummaryFragment.class);
			backText = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.back_to_accounts);
			backTextMap = createBackTextMap("back_to_text", backText);
			break;
		}
		// Every case that breaks out of the switch merges its last map here.
		flowInitiator.setPageData(backTextMap);
		return flowInitiator;
	}

	/**
	 * Returns a new mutable HashMap holding only the one key and value.
	 */
	public static Map<String, Object> createBackTextMap(String key, String backText)
	{
		Map<String, Object> backTextMap = new HashMap<>();
		backTextMap.put(key, backText);
		return backTextMap;
	}

	/**
	 * Hub module 4 gives a transfer initiator, 3 a deposit initiator and 5 a pay initiator. Any
	 * other value, for example 1, falls back to createInitiator.
	 */
	public static FlowInitiator createOriginInitiator(FlowOrigin flowOrigin, int toHubModule)
	{
		final FlowInitiator flowInitiator;
		switch (toHubModule)
		{
		case 4:
			flowInitiator = new TransferFlowInitiator(flowOrigin);
			break;
		case 3:
			flowInitiator = new DepositFlowInitiator(flowOrigin);
			break;
		case 5:
			flowInitiator = new PayFlowInitiator(flowOrigin);
			break;
		default:
			flowInitiator = createInitiator(flowOrigin);
			break;
		}
		return flowInitiator;
	}

	/**
	 * Each constant holds its origin hub module and then its back-button hub module. Example:
	 * FUNDING_TO_DEPOSIT starts in module 1 and its back button returns to module 3; CARDS_TO_HELP
	 * goes from 2 to 11.
	 */
	public enum FlowOrigin
	{
		ACCOUNT_SUMMARY(1, 1),
		CHECKLIST_SETUP_ACCOUNTS(1, 1),
		DANGER_DAY(1, 1),
		CALENDAR(1, 1),
		TODO(1, 1),
		ACCOUNT_DETAILS(1, 1),
		VW_ACCOUNT_DETAILS(1, 1),
		MONEY_BAR(1, 1),
		BILL_PAY_SELF(4, 4),
		TRANSFER_SELF(4, 4),
		DEPOSIT_SELF(3, 3),
		FUNDING_TO_DEPOSIT(1, 3),
		FUNDING_TO_TRANSFER(1, 4),
		CARDS_TO_HELP(2, 11),
		HELP_SELF(11, 11);

		private final int originHubModule;
		private final int backToButtonHubModule;

		/**
		 * The first argument is stored as the origin hub module and the second as the back-button
		 * hub module.
		 */
		FlowOrigin(int position, int backButtonModule)
		{
			originHubModule = position;
			backToButtonHubModule = backButtonModule;
		}

		public int getBackToButtonHubModule()
		{
			return backToButtonHubModule;
		}

		public int getOriginHubModule()
		{
			return originHubModule;
		}
	}
}
