/*
 * Maps each listed model class to the adapter that the class supplies, so that a Gson instance
 * with this factory registered reads and writes those models through their own adapters. Gson
 * calls create when it needs an adapter for a type it has not yet cached. The method takes the raw
 * class of the requested type and tests it against the listed classes. For the first class that
 * equals the raw class or is a supertype of it, it returns that class's static typeAdapter result,
 * built with the requesting Gson. When no check passes it returns null, and no fields are kept
 * between calls.
 */
package com.sytarix.mbl.android.module.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountCashFlowResponse;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.AccountTransactions;
import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.android.module.models.account.model.FdrAutoPay;
import com.sytarix.mbl.android.module.models.account.model.InvestmentAccount;
import com.sytarix.mbl.android.module.models.account.model.OnlineDocumentsEligibleAccount;
import com.sytarix.mbl.android.module.models.account.model.OnlineDocumentsEligibleAccountResponse;
import com.sytarix.mbl.android.module.models.account.model.OnyxStatement;
import com.sytarix.mbl.android.module.models.account.model.SearchTransactionRequest;
import com.sytarix.mbl.android.module.models.account.model.StatementEligibleAccount;
import com.sytarix.mbl.android.module.models.account.model.StatementEligibleAccountsResponse;
import com.sytarix.mbl.android.module.models.account.model.Statements;
import com.sytarix.mbl.android.module.models.account.model.TransactionImagesRequest;
import com.sytarix.mbl.android.module.models.account.model.TransactionImagesResponse;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.document.Document;
import com.sytarix.mbl.android.module.models.account.model.document.Documents;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAACCATransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAACheckImageItem;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAACheckImageResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAADDADCATransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAALinkedCreditCardAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPendingTransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransactionDetail;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPrimeCheck;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivity;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivityResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesCCACCTransactionHistory;
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesDDADCATransactionHistory;
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesLinkedCCAccounts;
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactions;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactionsResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWSearchTransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardArtDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCards;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeDelete;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInfo;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInquireRequest;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeRequest;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmTermsText;
import com.sytarix.mbl.android.module.models.app.evdedex.model.DeviceRegistrationRequest;
import com.sytarix.mbl.android.module.models.app.evdedex.model.DeviceRegistrationResponse;
import com.sytarix.mbl.android.module.models.app.evdedex.model.RegisterFcm;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;
import com.sytarix.mbl.android.module.models.app.model.account.CcaBillingPeriods;
import com.sytarix.mbl.android.module.models.app.model.account.DebitCard;
import com.sytarix.mbl.android.module.models.app.model.account.DebitCards;
import com.sytarix.mbl.android.module.models.app.model.account.DigitalAdvisorSsoResponse;
import com.sytarix.mbl.android.module.models.app.model.account.messages.Component;
import com.sytarix.mbl.android.module.models.app.model.account.messages.Components;
import com.sytarix.mbl.android.module.models.app.model.account.messages.Message;
import com.sytarix.mbl.android.module.models.app.model.account.messages.MessageAttribute;
import com.sytarix.mbl.android.module.models.app.model.account.virtualwalletbalance.DangerDay;
import com.sytarix.mbl.android.module.models.app.model.account.virtualwalletbalance.HealthIndicatorsItem;
import com.sytarix.mbl.android.module.models.app.model.adobe.AccountsAnalyticsResponse;
import com.sytarix.mbl.android.module.models.app.model.androidpay.AndroidPayCardActivationRequest;
import com.sytarix.mbl.android.module.models.app.model.androidpay.AndroidPayCardActivationResponse;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferenceUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferences;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesCard;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesCardResponse;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.SecurityChallengeQuestionResponse;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.SelectedSecurityQuestionGroup;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.UpdateSecurityAnswerRequest;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.UpdatedSecurityAnswer;
import com.sytarix.mbl.android.module.models.app.model.common.SendByEmailRequest;
import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;
import com.sytarix.mbl.android.module.models.app.model.controlhub.AccountPreference;
import com.sytarix.mbl.android.module.models.app.model.controlhub.Language;
import com.sytarix.mbl.android.module.models.app.model.controlhub.PrivacyPreferencesUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.deposit.CompleteDepositSubmissionResponse;
import com.sytarix.mbl.android.module.models.app.model.deposit.DepositAttributesResponse;
import com.sytarix.mbl.android.module.models.app.model.deposit.DepositCompleteRequest;
import com.sytarix.mbl.android.module.models.app.model.deposit.DepositHistoryData;
import com.sytarix.mbl.android.module.models.app.model.deposit.DepositTransactionImageData;
import com.sytarix.mbl.android.module.models.app.model.deposit.DepositTransactionImagesResponse;
import com.sytarix.mbl.android.module.models.app.model.deposit.RecentRemoteDepositResponse;
import com.sytarix.mbl.android.module.models.app.model.deposit.RemoteDepositRequest;
import com.sytarix.mbl.android.module.models.app.model.deposit.RemoteDepositResponse;
import com.sytarix.mbl.android.module.models.app.model.foresee.ForeseeCustomerInfoResponse;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuAccountEnrollRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuCreateLoginRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuEligibleAccount;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuEmailVerificationRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuServicesResponse;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuVerifyIdentityRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQAnswerRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestion;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestionAnswer;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestionResponse;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchDetailsDto;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchHoursByDayDto;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchHoursByDayListDto;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchHoursDto;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterPageData;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServiceDto;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServicesDto;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionableTransactions;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionableTransactionsByDate;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionedTransaction;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionedTransactionsRequest;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardOverdraftFee;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardOverdraftFeeTransactions;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardSummary;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDepositDetail;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMExtraTimeTutorialFTU;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMIncomingDeposits;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMIncomingDepositsByTransactionDate;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMPaymentControlSummary;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMPaymentControlTutorialFTU;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMTutorialFTU;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMViewedTutorialSummary;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.ReviewableTransaction;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.ReviewableTransactionsRequest;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferenceAccountNumber;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferenceAlertCondition;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferenceAlertType;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferenceChannel;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferences;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferencesAlert;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferencesChannelType;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferencesRequest;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesRequest;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesResponse;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.Schedule;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNickname;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNicknameUpdateInfo;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNicknameUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNicknameUpdateResponse;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftCoverageTerms;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftCoverageUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftProtectingAccountsResponse;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftProtectionUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.Terms;
import com.sytarix.mbl.android.module.models.app.model.pay.AddPayeeDetailRequest;
import com.sytarix.mbl.android.module.models.app.model.pilot.EligiblePilotFeatures;
import com.sytarix.mbl.android.module.models.app.model.profile.CustomerLastAccessedDetails;
import com.sytarix.mbl.android.module.models.app.model.quickbalance.AccountBalance;
import com.sytarix.mbl.android.module.models.app.model.quickbalance.QuickBalance;
import com.sytarix.mbl.android.module.models.app.model.quickbalance.QuickBalanceAccountData;
import com.sytarix.mbl.android.module.models.app.model.quickbalance.QuickBalanceEnrolledAccountsResponse;
import com.sytarix.mbl.android.module.models.app.model.quickbalance.QuickBalanceEnrollmentRequest;
import com.sytarix.mbl.android.module.models.app.model.quickbalance.QuickBalanceInfo;
import com.sytarix.mbl.android.module.models.app.model.quickbalance.QuickBalanceRequest;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsConversionResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsPageData;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsSsoResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.RewardsCardSummaryResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers.CardArtDetails;
import com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers.CardArtSummary;
import com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers.CardInfo;
import com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers.RewardsOffersCardArtResponse;
import com.sytarix.mbl.android.module.models.app.model.transfer.ExternalTransfer;
import com.sytarix.mbl.android.module.models.app.model.transfer.ExternalTransferResponse;
import com.sytarix.mbl.android.module.models.app.model.transfer.InternalTransfer;
import com.sytarix.mbl.android.module.models.app.model.transfer.IraContribution;
import com.sytarix.mbl.android.module.models.app.model.transfer.IraContributionLimit;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxEligibleFromAccountId;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxEligibleFromAccounts;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxSubmitPaymentRequest;
import com.sytarix.mbl.android.module.models.app.model.transfer.OnyxSubmitPaymentResponse;
import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.android.module.models.app.model.transfer.SubmitTransferRequest;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferAccountMap;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferAccounts;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferConfirmation;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferDestinationMap;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.SupportedCarriersResponse;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XTAccount;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XTStaticAccountModel;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.android.module.models.app.model.updatedevicestatus.DeviceStatus;
import com.sytarix.mbl.android.module.models.app.model.version.AppConfigUrl;
import com.sytarix.mbl.android.module.models.app.model.version.AppInfo;
import com.sytarix.mbl.android.module.models.app.model.version.AppVersionInfo;
import com.sytarix.mbl.android.module.models.app.model.version.UserConfig;
import com.sytarix.mbl.android.module.models.app.pncautoloan.EnabledItem;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsResponse;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardLinkRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardMetaData;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementCardArrivesIn;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementCardHolder;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementHolderDetails;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementMetaData;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementResponseModel;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccount;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountMetaData;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountResponse;
import com.sytarix.mbl.android.module.models.app.pncpay.model.PncpayOnyxCardPageData;
import com.sytarix.mbl.android.module.models.app.pncpay.model.WalletEduPageData;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.Address;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.CustomerDetails;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.CustomerSettings;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.Data;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.DeviceInformations;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.EmailAddress;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.Phone;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.RegisterDeviceInformation;
import com.sytarix.mbl.android.module.models.app.ux.bootstrap.outofservice.OutOfService;
import com.sytarix.mbl.android.module.models.app.ux.bootstrap.outofservice.OutOfServiceModel;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorGetLocationsResponse;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorHoliday;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationInfo;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationsResponse;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model.OpenAccountProduct;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model.OpenAccountProductsResponse;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeMessages;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeOptionMessage;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeReceiverMessage;
import com.sytarix.mbl.android.module.models.app.ux.pay.BillPayPayeePageData;
import com.sytarix.mbl.android.module.models.app.ux.rewards.rewardslist.RewardsMerchantOfferData;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimLocation;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimOffers;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimPropositionList;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.ColumnClassNames;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.Locations;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.OfferImage;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.OfferVariable;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncOffersRequest;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncOffersResponse;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncProduct;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.TargetedOffer;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.TokenUrls;
import com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.DeviceData;
import com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.FeedbackProposition;
import com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.PncFeedbackRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleActivitySearchRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleCancelPaymentRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleChangeActiveToken;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleCustomerEnrollmentRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleCustomerEnrollmentResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleDeclinePaymentRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleEnrollmentTokenStatus;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimitRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestToken;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleResponder;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSendPaymentRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSendPaymentResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSetEnrolledAccountRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSettings;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSubmitTokenRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleTokenStatus;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupIconsResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupReviewPageData;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateZelleGroupRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupCreationLimitResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupDetailResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.SchoolEvent;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarDayEvent;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarEventsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecks;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecksTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecksYouWroteResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWInvestmentDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWMoneyBarBalances;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWMonthDaysSelected;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSOTransactions;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSearchCreditCardTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWStatementFee;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWStudentEvent;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransactionDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWTransactions;
import com.sytarix.mbl.android.module.models.app.vwallet.model.VWPreAuthData;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.moneybar.model.VWMoneyBarResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransactionsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.android.module.models.auth.model.legacy.data.OTPPhoneNumber;
import com.sytarix.mbl.android.module.models.auth.model.legacy.data.Watermark;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.AnswerBiometricQuestionRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.AuthPilotStatusRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.AuthenticateWithBiometricRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ChangePasswordRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.DisableBiometricRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.EnrollBiometricRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.GenerateAuthOTPRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.GenerateAuthOTPSecurityQuestionRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.UpdateCredentialsRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidateAuthOTPRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidateChallengeRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidatePasswordRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidateUserIdAndPasswordRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidateUserIdRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.VerifyCredentialsRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.VerifyPinRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.VerifyCredentialsResponse;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.WatermarkResponse;
import com.sytarix.mbl.android.module.models.auth.model.request.validation.BiometricsValidationRequest;
import com.sytarix.mbl.android.module.models.auth.model.request.validation.CredentialsValidationRequest;
import com.sytarix.mbl.android.module.models.auth.model.response.device.DeviceAuthenticationResponseData;
import com.sytarix.mbl.android.module.models.auth.model.response.device.DeviceRegistrationResponseData;
import com.sytarix.mbl.android.module.models.auth.model.response.otp.SelectOTPResponseData;
import com.sytarix.mbl.android.module.models.auth.model.response.otp.ValidateOTPResponseData;
import com.sytarix.mbl.android.module.models.auth.model.shared.DeviceFlags;
import com.sytarix.mbl.android.module.models.auth.model.shared.TokenData;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationConfirmationData;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceAuthenticationData;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationConfirmationData;
import com.sytarix.mbl.android.module.models.auth.model.shared.device.DeviceRegistrationData;
import com.sytarix.mbl.android.module.models.auth.ux.navigation.PingSelectOTPPageData;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminders;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.PayeeAddress;
import com.sytarix.mbl.android.module.models.billpay.PayeeDetails;
import com.sytarix.mbl.android.module.models.billpay.PayeeGroup;
import com.sytarix.mbl.android.module.models.billpay.RecurringPayment;
import com.sytarix.mbl.android.module.models.billpay.SearchPayeeAddress;
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount;
import com.sytarix.mbl.android.module.models.billpay.request.ModifyPaymentRequest;
import com.sytarix.mbl.android.module.models.billpay.request.ModifyRecurringPaymentRequest;
import com.sytarix.mbl.android.module.models.billpay.request.PreferredBillPayAccountRequest;
import com.sytarix.mbl.android.module.models.billpay.request.SubmitPaymentRequest;
import com.sytarix.mbl.android.module.models.billpay.response.AddPayeeResponse;
import com.sytarix.mbl.android.module.models.billpay.response.SearchPayee;
import com.sytarix.mbl.android.module.models.rewards.CashRewardInfo;
import com.sytarix.mbl.android.module.models.rewards.PaybackRewardData;
import com.sytarix.mbl.android.module.models.rewards.RedeemRewardsEligibleAccountsResponse;
import com.sytarix.mbl.android.module.models.rewards.Reward;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferImageResponse;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferMerchantLocation;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.models.rewards.RewardsCardDetails;
import com.sytarix.mbl.android.module.models.rewards.RewardsOfferLocationResponse;
import com.sytarix.mbl.android.module.models.rewards.RewardsOffersBadgeResponse;
import com.sytarix.mbl.android.module.models.rewards.RewardsResponse;
import com.sytarix.mbl.android.module.models.rewards.SubmitCashBackRedemptionRequest;
import com.sytarix.mbl.android.module.models.rewards.TopNewOffersResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDateRange;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.android.module.models.zelle.ZelleRecipientToken;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

