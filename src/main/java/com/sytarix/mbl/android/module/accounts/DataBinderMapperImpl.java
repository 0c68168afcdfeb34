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
		public static final SparseArray<String> names = new SparseArray<String>(155);

		static
		{
			names.put(0, "_all");
			names.put(1, "account");
			names.put(2, "accountNumberListLineSeparated");
			names.put(3, "accountTileData");
			names.put(4, "actions");
			names.put(5, "amount");
			names.put(6, "amountForm");
			names.put(7, "amountModel");
			names.put(8, "amountRow");
			names.put(9, "apiReader");
			names.put(10, "applicableInterestRange");
			names.put(11, "applicableInterestRangeAPY");
			names.put(12, "awaAppName");
			names.put(13, "businessInfoVisibility");
			names.put(14, "buttonMap");
			names.put(15, "buttonText");
			names.put(16, "callback");
			names.put(17, "cancelReason");
			names.put(18, "cancelable");
			names.put(19, "cardNoRow");
			names.put(20, "cardNumberFormRow");
			names.put(21, "categoryItem");
			names.put(22, "cbAggregator");
			names.put(23, "cbAppName");
			names.put(24, "clickHandler");
			names.put(25, "combinedLoadState");
			names.put(26, "component");
			names.put(27, "confirmDepositModel");
			names.put(28, "contactUsVisibility");
			names.put(29, "currentMonthName");
			names.put(30, "cvvFormRow");
			names.put(31, "data");
			names.put(32, "dataItem");
			names.put(33, "dataModel");
			names.put(34, "dateRow");
			names.put(35, "depositModel");
			names.put(36, "detailItem");
			names.put(37, "displayableItem");
			names.put(38, "dividerVisibility");
			names.put(39, "enabled");
			names.put(40, "errorModel");
			names.put(41, "expirationFormRow");
			names.put(42, "feature");
			names.put(43, "firstModel");
			names.put(44, "formRow");
			names.put(45, "fourthModel");
			names.put(46, "fragment");
			names.put(47, "hasDiscoveredReaders");
			names.put(48, "hasPairedReaders");
			names.put(49, "header");
			names.put(50, "imageTile");
			names.put(51, "infoGraphicVisibility");
			names.put(52, "isAmountErrorVisible");
			names.put(53, "isDirectDeposit");
			names.put(54, "isDividerNeeded");
			names.put(55, "isDummyCategory");
			names.put(56, "isEditButtonVisible");
			names.put(57, "isFreeBalanceZero");
			names.put(58, "isLoading");
			names.put(59, "isOverBudget");
			names.put(60, "isPilotAuth");
			names.put(61, "isScanning");
			names.put(62, "isServiceAvailable");
			names.put(63, "isShowCheckbox");
			names.put(64, "isShowOverBudgetAmount");
			names.put(65, "isSubCategory");
			names.put(66, "isViewMoreVisible");
			names.put(67, "item");
			names.put(68, "labelValuePair");
			names.put(69, "lastMonthName");
			names.put(70, "launcherState");
			names.put(71, "linkedAccounts");
			names.put(72, "listActionsData");
			names.put(73, "listTips");
			names.put(74, "memoForm");
			names.put(75, "mobileAcceptPaymentHistoryViewModel");
			names.put(76, "mobileAcceptPaymentViewModel");
			names.put(77, "modalData");
			names.put(78, "model");
			names.put(79, "monthName");
			names.put(80, "monthSelected");
			names.put(81, "nextMonthName");
			names.put(82, "onClick");
			names.put(83, "pageData");
			names.put(84, "pagingAdapterBinding");
			names.put(85, "partnerAtmVisibility");
			names.put(86, "payment");
			names.put(87, "paymentCancelEvent");
			names.put(88, "paymentCompleteState");
			names.put(89, "paymentHistorySummary");
			names.put(90, "pazeEligibleCard");
			names.put(91, "pazeEnrolledCard");
			names.put(92, "pazeViewModel");
			names.put(93, "permissionRationale");
			names.put(94, "permissions");
			names.put(95, "position");
			names.put(96, "preMigrationData");
			names.put(97, "presenter");
			names.put(98, "presenterModel");
			names.put(99, "primaryVisible");
			names.put(100, "reader");
			names.put(101, "runningTotals");
			names.put(102, "searchDates");
			names.put(103, "searchViewModel");
			names.put(104, "secondModel");
			names.put(105, "secondaryVisible");
			names.put(106, "selectableStatus");
			names.put(107, "selectableTax");
			names.put(108, "selectedItem");
			names.put(109, "selectedOption");
			names.put(110, "selectedPhoneNumber");
			names.put(111, "selectedPingPhoneNumber");
			names.put(112, "selectedTax");
			names.put(113, "selectionObservable");
			names.put(114, "selectorModel");
			names.put(115, "showDetails");
			names.put(116, "showIndicator");
			names.put(117, "spendingTile");
			names.put(118, "stateModel");
			names.put(119, "stateView");
			names.put(120, "summaryData");
			names.put(121, "summaryModel");
			names.put(122, "summaryStyle");
			names.put(123, "taxForm");
			names.put(124, "taxInfo");
			names.put(125, "taxItem");
			names.put(126, "taxListModel");
			names.put(127, "taxModel");
			names.put(128, "taxSelector");
			names.put(129, "taxesState");
			names.put(130, "textValue");
			names.put(131, "thirdModel");
			names.put(132, "tileData");
			names.put(133, "tipsViewModel");
			names.put(134, "title");
			names.put(135, "toAccount");
			names.put(136, "transaction");
			names.put(137, "transactionTile");
			names.put(138, "transactionWrapper");
			names.put(139, "transferAmount");
			names.put(140, "uiState");
			names.put(141, "userName");
			names.put(142, "viewModel");
			names.put(143, "viewState");
			names.put(144, "visibility");
			names.put(145, "vwPtpState");
			names.put(146, "zBadgeVisibility");
			names.put(147, "zelleHubButtonModel");
			names.put(148, "zelleHubButtonRequest");
			names.put(149, "zelleHubButtonSend");
			names.put(150, "zelleHubButtonSplit");
			names.put(151, "zelleReadyHelpModel");
			names.put(152, "zelleRegistered");
			names.put(153, "zelleUnRegistered");
			names.put(154, "zipCodeFormRow");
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
