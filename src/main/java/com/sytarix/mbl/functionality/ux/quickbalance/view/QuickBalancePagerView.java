/*
 * Shows quick balances as horizontally swiped pages. Page 0 is always a logo, and later pages
 * depend on the state: one enroll prompt, one error message, or one page per account. Each public
 * show method builds a new QuickBalancePagerAdapter for its state, gives it to the pager and asks
 * setHeight for the default or maximum height. setQuickBalance turns the summary's plain accounts
 * and grouped virtual wallets into Account objects, plain ones first. Touching the pager hides the
 * keyboard, and selecting a page sends an analytics event.
 */
package com.sytarix.mbl.functionality.ux.quickbalance.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.data.PayFlowData;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.SmoothScrollableViewPager;
import SelvoFen.accordion3.AccountAccordionItem;
import com.sytarix.mbl.functionality.model.account.Account;
import com.sytarix.mbl.functionality.model.quickbalance.QuickBalanceAccount;
import com.sytarix.mbl.functionality.model.quickbalance.QuickBalanceSummary;
import com.sytarix.mbl.functionality.ux.quickbalance.QuickBalanceContract;
import com.sytarix.mbl.functionality.ux.quickbalance.presenter.QuickBalancePresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * java class to embed a view pager in the main activity that displays Quick Balance.  It is a wrapper around
 * the viewpager
 */
public class QuickBalancePagerView extends LinearLayout implements QuickBalanceContract.QuickBalanceView {

    /**
     * Describes one display state. The outer view never changes isError or isEnrollPrompt after
     * construction, so each state change builds a new adapter. isError takes precedence over
     * isEnrollPrompt, and neither of those states reads accounts.
     */
    private class QuickBalancePagerAdapter extends PagerAdapter {

        List<Account> accounts;
        boolean isError;
        boolean isEnrollPrompt;
        /**
         * Message shown on the error page. setError assigns it right after construction, and it
         * stays 0 in every other state.
         */
        int errorMessageResId;

        public QuickBalancePagerAdapter(List<Account> accounts, boolean isEnrollPrompt, boolean isError) {
            this.accounts = accounts;
            this.isError = isError;
            this.isEnrollPrompt = isEnrollPrompt;
        }
        /**
         * For example, three plain accounts and one virtual wallet group give four Account entries
         * and five pages: the logo plus one per entry. An empty list gives 1, the same as null.
         */
        @Override
        public int getCount() {

            if (isError) {
                return 2; //include the logo page and error page
            }
            else if (isEnrollPrompt) {
                return 2; //include the logo page and the enroll prompt
            }
            else if (accounts == null) {
                return 1; // logo page only
            }
            else {
                return (accounts.size() + 1);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Uses the same flag order as getCount, so the page count and the pages built agree. Each
         * builder adds its view to container before returning it.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            
            if (isError) {
                return createErrorPage (container, position, errorMessageResId);
            }
            else if (isEnrollPrompt) {
                return createDefaultPage(container, position);
            }
            else {
                return createAccountPage(container, accounts, position);
            }


        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


    }

    QuickBalancePresenter presenter;
    /**
     * Height last applied to the layout, in pixels. It starts at the default dimension and changes
     * only when a posted resize runs, and getActualHeight reports it.
     */
    int pagerHeight;
    /**
     * Height most recently asked for, updated at once. setHeight compares against this value
     * rather than pagerHeight, so a repeat request made before the post runs is skipped.
     */
    private int requestedHeight;
    @BindView(R.id.view_pager)
    SmoothScrollableViewPager viewPager;

    QuickBalancePagerAdapter adapter;

    public QuickBalancePagerView(Context context) {
        super(context);
        init(context);
    }

    public QuickBalancePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuickBalancePagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public QuickBalancePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Centres the logo inside a FrameLayout, which is added to container without explicit
     * parameters and returned as the page's key.
     */
    private View createLogoPage(ViewGroup container) {
        FrameLayout pageLayout = new FrameLayout(getContext());
        FrameLayout.LayoutParams pageLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        pageLayoutParams.gravity = Gravity.CENTER;
        AppCompatImageView logoView = new AppCompatImageView(getContext());
        logoView.setImageResource(R.drawable.signin_pnc_logo);
        pageLayout.addView(logoView, pageLayoutParams);
        container.addView(pageLayout);
        return pageLayout;
    }

    /**
     * Page 1 of the enroll state is the non-error info card with the enroll text. getCount gives 2
     * in this state, so no higher position arrives.
     */
    private View createDefaultPage (ViewGroup container, int position) {
        if (position == 0) {
            return createLogoPage(container);
        }
        else {
            QuickBalanceInfoView infoView = new QuickBalanceInfoView(getContext());
            infoView.setHeaderAndInfo(R.string.quick_balance_available, R.string.enroll_quick_balance, false);
            container.addView(infoView);
            return infoView;
        }
    }

    /**
     * Same shape as createDefaultPage, but with the general error header, the caller's message and
     * the error background.
     */
    private View createErrorPage (ViewGroup container, int position, int errorMessageResId) {
        if (position == 0) {
            return createLogoPage(container);
        }
        else {
            QuickBalanceInfoView infoView = new QuickBalanceInfoView(getContext());
            infoView.setHeaderAndInfo(R.string.general_error, errorMessageResId, true);
            container.addView(infoView);
            return infoView;
        }
    }

    /**
     * Positions are shifted by one for the logo, so position 1 shows accounts.get(0). With a null
     * list only position 0 is requested, so accounts is not read. Virtual wallet entries get an
     * enroll view that receives the account, and others get an account view filled by setData.
     */
    private View createAccountPage(ViewGroup container, List<Account> accounts, int position) {


        if (position == 0) {
            return createLogoPage(container);
        }
        else {
            View pageView;
            Account account = accounts.get(position - 1);

            if (!account.isVirtualWallet()) {
                pageView = new QuickBalanceAccountView(getContext());
                ((QuickBalanceAccountView) pageView).setData(account);
            }
            else {
                pageView = new QuickBalanceEnrollView(getContext());
                ((QuickBalanceEnrollView)pageView).setAccount(account);
            }
            container.addView(pageView);
            return pageView;
        }
    }



    /**
     * The pager starts with a logo-only adapter, but the adapter field stays null until a show
     * method runs. Both heights start at the default, so a first setHeight with that value does
     * nothing.
     */
    private void init(Context context) {
        View.inflate(context, R.layout.quick_balance_pager_view, this);
        ButterKnife.bind(this);

        viewPager.setAdapter(new QuickBalancePagerAdapter(null, false, false));
        pagerHeight = (int) getResources().getDimension(R.dimen.quick_balance_pager_default_height);
        requestedHeight = pagerHeight;

        // Hides the keyboard on any touch and returns false so the pager still handles the event
        // and can swipe. The context must be an Activity for the cast.
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard((Activity)getContext());
                
                return false;
            }
        });