/**
 * Package-private and final: code outside this package can reach it only through the
 * ModelsGsonTypeAdapterFactory type, and no subclass can replace create. The create override below
 * is the only method this class declares.
 */
final class AutoValueGson_ModelsGsonTypeAdapterFactory extends com.sytarix.mbl.android.module.models.ModelsGsonTypeAdapterFactory {
  /**
   * Takes no arguments and sets nothing up, because the class has no fields; any number of
   * instances answer every request identically.
   */
  public AutoValueGson_ModelsGsonTypeAdapterFactory() {
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the erased class takes part in matching, so type arguments are ignored. A request for
    // List<Account> has raw type List, which no listed class is assignable from, so it falls
    // through to null. Gson's collection handling then asks separately for the element type
    // Account, and the first check answers that. Account[] behaves the same way, being its own
    // class. A null type throws NullPointerException here before any check runs.
    Class<? super T> rawType = type.getRawType();
    // Direction matters: Account.class.isAssignableFrom(rawType) is true when rawType is Account
    // or any subclass or implementer of it, and false when rawType is a supertype such as Object.
    // A request for a subclass of Account is therefore served by Account's adapter, while a
    // request for Object gets nothing from this check. The first check that passes decides the
    // result, and the checks after it are never reached.
    if (Account.class.isAssignableFrom(rawType)) {
        // Generics are erased, so this cast does no runtime check. The returned object is whatever
        // Account.typeAdapter gives for this Gson, and a mismatch with T would surface only later,
        // as a ClassCastException where the caller uses a value. Nothing is cached here, so a
        // repeated request calls typeAdapter again; Gson's per-instance adapter cache is what
        // normally prevents repeat requests.
        return (TypeAdapter<T>) Account.typeAdapter(gson);
    }
    // AccountBalance follows Account because a name that is a prefix of another sorts first.
    // Matching compares types, not names, so the shared prefix has no effect. The Account check
    // above would catch AccountBalance only if AccountBalance were declared as a subtype of
    // Account.
    if (AccountBalance.class.isAssignableFrom(rawType)) {
        // Each call hands typeAdapter the Gson that is asking, not a shared instance, so an app
        // running several Gson instances gets an adapter from each instance's own request.
        return (TypeAdapter<T>) AccountBalance.typeAdapter(gson);
    }
    // AccountCashFlowResponse resolves through its import to the account model package, while
    // AccountBalance just above comes from the quick-balance package. The list is ordered by
    // simple name, not by package, so types from one package end up spread across it.
    if (AccountCashFlowResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountCashFlowResponse.typeAdapter(gson);
    }
    if (AccountDetail.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountDetail.typeAdapter(gson);
    }
    // The four nickname types sit together only because their names share a prefix. Each passes
    // its own check; a request for AccountNicknameUpdateRequest is answered by AccountNickname's
    // entry only if it extends AccountNickname.
    if (AccountNickname.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountNickname.typeAdapter(gson);
    }
    if (AccountNicknameUpdateInfo.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountNicknameUpdateInfo.typeAdapter(gson);
    }
    if (AccountNicknameUpdateRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountNicknameUpdateRequest.typeAdapter(gson);
    }
    if (AccountNicknameUpdateResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountNicknameUpdateResponse.typeAdapter(gson);
    }
    // The welcome-message types each need their own entry. A type that holds a field of another
    // listed type is not assignable to it, so containment never lets one check answer for the type
    // it contains.
    if (AccountOpenWelcomeMessages.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountOpenWelcomeMessages.typeAdapter(gson);
    }
    if (AccountOpenWelcomeOptionMessage.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountOpenWelcomeOptionMessage.typeAdapter(gson);
    }
    if (AccountOpenWelcomeReceiverMessage.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountOpenWelcomeReceiverMessage.typeAdapter(gson);
    }
    // AccountPreference comes from the control-hub package. Placing it between the AccountOpen and
    // AccountTransaction entries follows its name, not its package.
    if (AccountPreference.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountPreference.typeAdapter(gson);
    }
    if (AccountTransaction.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountTransaction.typeAdapter(gson);
    }
    // AccountTransactions is tested before Accounts because at the eighth character 'T' (code 84)
    // sorts before 's' (code 115). The checks follow character codes, so capital letters come
    // before lowercase ones.
    if (AccountTransactions.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountTransactions.typeAdapter(gson);
    }
    // Accounts and AccountsAnalyticsResponse are matched only by their own entries, unless either
    // is declared as a subtype of a class checked earlier.
    if (Accounts.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Accounts.typeAdapter(gson);
    }
    // AccountsAnalyticsResponse resolves to the adobe model package, even though its name places
    // it among the account model types.
    if (AccountsAnalyticsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AccountsAnalyticsResponse.typeAdapter(gson);
    }
    // AddPayeeDetailRequest comes from the pay package and AddPayeeResponse from the bill-pay
    // response package. They are ordered by the 'D' (68) and 'R' (82) that follow the shared
    // prefix.
    if (AddPayeeDetailRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AddPayeeDetailRequest.typeAdapter(gson);
    }
    if (AddPayeeResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AddPayeeResponse.typeAdapter(gson);
    }
    // Address resolves through its import to the push-notifications model package. An Address
    // class from any other package is a different class and passes here only if it extends this
    // one. "AddP" sorts before "Addr" because 'P' (80) precedes 'r' (114).
    if (Address.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Address.typeAdapter(gson);
    }
    // The two Android Pay activation types each have an entry, so a request and its response are
    // matched independently; registering one does not cover the other.
    if (AndroidPayCardActivationRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AndroidPayCardActivationRequest.typeAdapter(gson);
    }
    if (AndroidPayCardActivationResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AndroidPayCardActivationResponse.typeAdapter(gson);
    }
    // AnswerBiometricQuestionRequest follows the "And" names because 'd' (100) precedes 's' (115)
    // at the third character.
    if (AnswerBiometricQuestionRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AnswerBiometricQuestionRequest.typeAdapter(gson);
    }
    // The "App" names follow the "An" names because 'n' (110) precedes 'p' (112). AppConfigUrl,
    // AppInfo and AppVersionInfo all come from the version package.
    if (AppConfigUrl.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AppConfigUrl.typeAdapter(gson);
    }
    if (AppInfo.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AppInfo.typeAdapter(gson);
    }
    if (AppVersionInfo.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AppVersionInfo.typeAdapter(gson);
    }
    // The ATM access card types come from the card-free ATM package, and the ATM preference types
    // below come from the atm-preferences package. They sit together only because both sets of
    // names begin with "Atm".
    if (AtmAccessCardArtDetails.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AtmAccessCardArtDetails.typeAdapter(gson);
    }
    if (AtmAccessCardDetails.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AtmAccessCardDetails.typeAdapter(gson);
    }
    if (AtmAccessCards.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AtmAccessCards.typeAdapter(gson);
    }
    // AtmPreferenceUpdateRequest is tested before AtmPreferences because after the shared
    // "AtmPreference", 'U' (85) precedes 's' (115). If AtmPreferences were ever made a subtype of
    // it, this earlier entry would answer for it.
    if (AtmPreferenceUpdateRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AtmPreferenceUpdateRequest.typeAdapter(gson);
    }
    if (AtmPreferences.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AtmPreferences.typeAdapter(gson);
    }
    if (AtmPreferencesCard.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AtmPreferencesCard.typeAdapter(gson);
    }
    // AtmPreferencesCardResponse and AtmPreferencesResponse are separate checks. A response type
    // is matched for itself, not through the card or preference types it may describe.
    if (AtmPreferencesCardResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AtmPreferencesCardResponse.typeAdapter(gson);
    }
    if (AtmPreferencesResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AtmPreferencesResponse.typeAdapter(gson);
    }
    // AuthPilotStatusRequest, AuthResponse and AuthenticateWithBiometricRequest appear in that
    // order because after "Auth" the next characters are 'P' (80), 'R' (82) and 'e' (101).
    if (AuthPilotStatusRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AuthPilotStatusRequest.typeAdapter(gson);
    }
    // AuthResponse resolves to the legacy response package of the auth models; other response
    // types from that package, such as VerifyCredentialsResponse and WatermarkResponse, appear
    // much later under their own names.
    if (AuthResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AuthResponse.typeAdapter(gson);
    }
    if (AuthenticateWithBiometricRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) AuthenticateWithBiometricRequest.typeAdapter(gson);
    }
    // BillPayPayee is tested before BillPayPayeePageData, which lives in the ux pay package. If
    // the page-data class extended BillPayPayee, this earlier check would answer for it with
    // BillPayPayee's adapter, and its own entry would never run. An entry placed after one of its
    // supertypes is unreachable.
    if (BillPayPayee.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) BillPayPayee.typeAdapter(gson);
    }
    if (BillPayPayeePageData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) BillPayPayeePageData.typeAdapter(gson);
    }
    // BillPayPayment sorts after BillPayPayeePageData because at the eleventh character 'e' (101)
    // precedes 'm' (109).
    if (BillPayPayment.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) BillPayPayment.typeAdapter(gson);
    }
    if (BillPayReminder.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) BillPayReminder.typeAdapter(gson);
    }
    // BillPayReminders follows BillPayReminder as the longer name sharing the prefix. A request
    // for a list of reminders has raw type List and is matched by neither entry.
    if (BillPayReminders.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) BillPayReminders.typeAdapter(gson);
    }
    // BillingPeriod comes after every "BillPay" name because 'P' (80) precedes 'i' (105). It
    // resolves to the app account model package, as CcaBillingPeriods below does.
    if (BillingPeriod.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) BillingPeriod.typeAdapter(gson);
    }
    // BiometricsValidationRequest comes from the newer validation request package; the biometric
    // enrolment and disabling requests come from the legacy package and are placed under their own
    // names.
    if (BiometricsValidationRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) BiometricsValidationRequest.typeAdapter(gson);
    }
    // The two card-art entries come from the rewards card-art-offers package, and CardInfo below
    // comes from the same package. Their names place them apart in the list.
    if (CardArtDetails.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CardArtDetails.typeAdapter(gson);
    }
    if (CardArtSummary.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CardArtSummary.typeAdapter(gson);
    }
    // The six card-free ATM types are each tested separately. Their shared prefix gives one no
    // claim on another's requests.
    if (CardFreeAtmAccessCodeDelete.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CardFreeAtmAccessCodeDelete.typeAdapter(gson);
    }
    if (CardFreeAtmAccessCodeInfo.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CardFreeAtmAccessCodeInfo.typeAdapter(gson);
    }
    if (CardFreeAtmAccessCodeInquireRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CardFreeAtmAccessCodeInquireRequest.typeAdapter(gson);
    }
    if (CardFreeAtmAccessCodeRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CardFreeAtmAccessCodeRequest.typeAdapter(gson);
    }
    if (CardFreeAtmAccessCodeResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CardFreeAtmAccessCodeResponse.typeAdapter(gson);
    }
    if (CardFreeAtmTermsText.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CardFreeAtmTermsText.typeAdapter(gson);
    }
    // A nested class gets its own entry. Being declared inside CardFreeAtmTermsText does not make
    // CfaTermsTextDetails assignable to it, so the outer check just above does not answer for the
    // nested type.
    if (CardFreeAtmTermsText.CfaTermsTextDetails.class.isAssignableFrom(rawType)) {
        // The nested type supplies its own static typeAdapter, reached through the outer class
        // name. Its place in the order follows the full dotted name, which sorts after
        // "CardFreeAtmTermsText" as a longer name with that prefix.
        return (TypeAdapter<T>) CardFreeAtmTermsText.CfaTermsTextDetails.typeAdapter(gson);
    }
    if (CardInfo.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CardInfo.typeAdapter(gson);
    }
    // CashRewardInfo comes from the rewards package and follows CardInfo because "Car" precedes
    // "Cas" ('r' 114 before 's' 115).
    if (CashRewardInfo.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CashRewardInfo.typeAdapter(gson);
    }
    // CcaBillingPeriods comes after CashRewardInfo because the second characters are 'a' (97) and
    // 'c' (99).
    if (CcaBillingPeriods.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CcaBillingPeriods.typeAdapter(gson);
    }
    // ChangePasswordRequest resolves to the legacy auth request package, as do most of the
    // credential and one-time-passcode requests further down.
    if (ChangePasswordRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ChangePasswordRequest.typeAdapter(gson);
    }
    // The four "Cim" types, ColumnClassNames, and several offer types later (Locations,
    // OfferImage, OfferVariable, TargetedOffer, TokenUrls) resolve to the shop legacy dto package.
    if (CimLocation.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CimLocation.typeAdapter(gson);
    }
    if (CimOffers.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CimOffers.typeAdapter(gson);
    }
    if (CimProposition.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CimProposition.typeAdapter(gson);
    }
    // CimPropositionList is matched as its own class. A plain List of CimProposition would have
    // raw type List and pass neither this check nor the one above.
    if (CimPropositionList.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CimPropositionList.typeAdapter(gson);
    }
    if (ColumnClassNames.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ColumnClassNames.typeAdapter(gson);
    }
    // CompleteDepositSubmissionResponse comes from the deposit package, while Component below
    // comes from the account messages package. "Compl" precedes "Compo" because 'l' (108) precedes
    // 'o' (111).
    if (CompleteDepositSubmissionResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CompleteDepositSubmissionResponse.typeAdapter(gson);
    }
    if (Component.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Component.typeAdapter(gson);
    }
    // A plural name does not mean a list here. Components is matched as its own class, and a
    // request for List<Component> reaches neither this nor the Component entry, because its raw
    // type is List.
    if (Components.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Components.typeAdapter(gson);
    }
    // The group-creation types come from the Zelle groups package. CreateZelleGroupRequest sorts
    // after them because 'G' (71) precedes 'Z' (90).
    if (CreateGroupIconsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CreateGroupIconsResponse.typeAdapter(gson);
    }
    if (CreateGroupReviewPageData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CreateGroupReviewPageData.typeAdapter(gson);
    }
    if (CreateZelleGroupRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CreateZelleGroupRequest.typeAdapter(gson);
    }
    // CredentialsValidationRequest follows the "Crea" names because 'a' (97) precedes 'd' (100) at
    // the fourth character.
    if (CredentialsValidationRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CredentialsValidationRequest.typeAdapter(gson);
    }
    // CustomerDetails comes from the push-notifications model package, CustomerLastAccessedDetails
    // from the profile package, and the CustomerPreference types from the low-cash-mode
    // preferences package.
    if (CustomerDetails.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CustomerDetails.typeAdapter(gson);
    }
    if (CustomerLastAccessedDetails.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CustomerLastAccessedDetails.typeAdapter(gson);
    }
    if (CustomerPreferenceAccountNumber.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CustomerPreferenceAccountNumber.typeAdapter(gson);
    }
    if (CustomerPreferenceAlertCondition.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CustomerPreferenceAlertCondition.typeAdapter(gson);
    }
    if (CustomerPreferenceAlertType.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CustomerPreferenceAlertType.typeAdapter(gson);
    }
    // CustomerPreferenceChannel is tested before CustomerPreferences because 'C' (67) precedes 's'
    // (115) after "CustomerPreference".
    if (CustomerPreferenceChannel.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CustomerPreferenceChannel.typeAdapter(gson);
    }
    // CustomerPreferences and its three longer-named relatives are tested in prefix order. If any
    // of them were a subclass of CustomerPreferences, this check would answer for it first.
    if (CustomerPreferences.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CustomerPreferences.typeAdapter(gson);
    }
    if (CustomerPreferencesAlert.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CustomerPreferencesAlert.typeAdapter(gson);
    }
    if (CustomerPreferencesChannelType.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CustomerPreferencesChannelType.typeAdapter(gson);
    }
    if (CustomerPreferencesRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CustomerPreferencesRequest.typeAdapter(gson);
    }
    // CustomerSettings comes from the push-notifications model package. It follows every
    // "CustomerP" name because 'P' (80) precedes 'S' (83).
    if (CustomerSettings.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) CustomerSettings.typeAdapter(gson);
    }
    // DangerDay and HealthIndicatorsItem come from the virtual-wallet balance package, while
    // VirtualWalletBalance itself comes from the account vw package.
    if (DangerDay.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DangerDay.typeAdapter(gson);
    }
    // Data means the push-notifications model class named by the import; nothing else about the
    // type can be read from this check.
    if (Data.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Data.typeAdapter(gson);
    }
    if (DebitCard.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DebitCard.typeAdapter(gson);
    }
    // DebitCards follows DebitCard as a longer name with the same prefix. The two are independent
    // entries, so each needs its own check to be served.
    if (DebitCards.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DebitCards.typeAdapter(gson);
    }
    // The decision types come from the low-cash-mode package. DecisionableTransactions is tested
    // before its ByDate variant as the shorter name.
    if (DecisionableTransactions.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DecisionableTransactions.typeAdapter(gson);
    }
    if (DecisionableTransactionsByDate.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DecisionableTransactionsByDate.typeAdapter(gson);
    }
    if (DecisionedTransaction.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DecisionedTransaction.typeAdapter(gson);
    }
    if (DecisionedTransactionsRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DecisionedTransactionsRequest.typeAdapter(gson);
    }
    // The deposit types are checked one by one. DepositTransactionImageData precedes
    // DepositTransactionImagesResponse because 'D' (68) precedes 's' (115) after
    // "DepositTransactionImage".
    if (DepositAttributesResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DepositAttributesResponse.typeAdapter(gson);
    }
    if (DepositCompleteRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DepositCompleteRequest.typeAdapter(gson);
    }
    if (DepositHistoryData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DepositHistoryData.typeAdapter(gson);
    }
    if (DepositTransactionImageData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DepositTransactionImageData.typeAdapter(gson);
    }
    if (DepositTransactionImagesResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DepositTransactionImagesResponse.typeAdapter(gson);
    }
    // The device authentication and registration data types come from the shared auth device
    // package. DeviceAuthenticationResponseData comes from the response device package.
    if (DeviceAuthenticationConfirmationData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DeviceAuthenticationConfirmationData.typeAdapter(gson);
    }
    if (DeviceAuthenticationData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DeviceAuthenticationData.typeAdapter(gson);
    }
    if (DeviceAuthenticationResponseData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DeviceAuthenticationResponseData.typeAdapter(gson);
    }
    if (DeviceData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DeviceData.typeAdapter(gson);
    }
    if (com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.DeviceData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.DeviceData.typeAdapter(gson);
    }
    // DeviceFlags resolves to the shared auth package. It sorts after the "DeviceD" entries
    // because 'D' (68) precedes 'F' (70).
    if (DeviceFlags.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DeviceFlags.typeAdapter(gson);
    }
    // DeviceInformations resolves to the push-notifications model package;
    // RegisterDeviceInformation from the same package appears under R.
    if (DeviceInformations.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DeviceInformations.typeAdapter(gson);
    }
    if (DeviceRegistrationConfirmationData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DeviceRegistrationConfirmationData.typeAdapter(gson);
    }
    if (DeviceRegistrationData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DeviceRegistrationData.typeAdapter(gson);
    }
    // DeviceRegistrationRequest and DeviceRegistrationResponse come from the evdedex package,
    // while the three other DeviceRegistration types come from the auth packages. They share a
    // prefix but are separate classes, each answered by its own entry unless one extends another.
    if (DeviceRegistrationRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DeviceRegistrationRequest.typeAdapter(gson);
    }
    if (DeviceRegistrationResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DeviceRegistrationResponse.typeAdapter(gson);
    }
    // DeviceRegistrationResponseData follows DeviceRegistrationResponse because a prefix sorts
    // first. If it extended DeviceRegistrationResponse, the check above would answer for it.
    if (DeviceRegistrationResponseData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DeviceRegistrationResponseData.typeAdapter(gson);
    }
    // DeviceStatus comes from the update-device-status package and sorts after every "DeviceR"
    // name because 'R' (82) precedes 'S' (83).
    if (DeviceStatus.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DeviceStatus.typeAdapter(gson);
    }
    // DigitalAdvisorSsoResponse precedes DisableBiometricRequest because 'g' (103) precedes 's'
    // (115) at the third character.
    if (DigitalAdvisorSsoResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DigitalAdvisorSsoResponse.typeAdapter(gson);
    }
    if (DisableBiometricRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) DisableBiometricRequest.typeAdapter(gson);
    }
    // Document and Documents come from the account document package. As with other singular and
    // plural pairs, each is a class in its own right with its own entry.
    if (Document.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Document.typeAdapter(gson);
    }
    if (Documents.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Documents.typeAdapter(gson);
    }
    // EBillPayPayee sorts before EligibleBillPayAccount because 'B' (66) precedes 'l' (108). A
    // bill-pay payee type placed under E is matched by this entry, not by BillPayPayee's, unless
    // it extends BillPayPayee.
    if (EBillPayPayee.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) EBillPayPayee.typeAdapter(gson);
    }
    if (EligibleBillPayAccount.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) EligibleBillPayAccount.typeAdapter(gson);
    }
    // EligiblePilotFeatures comes from the pilot package and EligibleBillPayAccount from the
    // eligible-bill-pay-account package; "EligibleB" precedes "EligibleP".
    if (EligiblePilotFeatures.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) EligiblePilotFeatures.typeAdapter(gson);
    }
    if (EmailAddress.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) EmailAddress.typeAdapter(gson);
    }
    // EnabledItem resolves to the auto-loan package itself, not to its feedback model subpackage.
    if (EnabledItem.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) EnabledItem.typeAdapter(gson);
    }
    if (EnrollBiometricRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) EnrollBiometricRequest.typeAdapter(gson);
    }
    // ExternalTransfer and ExternalTransferResponse come from the transfer package.
    // VWExternalTransfer, from the same package, is placed under V and matched on its own.
    if (ExternalTransfer.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ExternalTransfer.typeAdapter(gson);
    }
    if (ExternalTransferResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ExternalTransferResponse.typeAdapter(gson);
    }
    // FdrAutoPay comes from the account model package and precedes Features because 'd' (100)
    // precedes 'e' (101).
    if (FdrAutoPay.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) FdrAutoPay.typeAdapter(gson);
    }
    // Features resolves to the config-features package.
    if (Features.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Features.typeAdapter(gson);
    }
    if (FeedbackProposition.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) FeedbackProposition.typeAdapter(gson);
    }
    if (com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.FeedbackProposition.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.FeedbackProposition.typeAdapter(gson);
    }
    // ForeseeCustomerInfoResponse comes from the foresee package. Like every entry, it is
    // consulted only after all earlier checks fail.
    if (ForeseeCustomerInfoResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ForeseeCustomerInfoResponse.typeAdapter(gson);
    }
    // The first-time-use types come from the ftu package, as do the security question types listed
    // under S. Their placement depends on the leading word of each name.
    if (FtuAccountEnrollRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) FtuAccountEnrollRequest.typeAdapter(gson);
    }
    if (FtuCreateLoginRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) FtuCreateLoginRequest.typeAdapter(gson);
    }
    if (FtuEligibleAccount.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) FtuEligibleAccount.typeAdapter(gson);
    }
    if (FtuEmailVerificationRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) FtuEmailVerificationRequest.typeAdapter(gson);
    }
    if (FtuServicesResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) FtuServicesResponse.typeAdapter(gson);
    }
    if (FtuVerifyIdentityRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) FtuVerifyIdentityRequest.typeAdapter(gson);
    }
    // The two one-time-passcode generation requests come from the legacy auth request package. The
    // question variant follows because 'R' (82) precedes 'S' (83) after "GenerateAuthOTP".
    if (GenerateAuthOTPRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) GenerateAuthOTPRequest.typeAdapter(gson);
    }
    if (GenerateAuthOTPSecurityQuestionRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) GenerateAuthOTPSecurityQuestionRequest.typeAdapter(gson);
    }
    if (HealthIndicatorsItem.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) HealthIndicatorsItem.typeAdapter(gson);
    }
    // InternalTransfer comes from the transfer package and InvestmentAccount from the account
    // model package. "Int" precedes "Inv" because 't' (116) precedes 'v' (118).
    if (InternalTransfer.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) InternalTransfer.typeAdapter(gson);
    }
    if (InvestmentAccount.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) InvestmentAccount.typeAdapter(gson);
    }
    // IraContribution precedes IraContributionLimit as the shorter name; the limit class is
    // matched by its own entry unless it extends IraContribution.
    if (IraContribution.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) IraContribution.typeAdapter(gson);
    }
    if (IraContributionLimit.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) IraContributionLimit.typeAdapter(gson);
    }
    // The "LCM" types all come from the low-cash-mode package. They precede Language because 'C'
    // (67) sorts before 'a' (97) at the second character, even though "Language" would come first
    // in dictionary order.
    if (LCMDashboardOverdraftFee.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LCMDashboardOverdraftFee.typeAdapter(gson);
    }
    if (LCMDashboardOverdraftFeeTransactions.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LCMDashboardOverdraftFeeTransactions.typeAdapter(gson);
    }
    if (LCMDashboardSummary.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LCMDashboardSummary.typeAdapter(gson);
    }
    if (LCMDepositDetail.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LCMDepositDetail.typeAdapter(gson);
    }
    if (LCMExtraTimeTutorialFTU.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LCMExtraTimeTutorialFTU.typeAdapter(gson);
    }
    // LCMIncomingDeposits is tested before LCMIncomingDepositsByTransactionDate; the grouped
    // variant needs its own entry to be matched.
    if (LCMIncomingDeposits.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LCMIncomingDeposits.typeAdapter(gson);
    }
    if (LCMIncomingDepositsByTransactionDate.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LCMIncomingDepositsByTransactionDate.typeAdapter(gson);
    }
    if (LCMPaymentControlSummary.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LCMPaymentControlSummary.typeAdapter(gson);
    }
    if (LCMPaymentControlTutorialFTU.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LCMPaymentControlTutorialFTU.typeAdapter(gson);
    }
    if (LCMTutorialFTU.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LCMTutorialFTU.typeAdapter(gson);
    }
    if (LCMViewedTutorialSummary.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LCMViewedTutorialSummary.typeAdapter(gson);
    }
    // Language resolves to the control-hub package, like AccountPreference and
    // PrivacyPreferencesUpdateRequest.
    if (Language.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Language.typeAdapter(gson);
    }
    // Locations comes from the shop legacy dto package, not from the locator packages. It precedes
    // the "Locator" names because 'i' (105) precedes 'o' (111).
    if (Locations.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Locations.typeAdapter(gson);
    }
    // The LocatorBranch and LocatorEditFilter types come from the app locator model package.
    // LocatorGetLocationsResponse and the rest below come from the ux locator package.
    if (LocatorBranchDetailsDto.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LocatorBranchDetailsDto.typeAdapter(gson);
    }
    if (LocatorBranchHoursByDayDto.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LocatorBranchHoursByDayDto.typeAdapter(gson);
    }
    // LocatorBranchHoursByDayListDto follows LocatorBranchHoursByDayDto because 'D' (68) precedes
    // 'L' (76). Both precede LocatorBranchHoursDto because 'B' (66) precedes 'D' (68).
    if (LocatorBranchHoursByDayListDto.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LocatorBranchHoursByDayListDto.typeAdapter(gson);
    }
    if (LocatorBranchHoursDto.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LocatorBranchHoursDto.typeAdapter(gson);
    }
    if (LocatorEditFilterPageData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LocatorEditFilterPageData.typeAdapter(gson);
    }
    if (LocatorEditFilterServiceDto.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LocatorEditFilterServiceDto.typeAdapter(gson);
    }
    // LocatorEditFilterServicesDto follows LocatorEditFilterServiceDto because 'D' (68) precedes
    // 's' (115) after "LocatorEditFilterService".
    if (LocatorEditFilterServicesDto.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LocatorEditFilterServicesDto.typeAdapter(gson);
    }
    // The ux locator responses and location records are tested separately from the branch types
    // above. A response is matched for its own class, whatever records it carries.
    if (LocatorGetLocationsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LocatorGetLocationsResponse.typeAdapter(gson);
    }
    if (LocatorHoliday.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LocatorHoliday.typeAdapter(gson);
    }
    if (LocatorLocationData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LocatorLocationData.typeAdapter(gson);
    }
    if (LocatorLocationInfo.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LocatorLocationInfo.typeAdapter(gson);
    }
    if (LocatorLocationsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) LocatorLocationsResponse.typeAdapter(gson);
    }
    // Message and MessageAttribute come from the account messages package, alongside Component and
    // Components.
    if (Message.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Message.typeAdapter(gson);
    }
    if (MessageAttribute.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) MessageAttribute.typeAdapter(gson);
    }
    // ModifyPaymentRequest and ModifyRecurringPaymentRequest come from the bill-pay request
    // package. RecurringPayment itself is under R and answered separately.
    if (ModifyPaymentRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ModifyPaymentRequest.typeAdapter(gson);
    }
    if (ModifyRecurringPaymentRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ModifyRecurringPaymentRequest.typeAdapter(gson);
    }
    // OTPPhoneNumber is tested before OfferImage because 'T' (84) precedes 'f' (102) at the second
    // character. It resolves to the legacy auth data package.
    if (OTPPhoneNumber.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OTPPhoneNumber.typeAdapter(gson);
    }
    if (OfferImage.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OfferImage.typeAdapter(gson);
    }
    if (OfferVariable.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OfferVariable.typeAdapter(gson);
    }
    // The online-documents types come from the account model package. They precede the "Onyx"
    // names because 'l' (108) precedes 'y' (121).
    if (OnlineDocumentsEligibleAccount.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OnlineDocumentsEligibleAccount.typeAdapter(gson);
    }
    if (OnlineDocumentsEligibleAccountResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OnlineDocumentsEligibleAccountResponse.typeAdapter(gson);
    }
    // The Onyx eligibility and payment types come from the transfer package, while OnyxStatement
    // comes from the account model package.
    if (OnyxEligibleFromAccountId.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OnyxEligibleFromAccountId.typeAdapter(gson);
    }
    if (OnyxEligibleFromAccounts.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OnyxEligibleFromAccounts.typeAdapter(gson);
    }
    if (OnyxStatement.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OnyxStatement.typeAdapter(gson);
    }
    if (OnyxSubmitPaymentRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OnyxSubmitPaymentRequest.typeAdapter(gson);
    }
    if (OnyxSubmitPaymentResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OnyxSubmitPaymentResponse.typeAdapter(gson);
    }
    // OpenAccountProduct precedes OpenAccountProductsResponse as the shorter name; each is matched
    // separately.
    if (OpenAccountProduct.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OpenAccountProduct.typeAdapter(gson);
    }
    if (OpenAccountProductsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OpenAccountProductsResponse.typeAdapter(gson);
    }
    // OutOfService and OutOfServiceModel come from the bootstrap out-of-service package. The model
    // is matched through the first entry only if it extends OutOfService.
    if (OutOfService.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OutOfService.typeAdapter(gson);
    }
    if (OutOfServiceModel.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OutOfServiceModel.typeAdapter(gson);
    }
    // The overdraft types come from the overdraft-solution package, as does Terms under T.
    // "Protecting" precedes "Protection" because 'n' (110) precedes 'o' (111).
    if (OverdraftCoverageTerms.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OverdraftCoverageTerms.typeAdapter(gson);
    }
    if (OverdraftCoverageUpdateRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OverdraftCoverageUpdateRequest.typeAdapter(gson);
    }
    if (OverdraftProtectingAccountsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OverdraftProtectingAccountsResponse.typeAdapter(gson);
    }
    if (OverdraftProtectionUpdateRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) OverdraftProtectionUpdateRequest.typeAdapter(gson);
    }
    // PaybackRewardData comes from the rewards package and precedes the "Payee" names because 'b'
    // (98) precedes 'e' (101).
    if (PaybackRewardData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PaybackRewardData.typeAdapter(gson);
    }
    // PayeeAddress, PayeeDetails and PayeeGroup come from the bill-pay package.
    // SearchPayeeAddress, from the same package, is under S.
    if (PayeeAddress.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PayeeAddress.typeAdapter(gson);
    }
    if (PayeeDetails.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PayeeDetails.typeAdapter(gson);
    }
    if (PayeeGroup.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PayeeGroup.typeAdapter(gson);
    }
    // Phone and EmailAddress come from the push-notifications model package. Phone precedes
    // PingSelectOTPPageData because 'h' (104) precedes 'i' (105).
    if (Phone.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Phone.typeAdapter(gson);
    }
    if (PingSelectOTPPageData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PingSelectOTPPageData.typeAdapter(gson);
    }
    if (PncFeedbackRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncFeedbackRequest.typeAdapter(gson);
    }
    if (com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.PncFeedbackRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.PncFeedbackRequest.typeAdapter(gson);
    }
    // PncOffersRequest, PncOffersResponse and PncProduct come from the shop legacy dto package.
    // They precede every "Pncpay" name because uppercase 'O' (79) and 'P' (80) sort before
    // lowercase 'p' (112).
    if (PncOffersRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncOffersRequest.typeAdapter(gson);
    }
    if (PncOffersResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncOffersResponse.typeAdapter(gson);
    }
    if (PncProduct.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncProduct.typeAdapter(gson);
    }
    // The campus-card, card-replacement and link-account types come from the pncpay client dto
    // package. "PncpayCam" precedes "PncpayCar" because 'm' (109) precedes 'r' (114).
    if (PncpayCampusCardEligibleAccount.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayCampusCardEligibleAccount.typeAdapter(gson);
    }
    if (PncpayCampusCardEligibleAccountsRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayCampusCardEligibleAccountsRequest.typeAdapter(gson);
    }
    if (PncpayCampusCardEligibleAccountsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayCampusCardEligibleAccountsResponse.typeAdapter(gson);
    }
    if (PncpayCampusCardLinkRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayCampusCardLinkRequest.typeAdapter(gson);
    }
    if (PncpayCampusCardMetaData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayCampusCardMetaData.typeAdapter(gson);
    }
    if (PncpayCampusCardSchool.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayCampusCardSchool.typeAdapter(gson);
    }
    // The five card-replacement types follow the letters after "PncpayCardReplacement": 'C' (67),
    // 'H' (72), 'M' (77) and 'R' (82), with "CardA" before "CardH".
    if (PncpayCardReplacementCardArrivesIn.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayCardReplacementCardArrivesIn.typeAdapter(gson);
    }
    if (PncpayCardReplacementCardHolder.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayCardReplacementCardHolder.typeAdapter(gson);
    }
    if (PncpayCardReplacementHolderDetails.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayCardReplacementHolderDetails.typeAdapter(gson);
    }
    if (PncpayCardReplacementMetaData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayCardReplacementMetaData.typeAdapter(gson);
    }
    if (PncpayCardReplacementResponseModel.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayCardReplacementResponseModel.typeAdapter(gson);
    }
    // PncpayLinkAccount is tested before its metadata, request and response types. Each of those
    // needs its own entry unless it extends PncpayLinkAccount.
    if (PncpayLinkAccount.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayLinkAccount.typeAdapter(gson);
    }
    if (PncpayLinkAccountMetaData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayLinkAccountMetaData.typeAdapter(gson);
    }
    if (PncpayLinkAccountRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayLinkAccountRequest.typeAdapter(gson);
    }
    if (PncpayLinkAccountResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayLinkAccountResponse.typeAdapter(gson);
    }
    // PncpayOnyxCardPageData comes from the pncpay model package, not the dto package. It follows
    // "PncpayL" because 'L' (76) precedes 'O' (79).
    if (PncpayOnyxCardPageData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PncpayOnyxCardPageData.typeAdapter(gson);
    }
    // PopMoney comes from the transfer package.
    if (PopMoney.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PopMoney.typeAdapter(gson);
    }
    // PreferencesRequest and PreferencesResponse come from the low-cash-mode preferences package.
    // PreferredBillPayAccountRequest follows from the bill-pay request package because 'n' (110)
    // precedes 'r' (114).
    if (PreferencesRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PreferencesRequest.typeAdapter(gson);
    }
    if (PreferencesResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PreferencesResponse.typeAdapter(gson);
    }
    if (PreferredBillPayAccountRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PreferredBillPayAccountRequest.typeAdapter(gson);
    }
    // PrivacyPreferencesUpdateRequest comes after every "Pref" name because 'e' (101) precedes 'i'
    // (105) at the third character.
    if (PrivacyPreferencesUpdateRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) PrivacyPreferencesUpdateRequest.typeAdapter(gson);
    }
    // The quick-balance types come from the quick-balance package, as AccountBalance does.
    // QuickBalanceEnrolledAccountsResponse precedes QuickBalanceEnrollmentRequest because 'e'
    // (101) precedes 'm' (109).
    if (QuickBalance.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) QuickBalance.typeAdapter(gson);
    }
    if (QuickBalanceAccountData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) QuickBalanceAccountData.typeAdapter(gson);
    }
    if (QuickBalanceEnrolledAccountsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) QuickBalanceEnrolledAccountsResponse.typeAdapter(gson);
    }
    if (QuickBalanceEnrollmentRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) QuickBalanceEnrollmentRequest.typeAdapter(gson);
    }
    if (QuickBalanceInfo.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) QuickBalanceInfo.typeAdapter(gson);
    }
    if (QuickBalanceRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) QuickBalanceRequest.typeAdapter(gson);
    }
    // RecentRemoteDepositResponse comes from the deposit package and RecurringPayment from the
    // bill-pay package. "Rece" precedes "Recu" because 'e' precedes 'u'.
    if (RecentRemoteDepositResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RecentRemoteDepositResponse.typeAdapter(gson);
    }
    if (RecurringPayment.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RecurringPayment.typeAdapter(gson);
    }
    // The redeem-rewards types are split across packages: the conversion, page-data and single
    // sign-on responses come from the app rewards package, and the eligible-accounts response
    // comes from the top-level rewards package.
    if (RedeemRewardsConversionResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RedeemRewardsConversionResponse.typeAdapter(gson);
    }
    if (RedeemRewardsEligibleAccountsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RedeemRewardsEligibleAccountsResponse.typeAdapter(gson);
    }
    if (RedeemRewardsPageData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RedeemRewardsPageData.typeAdapter(gson);
    }
    if (RedeemRewardsSsoResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RedeemRewardsSsoResponse.typeAdapter(gson);
    }
    // RegisterDeviceInformation comes from the push-notifications model package, while RegisterFcm
    // comes from the evdedex package. They are placed together only by name.
    if (RegisterDeviceInformation.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RegisterDeviceInformation.typeAdapter(gson);
    }
    if (RegisterFcm.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RegisterFcm.typeAdapter(gson);
    }
    // RemoteDepositRequest and RemoteDepositResponse are matched independently; a request class
    // and its response class need one entry each.
    if (RemoteDepositRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RemoteDepositRequest.typeAdapter(gson);
    }
    if (RemoteDepositResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RemoteDepositResponse.typeAdapter(gson);
    }
    // ReviewableTransaction and ReviewableTransactionsRequest come from the low-cash-mode package,
    // as the decision types do.
    if (ReviewableTransaction.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ReviewableTransaction.typeAdapter(gson);
    }
    if (ReviewableTransactionsRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ReviewableTransactionsRequest.typeAdapter(gson);
    }
    // Reward precedes the "RewardOffer" names, which precede every "Rewards" name because 'O' (79)
    // sorts before 's' (115).
    if (Reward.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Reward.typeAdapter(gson);
    }
    if (RewardOfferImageResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RewardOfferImageResponse.typeAdapter(gson);
    }
    if (RewardOfferMerchantLocation.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RewardOfferMerchantLocation.typeAdapter(gson);
    }
    if (RewardOfferResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RewardOfferResponse.typeAdapter(gson);
    }
    // RewardsCardDetails comes from the rewards package and RewardsCardSummaryResponse from the
    // app rewards package. They sit together only because of their names.
    if (RewardsCardDetails.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RewardsCardDetails.typeAdapter(gson);
    }
    if (RewardsCardSummaryResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RewardsCardSummaryResponse.typeAdapter(gson);
    }
    if (RewardsMerchantOfferData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RewardsMerchantOfferData.typeAdapter(gson);
    }
    if (RewardsOfferLocationResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RewardsOfferLocationResponse.typeAdapter(gson);
    }
    if (RewardsOffersBadgeResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RewardsOffersBadgeResponse.typeAdapter(gson);
    }
    // RewardsOffersCardArtResponse comes from the card-art-offers package, like CardArtDetails,
    // CardArtSummary and CardInfo above.
    if (RewardsOffersCardArtResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RewardsOffersCardArtResponse.typeAdapter(gson);
    }
    if (RewardsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) RewardsResponse.typeAdapter(gson);
    }
    // SavingsGoalPageData, Schedule, SchoolEvent and SearchPayee follow the second letters 'a',
    // 'c', 'c' and 'e'. "Sche" precedes "Scho" because 'e' (101) precedes 'o' (111).
    if (SavingsGoalPageData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SavingsGoalPageData.typeAdapter(gson);
    }
    // Schedule comes from the low-cash-mode preferences package, and SchoolEvent from the
    // virtual-wallet client dto package.
    if (Schedule.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Schedule.typeAdapter(gson);
    }
    if (SchoolEvent.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SchoolEvent.typeAdapter(gson);
    }
    if (SearchPayee.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SearchPayee.typeAdapter(gson);
    }
    if (SearchPayeeAddress.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SearchPayeeAddress.typeAdapter(gson);
    }
    // SearchTransactionRequest comes from the account model package. VWSearchTransaction and
    // VWSearchCreditCardTransaction are different classes placed under V.
    if (SearchTransactionRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SearchTransactionRequest.typeAdapter(gson);
    }
    // SecurityQAnswerRequest precedes SecurityQuestion because 'A' (65) precedes 'u' (117). The
    // challenge question and security-question group types come from the atm-preferences package,
    // and the rest from the ftu package.
    if (SecurityChallengeQuestionResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SecurityChallengeQuestionResponse.typeAdapter(gson);
    }
    if (SecurityQAnswerRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SecurityQAnswerRequest.typeAdapter(gson);
    }
    if (SecurityQuestion.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SecurityQuestion.typeAdapter(gson);
    }
    if (SecurityQuestionAnswer.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SecurityQuestionAnswer.typeAdapter(gson);
    }
    if (SecurityQuestionResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SecurityQuestionResponse.typeAdapter(gson);
    }
    // SelectOTPResponseData precedes SelectedSecurityQuestionGroup because 'O' (79) precedes 'e'
    // (101) after "Select". It comes from the auth otp response package.
    if (SelectOTPResponseData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SelectOTPResponseData.typeAdapter(gson);
    }
    if (SelectedSecurityQuestionGroup.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SelectedSecurityQuestionGroup.typeAdapter(gson);
    }
    // SendByEmailRequest comes from the common package and follows "Sel" because 'l' (108)
    // precedes 'n' (110).
    if (SendByEmailRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SendByEmailRequest.typeAdapter(gson);
    }
    // StatementEligibleAccount precedes StatementEligibleAccountsResponse, and both precede
    // Statements because 'E' (69) precedes 's' (115).
    if (StatementEligibleAccount.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) StatementEligibleAccount.typeAdapter(gson);
    }
    if (StatementEligibleAccountsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) StatementEligibleAccountsResponse.typeAdapter(gson);
    }
    if (Statements.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Statements.typeAdapter(gson);
    }
    // The three submit requests come from three packages: the top-level rewards package, the
    // bill-pay request package and the transfer package.
    if (SubmitCashBackRedemptionRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SubmitCashBackRedemptionRequest.typeAdapter(gson);
    }
    if (SubmitPaymentRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SubmitPaymentRequest.typeAdapter(gson);
    }
    if (SubmitTransferRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SubmitTransferRequest.typeAdapter(gson);
    }
    // SupportedCarriersResponse comes from the external-transfer package, like the XT types at the
    // end.
    if (SupportedCarriersResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) SupportedCarriersResponse.typeAdapter(gson);
    }
    if (TargetedOffer.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) TargetedOffer.typeAdapter(gson);
    }
    // Terms resolves to the overdraft-solution package. The name alone would also fit the
    // card-free ATM terms text, which is matched separately under C.
    if (Terms.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Terms.typeAdapter(gson);
    }
    // TokenData comes from the shared auth package and TokenUrls from the shop legacy dto package.
    // "TokenD" precedes "TokenU".
    if (TokenData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) TokenData.typeAdapter(gson);
    }
    if (TokenUrls.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) TokenUrls.typeAdapter(gson);
    }
    if (TopNewOffersResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) TopNewOffersResponse.typeAdapter(gson);
    }
    // The transaction image request and response come from the account model package; the deposit
    // transaction image types under D are separate classes.
    if (TransactionImagesRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) TransactionImagesRequest.typeAdapter(gson);
    }
    if (TransactionImagesResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) TransactionImagesResponse.typeAdapter(gson);
    }
    // TransferAccountMap precedes TransferAccounts because 'M' (77) precedes 's' (115) after
    // "TransferAccount".
    if (TransferAccountMap.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) TransferAccountMap.typeAdapter(gson);
    }
    if (TransferAccounts.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) TransferAccounts.typeAdapter(gson);
    }
    if (TransferConfirmation.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) TransferConfirmation.typeAdapter(gson);
    }
    // TransferDateRange comes from the top-level transfer package, while the other Transfer types
    // come from the app transfer package.
    if (TransferDateRange.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) TransferDateRange.typeAdapter(gson);
    }
    if (TransferDestinationMap.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) TransferDestinationMap.typeAdapter(gson);
    }
    // UpdateCredentialsRequest and UpdateSecurityAnswerRequest precede UpdatedSecurityAnswer
    // because 'C' (67) and 'S' (83) precede 'd' (100) after "Update".
    if (UpdateCredentialsRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) UpdateCredentialsRequest.typeAdapter(gson);
    }
    if (UpdateSecurityAnswerRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) UpdateSecurityAnswerRequest.typeAdapter(gson);
    }
    if (UpdatedSecurityAnswer.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) UpdatedSecurityAnswer.typeAdapter(gson);
    }
    // UserConfig comes from the version package, like AppInfo and AppVersionInfo, and follows the
    // "Up" names because 'p' (112) precedes 's' (115).
    if (UserConfig.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) UserConfig.typeAdapter(gson);
    }
    // The "VWAA" types come from the account vw package. They precede VWAccountActivity because
    // 'A' (65) precedes 'c' (99) at the fourth character.
    if (VWAACCATransaction.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWAACCATransaction.typeAdapter(gson);
    }
    if (VWAACheckImageItem.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWAACheckImageItem.typeAdapter(gson);
    }
    if (VWAACheckImageResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWAACheckImageResponse.typeAdapter(gson);
    }
    if (VWAADDADCATransaction.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWAADDADCATransaction.typeAdapter(gson);
    }
    if (VWAALinkedCreditCardAccount.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWAALinkedCreditCardAccount.typeAdapter(gson);
    }
    if (VWAAPendingTransaction.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWAAPendingTransaction.typeAdapter(gson);
    }
    if (VWAAPostedTransaction.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWAAPostedTransaction.typeAdapter(gson);
    }
    // VWAAPostedTransactionDetail follows VWAAPostedTransaction. If it extended that class, the
    // check above would answer for it first.
    if (VWAAPostedTransactionDetail.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWAAPostedTransactionDetail.typeAdapter(gson);
    }
    if (VWAAPrimeCheck.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWAAPrimeCheck.typeAdapter(gson);
    }
    // VWAccountActivity and VWAccountActivityResponse come from the account vw package. The
    // response is matched by its own entry, whatever activity records it carries.
    if (VWAccountActivity.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWAccountActivity.typeAdapter(gson);
    }
    if (VWAccountActivityResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWAccountActivityResponse.typeAdapter(gson);
    }
    // The calendar, checks, investment, money-bar, payday, scheduled, spending, statement-fee,
    // student-event and transaction "VW" types come mostly from the virtual-wallet client dto
    // package. VWMoneyBarResponse, VWPreAuthData and the spending-budget transaction types come
    // from ui or model subpackages.
    if (VWCalendarDayEvent.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWCalendarDayEvent.typeAdapter(gson);
    }
    if (VWCalendarEventsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWCalendarEventsResponse.typeAdapter(gson);
    }
    if (VWChecks.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWChecks.typeAdapter(gson);
    }
    if (VWChecksTransaction.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWChecksTransaction.typeAdapter(gson);
    }
    if (VWChecksYouWroteResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWChecksYouWroteResponse.typeAdapter(gson);
    }
    // VWExternalTransfer resolves to the app transfer package, not the virtual-wallet packages.
    if (VWExternalTransfer.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWExternalTransfer.typeAdapter(gson);
    }
    // The four growth account activity types come from the account vw package. "CCACC" precedes
    // "DDADCA", which precedes "Linked", and all three precede "Response".
    if (VWGrowthAccountActivitiesCCACCTransactionHistory.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWGrowthAccountActivitiesCCACCTransactionHistory.typeAdapter(gson);
    }
    if (VWGrowthAccountActivitiesDDADCATransactionHistory.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWGrowthAccountActivitiesDDADCATransactionHistory.typeAdapter(gson);
    }
    if (VWGrowthAccountActivitiesLinkedCCAccounts.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWGrowthAccountActivitiesLinkedCCAccounts.typeAdapter(gson);
    }
    if (VWGrowthAccountActivitiesResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWGrowthAccountActivitiesResponse.typeAdapter(gson);
    }
    if (VWInvestmentDetails.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWInvestmentDetails.typeAdapter(gson);
    }
    if (VWMoneyBarBalances.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWMoneyBarBalances.typeAdapter(gson);
    }
    // VWMoneyBarResponse comes from the money-bar ui model package, while VWMoneyBarBalances just
    // above comes from the client dto package.
    if (VWMoneyBarResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWMoneyBarResponse.typeAdapter(gson);
    }
    // VWMonthDaysSelected follows the "VWMoney" names because 'e' (101) precedes 't' (116).
    if (VWMonthDaysSelected.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWMonthDaysSelected.typeAdapter(gson);
    }
    if (VWPayday.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWPayday.typeAdapter(gson);
    }
    if (VWPreAuthData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWPreAuthData.typeAdapter(gson);
    }
    // VWRecentTransactions and its response come from the account vw package, not from the
    // virtual-wallet client dto package.
    if (VWRecentTransactions.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWRecentTransactions.typeAdapter(gson);
    }
    if (VWRecentTransactionsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWRecentTransactionsResponse.typeAdapter(gson);
    }
    // VWSOTransactions precedes VWScheduledTransactionsResponse because 'O' (79) precedes 'c' (99)
    // after "VWS".
    if (VWSOTransactions.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWSOTransactions.typeAdapter(gson);
    }
    if (VWScheduledTransactionsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWScheduledTransactionsResponse.typeAdapter(gson);
    }
    if (VWSearchCreditCardTransaction.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWSearchCreditCardTransaction.typeAdapter(gson);
    }
    if (VWSearchTransaction.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWSearchTransaction.typeAdapter(gson);
    }
    // The spending-and-budgets category, details and response come before
    // VWSpendingBudgetTransaction because 'A' (65) precedes 'B' (66) after "VWSpending".
    if (VWSpendingAndBudgetsCategory.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWSpendingAndBudgetsCategory.typeAdapter(gson);
    }
    if (VWSpendingAndBudgetsDetails.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWSpendingAndBudgetsDetails.typeAdapter(gson);
    }
    if (VWSpendingAndBudgetsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWSpendingAndBudgetsResponse.typeAdapter(gson);
    }
    // VWSpendingBudgetTransaction and its response come from the spending-and-budgets transactions
    // ui package.
    if (VWSpendingBudgetTransaction.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWSpendingBudgetTransaction.typeAdapter(gson);
    }
    if (VWSpendingBudgetTransactionsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWSpendingBudgetTransactionsResponse.typeAdapter(gson);
    }
    if (VWSpendingDetails.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWSpendingDetails.typeAdapter(gson);
    }
    if (VWSpendingDetailsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWSpendingDetailsResponse.typeAdapter(gson);
    }
    if (VWStatementFee.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWStatementFee.typeAdapter(gson);
    }
    if (VWStudentEvent.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWStudentEvent.typeAdapter(gson);
    }
    if (VWTransaction.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWTransaction.typeAdapter(gson);
    }
    // VWTransaction, VWTransactionDetails and VWTransactions are three separate classes. The
    // details and plural types are answered by the first check only if they extend VWTransaction.
    if (VWTransactionDetails.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWTransactionDetails.typeAdapter(gson);
    }
    if (VWTransactions.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VWTransactions.typeAdapter(gson);
    }
    // The Validate names come after every "VW" name because 'W' (87) precedes 'a' (97) at the
    // second character. All but ValidateOTPResponseData come from the legacy auth request package.
    if (ValidateAuthOTPRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ValidateAuthOTPRequest.typeAdapter(gson);
    }
    if (ValidateChallengeRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ValidateChallengeRequest.typeAdapter(gson);
    }
    if (ValidateOTPResponseData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ValidateOTPResponseData.typeAdapter(gson);
    }
    if (ValidatePasswordRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ValidatePasswordRequest.typeAdapter(gson);
    }
    // ValidateUserIdAndPasswordRequest precedes ValidateUserIdRequest because 'A' (65) precedes
    // 'R' (82) after "ValidateUserId".
    if (ValidateUserIdAndPasswordRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ValidateUserIdAndPasswordRequest.typeAdapter(gson);
    }
    if (ValidateUserIdRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ValidateUserIdRequest.typeAdapter(gson);
    }
    // VerifyCredentialsRequest and VerifyPinRequest come from the legacy request package, and
    // VerifyCredentialsResponse from the legacy response package.
    if (VerifyCredentialsRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VerifyCredentialsRequest.typeAdapter(gson);
    }
    if (VerifyCredentialsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VerifyCredentialsResponse.typeAdapter(gson);
    }
    if (VerifyPinRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VerifyPinRequest.typeAdapter(gson);
    }
    // VirtualWalletAccount comes from the account model package and VirtualWalletBalance from the
    // account vw package.
    if (VirtualWalletAccount.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VirtualWalletAccount.typeAdapter(gson);
    }
    if (VirtualWalletBalance.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) VirtualWalletBalance.typeAdapter(gson);
    }
    // WalletEduPageData comes from the pncpay model package and precedes Watermark because 'l'
    // (108) precedes 't' (116).
    if (WalletEduPageData.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) WalletEduPageData.typeAdapter(gson);
    }
    // Watermark comes from the legacy auth data package and WatermarkResponse from the legacy
    // response package; each has its own entry.
    if (Watermark.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) Watermark.typeAdapter(gson);
    }
    if (WatermarkResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) WatermarkResponse.typeAdapter(gson);
    }
    // XTAccount and XTStaticAccountModel precede XtConfirmationModel because 'T' (84) precedes 't'
    // (116) at the second character.
    if (XTAccount.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) XTAccount.typeAdapter(gson);
    }
    if (XTStaticAccountModel.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) XTStaticAccountModel.typeAdapter(gson);
    }
    if (XtConfirmationModel.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) XtConfirmationModel.typeAdapter(gson);
    }
    // The Zelle types are split between the top-level zelle package and the ux zelle model
    // packages. A new model type needs its own import and a check here, or Gson never reaches its
    // typeAdapter through this factory.
    if (ZelleActivity.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleActivity.typeAdapter(gson);
    }
    if (ZelleActivitySearchRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleActivitySearchRequest.typeAdapter(gson);
    }
    if (ZelleCancelPaymentRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleCancelPaymentRequest.typeAdapter(gson);
    }
    if (ZelleChangeActiveToken.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleChangeActiveToken.typeAdapter(gson);
    }
    if (ZelleCustomerEnrollmentRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleCustomerEnrollmentRequest.typeAdapter(gson);
    }
    if (ZelleCustomerEnrollmentResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleCustomerEnrollmentResponse.typeAdapter(gson);
    }
    if (ZelleCustomerStatus.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleCustomerStatus.typeAdapter(gson);
    }
    if (ZelleDeclinePaymentRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleDeclinePaymentRequest.typeAdapter(gson);
    }
    if (ZelleEnrollmentTokenStatus.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleEnrollmentTokenStatus.typeAdapter(gson);
    }
    // The group types come from the Zelle groups package. ZelleGroupDetailResponse precedes
    // ZelleGroupsResponse because 'D' (68) precedes 's' (115).
    if (ZelleGroup.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleGroup.typeAdapter(gson);
    }
    if (ZelleGroupCreationLimitResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleGroupCreationLimitResponse.typeAdapter(gson);
    }
    if (ZelleGroupDetailResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleGroupDetailResponse.typeAdapter(gson);
    }
    if (ZelleGroupsResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleGroupsResponse.typeAdapter(gson);
    }
    if (ZellePaymentEvent.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZellePaymentEvent.typeAdapter(gson);
    }
    if (ZellePaymentLimit.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZellePaymentLimit.typeAdapter(gson);
    }
    // ZelleRecipient comes from the ux model package and ZelleRecipientToken from the top-level
    // zelle package. The token is matched by its own entry unless it extends ZelleRecipient.
    if (ZelleRecipient.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleRecipient.typeAdapter(gson);
    }
    if (ZelleRecipientToken.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleRecipientToken.typeAdapter(gson);
    }
    if (ZelleRequestPaymentLimit.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleRequestPaymentLimit.typeAdapter(gson);
    }
    // The nested ResponderLimit is not covered by the outer ZelleRequestPaymentLimit check, so it
    // has its own entry. Its dotted name sorts before ZelleRequestPaymentLimitRequest because '.'
    // (46) precedes 'R' (82).
    if (ZelleRequestPaymentLimit.ResponderLimit.class.isAssignableFrom(rawType)) {
        // As with the other nested entry, the nested type supplies its own static typeAdapter,
        // reached through the outer class name.
        return (TypeAdapter<T>) ZelleRequestPaymentLimit.ResponderLimit.typeAdapter(gson);
    }
    if (ZelleRequestPaymentLimitRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleRequestPaymentLimitRequest.typeAdapter(gson);
    }
    if (ZelleRequestPaymentRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleRequestPaymentRequest.typeAdapter(gson);
    }
    if (ZelleRequestPaymentResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleRequestPaymentResponse.typeAdapter(gson);
    }
    // ZelleRequestToken precedes ZelleResponder because "Req" sorts before "Res" ('q' 113 before
    // 's' 115).
    if (ZelleRequestToken.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleRequestToken.typeAdapter(gson);
    }
    if (ZelleResponder.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleResponder.typeAdapter(gson);
    }
    if (ZelleSendPaymentRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleSendPaymentRequest.typeAdapter(gson);
    }
    if (ZelleSendPaymentResponse.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleSendPaymentResponse.typeAdapter(gson);
    }
    if (ZelleSetEnrolledAccountRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleSetEnrolledAccountRequest.typeAdapter(gson);
    }
    // ZelleSettings follows ZelleSetEnrolledAccountRequest because 'E' (69) precedes 't' (116)
    // after "ZelleSet".
    if (ZelleSettings.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleSettings.typeAdapter(gson);
    }
    if (ZelleSubmitTokenRequest.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleSubmitTokenRequest.typeAdapter(gson);
    }
    // ZelleToken comes from the top-level zelle package. ZelleTokenStatus, from the ux package,
    // would be caught here first if it extended ZelleToken.
    if (ZelleToken.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleToken.typeAdapter(gson);
    }
    // This is the final check. A request that gets past it has failed every check above, so a type
    // missing from the list costs one pass through the whole chain before Gson caches the outcome.
    if (ZelleTokenStatus.class.isAssignableFrom(rawType)) {
        return (TypeAdapter<T>) ZelleTokenStatus.typeAdapter(gson);
    }
    // Null tells Gson that this factory does not handle the type, so Gson goes on to its other
    // registered factories. For ordinary classes, that search ends at Gson's reflection-based
    // adapter. A model class left out of the list is therefore handled by those factories, never
    // by its own typeAdapter.
    return null;
  }
}
