/*
 * Holds the shared state of the wallet account pages in one lazily created instance. That state
 * covers the current account, its page data and per-account selection, the calendar's selected
 * day, the login, session and balance flags, and a cache of account details keyed by id. reset
 * discards the instance, so the next getInstance builds a fresh one with default values: balances
 * visible and an empty detail map. getAccount keeps the stored account in step with the accounts
 * cache, while the identifier getters read the stored field directly.
 */
package SelvoFen.vwallet;

import SelvoFen.cache.AccountsCacheProvider;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;
import com.sytarix.mbl.vwallet.model.widget.CalendarData;

import java.time.LocalDate;

import java.util.HashMap;
import java.util.Map;

public class AccountState {

	public static AccountState instance;

	public CharSequence title;
	public Account account;
	public VWAccountDetailPageData pageData;
	/**
	 * Null until setAccountSelection is called; the getter returns this same map object.
	 */
	public Map<Account, Boolean> accountSelection;
	/**
	 * Selected-day reads and writes delegate to this object.
	 */
	public CalendarData calendar = new CalendarData();
	public boolean loggedIn;
	public String lastAccountId;
	/**
	 * Defaults to true, so balances show until they are turned off.
	 */
	public boolean balancesVisible = true;
	public boolean detailsLoaded;
	public boolean sessionExpired;
	/**
	 * Starts as an empty map, so lookups work before any detail is stored.
	 */
	public Map<String, AccountDetail> accountDetails = new HashMap<>();

	public static void reset() {
		instance = null;
	}

	public static AccountState getInstance() {
		if (instance == null) {
			instance = new AccountState();
		}
		return instance;
	}

	// Refreshes the stored account from the accounts cache when its spend id is known.
	public Account getAccount()
	{
		Account prev = this.account;
		Account account = null;
		if (prev != null && prev.spend() != null && this.account.spend().id() != null) {
			account = AccountsCacheProvider.getAccountsCache().getAccountWithId(this.account.spend().id());
		}
		// A cache miss keeps the account set earlier instead of clearing it.
		if (account != null)
		{
			this.account = account;
		}
		Account result = this.account;
		return result;
	}

	public AccountDetail getAccountDetail(String accountId) {
		AccountDetail result = null;
		// A null id returns null without touching the map.
		if (accountId != null) {
			result = getAccountDetails().get(accountId);
		}
		return result;
	}

	/**
	 * Returns the live map, so changes made by callers affect the stored details.
	 */
	public Map<String, AccountDetail> getAccountDetails() {
		return accountDetails;
	}

	public Map<Account, Boolean> getAccountSelection() {
		return accountSelection;
	}

	public VWAccountDetailPageData getPageData() {
		return pageData;
	}

	/** The wallet user's id as the savings-rule pages keep it (UserIdCache). */
	public String getUserId() {
		return UserIdCache.getInstance().getUserId();
	}

	/**
	 * Reads the stored account directly, without the cache refresh that getAccount does, and
	 * returns null when no account is set or it has no spend part. The credit, growth and reserve
	 * getters below follow the same rule.
	 */
	public String getSpendAccountIdentifier() {
		String result = null;
		Account account = this.account;
		if (account != null && account.spend() != null) {
			result = account.spend().getAccountIdentifier();
		}
		return result;
	}

	public String getCreditAccountIdentifier() {
		String result = null;
		Account account = this.account;
		if (account != null && account.credit() != null) {
			result = account.credit().getAccountIdentifier();
		}
		return result;
	}

	public String getGrowthAccountIdentifier() {
		String result = null;
		Account account = this.account;
		if (account != null && account.growth() != null) {
			result = account.growth().getAccountIdentifier();
		}
		return result;
	}

	public String getReserveAccountIdentifier() {
		String result = null;
		Account account = this.account;
		if (account != null && account.reserve() != null) {
			result = account.reserve().getAccountIdentifier();
		}
		return result;
	}

	public LocalDate getSelectedDay() {
		return calendar.getSelectedDay();
	}

	public CharSequence getTitle() {
		return title;
	}

	public boolean isBalancesVisible() {
		return balancesVisible;
	}

	public boolean isDetailsLoaded() {
		return detailsLoaded;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public void putAccountDetail(@Nonnull String accountId, @Nonnull AccountDetail accountDetail) {
		// An existing detail under the same id is replaced.
		getAccountDetails().put(accountId, accountDetail);
	}

	public void setAccount(Account account) {
		// A later getAccount call may replace this with the cached account that has the same spend
		// id.
		this.account = account;
	}

	public void setAccountSelection(Map<Account, Boolean> accountSelection) {
		this.accountSelection = accountSelection;
	}

	public void setBalancesVisible(boolean balancesVisible) {
		this.balancesVisible = balancesVisible;
	}

	public void setDetailsLoaded(boolean detailsLoaded) {
		this.detailsLoaded = detailsLoaded;
	}

	public void setPageData(VWAccountDetailPageData pageData) {
		this.pageData = pageData;
	}

	public void setTitle(CharSequence title) {
		this.title = title;
	}

	public void setSelectedDay(LocalDate selectedDay) {
		calendar.setSelectedDay(selectedDay);
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	public boolean isSessionExpired() {
		return sessionExpired;
	}

	public void setSessionExpired(boolean sessionExpired) {
		this.sessionExpired = sessionExpired;
	}

	public String getLastAccountId() {
		return lastAccountId;
	}

	public void setLastAccountId(String lastAccountId) {
		this.lastAccountId = lastAccountId;
	}
}