        // Only page selection acts; the scroll callbacks are left empty.
        viewPager.addOnPageChangeListener((new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                trackPageChange();
            }

            
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }));

    }

    /**
     * Sends the same event for every page, built from PayFlowData.create(null); the selected
     * position is not passed.
     */
    private void trackPageChange() {
        AnalyticsTracker.track(PayFlowData.create(null));
    }

    /**
     * Skips the change when the height equals the last requested value. The new height is posted
     * to run later on the UI thread, and pagerHeight updates only then, so posted changes apply in
     * the order they were requested.
     */
    private void setHeight(final int height) {
        if (requestedHeight != height) {
            requestedHeight = height;
            post(new Runnable() {
                @Override
                public void run() {
                    // getLayoutParams returns the parent's parameter type, so this cast needs a
                    // LinearLayout parent. The height is in pixels.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
                    lp.height = height;
                    setLayoutParams(lp);
                    pagerHeight = height;
                }
            });

        }
    }

    @Override
    public void setPresenter(QuickBalanceContract.QuickBalancePresenterContract presenter) {
        // The cast needs the concrete QuickBalancePresenter; any other implementation of the
        // contract throws ClassCastException here.
        this.presenter = (QuickBalancePresenter) presenter;
    }
    
    /**
     * function which sets the height of the view to small, and displays no accounts.  Only the logo is displayed
     */
    public void showEmpty() {
        setHeight((int)getContext().getResources().getDimension(R.dimen.quick_balance_pager_default_height));
        // The adapter is replaced even when the logo-only state is already shown, and setAdapter
        // returns the pager to its first page.
        adapter = new QuickBalancePagerAdapter(null, false, false);
        viewPager.setAdapter(adapter);
    }

    /**
     * function which sets the view with a small default height and prompts the user to enroll
     */
    public void showEnrollPrompt() {
        setHeight((int) getContext().getResources().getDimension(R.dimen.quick_balance_pager_default_height));
        // Equivalent to adapter == null || !adapter.isEnrollPrompt. Repeated calls keep the
        // existing enroll adapter and the current page, while an error or accounts adapter is
        // replaced.
        if ((adapter != null && !adapter.isEnrollPrompt) || adapter == null) {
            adapter = new QuickBalancePagerAdapter(null, true, false);
            viewPager.setAdapter(adapter);
        }
        
    }

    /**
     * Lags behind setHeight until the posted resize has run.
     */
    public int getActualHeight() {
        return pagerHeight;
    }

    public SmoothScrollableViewPager getViewPager() {
        return viewPager;
    }

    public void setError(int errorResId) {
        setHeight((int)getContext().getResources().getDimension(R.dimen.quick_balance_pager_default_height));
        adapter = new QuickBalancePagerAdapter(null, false, true);
        // Assigned before the adapter reaches the pager, so no error page can be built without its
        // message.
        adapter.errorMessageResId = errorResId;
        viewPager.setAdapter(adapter);

    }

    /**
     * balanceSummary must not be null, but either of its lists may be null and is then skipped.
     * The height is requested before the accounts are converted.
     */
    public void setQuickBalance(QuickBalanceSummary balanceSummary) {

        setHeight((int) getContext().getResources().getDimension(R.dimen.quick_balance_pager_max_height));
        List<Account> accounts = new ArrayList<>();

        // Plain accounts keep the summary's order and come before every virtual wallet, so page 1
        // shows the first plain account when any exists.
        if (balanceSummary.getAccounts() != null) {
            for (int i = 0; i < balanceSummary.getAccounts().size(); i++) {

                QuickBalanceAccount account = balanceSummary.getAccounts().get(i);

                accounts.add(Account.create(null, "UNKNOWN",
                        null, account.getAccountType(), account.getAccountNumber(), account.getAccountName(),  account.getAccountNumber(), null, false, null, null, new BigDecimal(account.getBalance()), account.getAccountNumber(), false, null));

            }
        }

        if (balanceSummary.getVirtualWallets() != null) {
            for (int j = 0; j < balanceSummary.getVirtualWallets().size(); j++) {

                List<QuickBalanceAccount> virtualWallet = balanceSummary.getVirtualWallets().get(j);

                // A null group is skipped and adds no page. A non-null group always adds one
                // Account, even when no entry matches a known type, in which case all four parts
                // passed on are null.
                if (virtualWallet != null) {

                    AccountAccordionItem walletSpend = null;
                    AccountAccordionItem walletReserve = null;
                    AccountAccordionItem walletGrowth = null;
                    AccountAccordionItem creditCard = null;

                    // Each entry's type is compared case-insensitively with the spend, reserve and
                    // growth strings from resources and the literal CREDIT_CARD. An entry matching
                    // none is dropped, and a later entry of the same type replaces an earlier one.
                    // For example, spend, reserve and two CREDIT_CARD entries give one wallet
                    // whose card part is the second card.
                    for (int i = 0; i < virtualWallet.size(); i++) {
                        
                        QuickBalanceAccount account = virtualWallet.get(i);

                        if (account != null) {
                            if (virtualWallet.get(i).getAccountType().equalsIgnoreCase(getResources().getString(R.string.virtual_wallet_spend))) {
                                // Each part gets index 0 and a null id; only its type, number,
                                // name and balance come from the entry.
                                walletSpend = AccountAccordionItem.builder()
                                        .setIndex(0)
                                        .setId((String) null)
                                        .setType("VIRTUAL_WALLET_SPEND")
                                        .setAccountNumber(account.getAccountNumber())
                                        .setAccountName(account.getAccountName())
                                        .setBalance(new BigDecimal(account.getBalance()))
                                        .build();
                            }
                            else if (virtualWallet.get(i).getAccountType().equalsIgnoreCase(getResources().getString(R.string.virtual_wallet_reserve))) {
                                walletReserve = AccountAccordionItem.builder()
                                        .setIndex(0)
                                        .setId((String) null)
                                        .setType("VIRTUAL_WALLET_RESERVE")
                                        .setAccountNumber(account.getAccountNumber())
                                        .setAccountName(account.getAccountName())
                                        .setBalance(new BigDecimal((account.getBalance())))
                                        .build();
                            }
                            else if (virtualWallet.get(i).getAccountType().equalsIgnoreCase(getResources().getString(R.string.virtual_wallet_growth))) {
                                walletGrowth = AccountAccordionItem.builder()
                                        .setIndex(0)
                                        .setId((String) null)
                                        .setType("VIRTUAL_WALLET_GROWTH")
                                        .setAccountNumber(account.getAccountNumber())
                                        .setAccountName(account.getAccountName())
                                        .setBalance(new BigDecimal(account.getBalance()))
                                        .build();
                            }
                            else if (virtualWallet.get(i).getAccountType().equalsIgnoreCase("CREDIT_CARD")) {
                                creditCard = AccountAccordionItem.builder()
                                        .setIndex(0)
                                        .setId((String)null)
                                        .setType("CREDIT_CARD")
                                        .setAccountNumber(account.getAccountNumber())
                                        .setAccountName(account.getAccountName())
                                        .setBalance(new BigDecimal(account.getBalance()))
                                        .build();
                            }
                        }
                    }
                    // Wallets are appended after all plain accounts, in the order of the summary's
                    // groups.
                    accounts.add(Account.createVirtualWallet(null, "VIRTUAL_WALLET", "VIRTUAL_WALLET", walletSpend, walletReserve, walletGrowth, creditCard));
                }
            }
        }

        setHeight((int) getContext().getResources().getDimension(R.dimen.quick_balance_pager_max_height));
        // A fresh adapter each time, so the pager rebuilds its pages from the new list and returns
        // to the logo page.
        adapter = new QuickBalancePagerAdapter(accounts, false, false);
        viewPager.setAdapter(adapter);


    }
}
