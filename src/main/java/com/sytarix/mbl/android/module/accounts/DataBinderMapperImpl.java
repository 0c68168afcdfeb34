package com.sytarix.mbl.android.module.accounts;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the accounts module. Its layouts use view binding only (databinding/*Binding), so it
 * binds no layout itself; the other modules' mappers list it among their dependencies, and it
 * names the module's BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper
{

	public static final SparseIntArray bindingIds = new SparseIntArray(0);

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent root, View view, int layoutId)
	{
		int localizedLayoutId = bindingIds.get(layoutId);
		if (localizedLayoutId > 0)
		{
			if (view.getTag() == null)
			{
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
	{
		if (views != null && views.length != 0 && bindingIds.get(layoutId) > 0)
		{
			if (views[0].getTag() == null)
			{
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	/**
	 * Collect the mappers of the modules this module depends on.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies()
	{
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Names of the BR ids (com.sytarix.mbl.android.module.accounts.BR), keyed by id.
	 */
	public static class BrIdNames
	{
		public static final SparseArray<String> names = new SparseArray<String>(133);

		static
		{
			names.put(0, "_all");
			names.put(1, "account");
			names.put(2, "accountNumberListLineSeparated");
			names.put(3, "accountTileData");
			names.put(4, "actions");
			names.put(5, "amountForm");
			names.put(6, "amountRow");
			names.put(7, "apiReader");
			names.put(8, "applicableInterestRange");
			names.put(9, "applicableInterestRangeAPY");
			names.put(10, "awaAppName");
			names.put(11, "businessInfoVisibility");
			names.put(12, "buttonMap");
			names.put(13, "buttonText");
			names.put(14, "cardNoRow");
			names.put(15, "cardNumberFormRow");
			names.put(16, "categoryItem");
			names.put(17, "cbAggregator");
			names.put(18, "cbAppName");
			names.put(19, "clickHandler");
			names.put(20, "combinedLoadState");
			names.put(21, "component");
			names.put(22, "confirmDepositModel");
			names.put(23, "contactUsVisibility");
			names.put(24, "currentMonthName");
			names.put(25, "cvvFormRow");
			names.put(26, "data");
			names.put(27, "dataItem");
			names.put(28, "dataModel");
			names.put(29, "dateRow");
			names.put(30, "depositModel");
			names.put(31, "detailItem");
			names.put(32, "dividerVisibility");
			names.put(33, "expirationFormRow");
			names.put(34, "feature");
			names.put(35, "formRow");
			names.put(36, "fragment");
			names.put(37, "hasDiscoveredReaders");
			names.put(38, "hasPairedReaders");
			names.put(39, "header");
			names.put(40, "imageTile");
			names.put(41, "infoGraphicVisibility");
			names.put(42, "isAmountErrorVisible");
			names.put(43, "isDirectDeposit");
			names.put(44, "isDividerNeeded");
			names.put(45, "isDummyCategory");
			names.put(46, "isEditButtonVisible");
			names.put(47, "isFreeBalanceZero");
			names.put(48, "isLoading");
			names.put(49, "isOverBudget");
			names.put(50, "isPilotAuth");
			names.put(51, "isScanning");
			names.put(52, "isServiceAvailable");
			names.put(53, "isShowCheckbox");
			names.put(54, "isShowOverBudgetAmount");
			names.put(55, "isSubCategory");
			names.put(56, "isViewMoreVisible");
			names.put(57, "item");
			names.put(58, "labelValuePair");
			names.put(59, "lastMonthName");
			names.put(60, "launcherState");
			names.put(61, "linkedAccounts");
			names.put(62, "listActionsData");
			names.put(63, "listTips");
			names.put(64, "memoForm");
			names.put(65, "mobileAcceptPaymentHistoryViewModel");
			names.put(66, "mobileAcceptPaymentViewModel");
			names.put(67, "modalData");
			names.put(68, "model");
			names.put(69, "monthName");
			names.put(70, "monthSelected");
			names.put(71, "nextMonthName");
			names.put(72, "onClick");
			names.put(73, "pageData");
			names.put(74, "pagingAdapterBinding");
			names.put(75, "partnerAtmVisibility");
			names.put(76, "payment");
			names.put(77, "paymentCancelEvent");
			names.put(78, "paymentCompleteState");
			names.put(79, "paymentHistorySummary");
			names.put(80, "pazeEligibleCard");
			names.put(81, "pazeEnrolledCard");
			names.put(82, "pazeViewModel");
			names.put(83, "permissionRationale");
			names.put(84, "permissions");
			names.put(85, "position");
			names.put(86, "preMigrationData");
			names.put(87, "presenter");
			names.put(88, "presenterModel");
			names.put(89, "runningTotals");
			names.put(90, "searchDates");
			names.put(91, "searchViewModel");
			names.put(92, "selectableStatus");
			names.put(93, "selectableTax");
			names.put(94, "selectedItem");
			names.put(95, "selectedOption");
			names.put(96, "selectedPhoneNumber");
			names.put(97, "selectedPingPhoneNumber");
			names.put(98, "selectedTax");
			names.put(99, "selectionObservable");
			names.put(100, "showDetails");
			names.put(101, "showIndicator");
			names.put(102, "spendingTile");
			names.put(103, "stateView");
			names.put(104, "taxForm");
			names.put(105, "taxInfo");
			names.put(106, "taxListModel");
			names.put(107, "taxSelector");
			names.put(108, "taxesState");
			names.put(109, "textValue");
			names.put(110, "tileData");
			names.put(111, "tipsViewModel");
			names.put(112, "title");
			names.put(113, "toAccount");
			names.put(114, "transaction");
			names.put(115, "transactionTile");
			names.put(116, "transactionWrapper");
			names.put(117, "transferAmount");
			names.put(118, "uiState");
			names.put(119, "userName");
			names.put(120, "viewModel");
			names.put(121, "viewState");
			names.put(122, "visibility");
			names.put(123, "vwPtpState");
			names.put(124, "zBadgeVisibility");
			names.put(125, "zelleHubButtonModel");
			names.put(126, "zelleHubButtonRequest");
			names.put(127, "zelleHubButtonSend");
			names.put(128, "zelleHubButtonSplit");
			names.put(129, "zelleReadyHelpModel");
			names.put(130, "zelleRegistered");
			names.put(131, "zelleUnRegistered");
			names.put(132, "zipCodeFormRow");
		}
	}

	public static class LayoutIdMap
	{
		public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

	}

	@Override
	public String convertBrIdToString(int localizedId)
	{
		return BrIdNames.names.get(localizedId);
	}

	@Override
	public int getLayoutId(String tag)
	{
		if (tag == null)
		{
			return 0;
		}
		final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
		return tmpVal != null ? tmpVal : 0;
	}
}
