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
		public static final SparseArray<String> names = new SparseArray<String>(154);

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
			names.put(16, "cancelReason");
			names.put(17, "cancelable");
			names.put(18, "cardNoRow");
			names.put(19, "cardNumberFormRow");
			names.put(20, "categoryItem");
			names.put(21, "cbAggregator");
			names.put(22, "cbAppName");
			names.put(23, "clickHandler");
			names.put(24, "combinedLoadState");
			names.put(25, "component");
			names.put(26, "confirmDepositModel");
			names.put(27, "contactUsVisibility");
			names.put(28, "currentMonthName");
			names.put(29, "cvvFormRow");
			names.put(30, "data");
			names.put(31, "dataItem");
			names.put(32, "dataModel");
			names.put(33, "dateRow");
			names.put(34, "depositModel");
			names.put(35, "detailItem");
			names.put(36, "displayableItem");
			names.put(37, "dividerVisibility");
			names.put(38, "enabled");
			names.put(39, "errorModel");
			names.put(40, "expirationFormRow");
			names.put(41, "feature");
			names.put(42, "firstModel");
			names.put(43, "formRow");
			names.put(44, "fourthModel");
			names.put(45, "fragment");
			names.put(46, "hasDiscoveredReaders");
			names.put(47, "hasPairedReaders");
			names.put(48, "header");
			names.put(49, "imageTile");
			names.put(50, "infoGraphicVisibility");
			names.put(51, "isAmountErrorVisible");
			names.put(52, "isDirectDeposit");
			names.put(53, "isDividerNeeded");
			names.put(54, "isDummyCategory");
			names.put(55, "isEditButtonVisible");
			names.put(56, "isFreeBalanceZero");
			names.put(57, "isLoading");
			names.put(58, "isOverBudget");
			names.put(59, "isPilotAuth");
			names.put(60, "isScanning");
			names.put(61, "isServiceAvailable");
			names.put(62, "isShowCheckbox");
			names.put(63, "isShowOverBudgetAmount");
			names.put(64, "isSubCategory");
			names.put(65, "isViewMoreVisible");
			names.put(66, "item");
			names.put(67, "labelValuePair");
			names.put(68, "lastMonthName");
			names.put(69, "launcherState");
			names.put(70, "linkedAccounts");
			names.put(71, "listActionsData");
			names.put(72, "listTips");
			names.put(73, "memoForm");
			names.put(74, "mobileAcceptPaymentHistoryViewModel");
			names.put(75, "mobileAcceptPaymentViewModel");
			names.put(76, "modalData");
			names.put(77, "model");
			names.put(78, "monthName");
			names.put(79, "monthSelected");
			names.put(80, "nextMonthName");
			names.put(81, "onClick");
			names.put(82, "pageData");
			names.put(83, "pagingAdapterBinding");
			names.put(84, "partnerAtmVisibility");
			names.put(85, "payment");
			names.put(86, "paymentCancelEvent");
			names.put(87, "paymentCompleteState");
			names.put(88, "paymentHistorySummary");
			names.put(89, "pazeEligibleCard");
			names.put(90, "pazeEnrolledCard");
			names.put(91, "pazeViewModel");
			names.put(92, "permissionRationale");
			names.put(93, "permissions");
			names.put(94, "position");
			names.put(95, "preMigrationData");
			names.put(96, "presenter");
			names.put(97, "presenterModel");
			names.put(98, "primaryVisible");
			names.put(99, "reader");
			names.put(100, "runningTotals");
			names.put(101, "searchDates");
			names.put(102, "searchViewModel");
			names.put(103, "secondModel");
			names.put(104, "secondaryVisible");
			names.put(105, "selectableStatus");
			names.put(106, "selectableTax");
			names.put(107, "selectedItem");
			names.put(108, "selectedOption");
			names.put(109, "selectedPhoneNumber");
			names.put(110, "selectedPingPhoneNumber");
			names.put(111, "selectedTax");
			names.put(112, "selectionObservable");
			names.put(113, "selectorModel");
			names.put(114, "showDetails");
			names.put(115, "showIndicator");
			names.put(116, "spendingTile");
			names.put(117, "stateModel");
			names.put(118, "stateView");
			names.put(119, "summaryData");
			names.put(120, "summaryModel");
			names.put(121, "summaryStyle");
			names.put(122, "taxForm");
			names.put(123, "taxInfo");
			names.put(124, "taxItem");
			names.put(125, "taxListModel");
			names.put(126, "taxModel");
			names.put(127, "taxSelector");
			names.put(128, "taxesState");
			names.put(129, "textValue");
			names.put(130, "thirdModel");
			names.put(131, "tileData");
			names.put(132, "tipsViewModel");
			names.put(133, "title");
			names.put(134, "toAccount");
			names.put(135, "transaction");
			names.put(136, "transactionTile");
			names.put(137, "transactionWrapper");
			names.put(138, "transferAmount");
			names.put(139, "uiState");
			names.put(140, "userName");
			names.put(141, "viewModel");
			names.put(142, "viewState");
			names.put(143, "visibility");
			names.put(144, "vwPtpState");
			names.put(145, "zBadgeVisibility");
			names.put(146, "zelleHubButtonModel");
			names.put(147, "zelleHubButtonRequest");
			names.put(148, "zelleHubButtonSend");
			names.put(149, "zelleHubButtonSplit");
			names.put(150, "zelleReadyHelpModel");
			names.put(151, "zelleRegistered");
			names.put(152, "zelleUnRegistered");
			names.put(153, "zipCodeFormRow");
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
