/*
 * Implements the payee search screen as the view side of AddPayeeContract: typed text is trimmed
 * and checked for length and forbidden characters, then handed to the presenter, which reports
 * back through showLoading, hideLoading, setupSearchResults and the error methods. Picking a
 * result row or the manual-add link asks the presenter to open another page controller.
 * setPresenter must run before any click or search, because presenter is lateinit and reading it
 * earlier throws.
 */
package SelvoFen.payeesearch

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.billpay.response.SearchPayee

import SelvoFen.Helpers.TextFormatter
import SelvoFen.util.AnimationUtil
import SelvoFen.addpayee.AddSearchedPayeePageController
import SelvoFen.addpayee.ManualAddPayeePageController
import SelvoFen.binding3.SearchPayeeBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.widgets.GenericDialog
import SelvoFen.widgets.ViewFactory
import SelvoFen.text.TextWatcherAdapter

import java.util.regex.Pattern

/**
 * This the View class for the Search Payee page.
 */
class SearchPayeePageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), AddPayeeContract.PayeeView {
    private val binding: SearchPayeeBinding
    private lateinit var presenter: AddPayeeContract.Presenter
    init {

        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // which is why getPageView can return this.
        binding = SearchPayeeBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // The keyboard search action runs the same validation as the button; returning true
        // consumes it, and other actions return false so default handling still applies.
        binding.addPayeeSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                validateAndSearch()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.searchButton.setOnClickListener { validateAndSearch() }
        binding.addPayeeSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus: Boolean ->
                binding.addPayeeSearch.toggleSidebar(
                    hasFocus
                )
            }
        binding.addPayeeSearch.addTextWatcher(SearchPayeeTextWatcher(binding, this))
        // Manual add opens ManualAddPayeePageController with no payee, whereas selectPayee passes
        // the chosen one.
        binding.manualAddPay.setOnClickListener { presenter.openPageWithPayee(
            ManualAddPayeePageController::class.java, null) }

    }

    //region AddPayeeContract.PayeeView overrides
    override fun setPresenter(presenter: AddPayeeContract.Presenter) {
        this.presenter = presenter
    }

    override fun setupSearchResults(contacts: List<SearchPayee>?) {
        // A null or empty list shows the no-results text instead of the list. Rows are appended,
        // not replaced, so old rows are cleared only when hideLoading or animateCollapse runs
        // first.
        if (contacts != null && !contacts.isEmpty()) {
            for (contact in contacts) {
                val row = ViewFactory.createSearchPayeeRow(
                    LayoutInflater.from(
                        context
                    ), binding.searchResultsList, contact.name()
                )
                row.setOnClickListener { selectPayee(contact) }
                // The tag keeps the SearchPayee on the row view alongside the click listener.
                row.tag = contact
                binding.searchResultsList.contentContainer.addView(row)
            }
            binding.searchResultsList.titleView.text =
                context.getString(R.string.search_results)
            // The list is only made visible when the 300 ms expand animation ends.
            val animator: ValueAnimator = AnimationUtil.buildExpandAnimator(binding.searchResultsList)
            animator.duration = 300
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.searchResultsList.visibility = VISIBLE
                }
            })
            animator.start()
        } else {
            binding.noResultsView.visibility = VISIBLE
            // The untrimmed field text is used here, so the message shows exactly what was typed,
            // and boldMatch bolds that text inside the formatted message.
            val query = binding.addPayeeSearch.getText().toString()
            var noResultText: String = context.getString(R.string.no_search_results)
            noResultText = String.format(noResultText, query)
            binding.noResultsView.text = TextFormatter.boldMatch(noResultText, query)
        }
    }

    override fun showSecurityError(errorMessage: String) {
        val builder = GenericDialog.Builder(context)
        builder.setMessage(errorMessage)
        // With cancel and outside-touch dismissal disabled, closing the dialog is the only way
        // out, and it always sends the user to the pay flow.
        builder.setPositiveButton(R.string.close) { presenter.openPayFlow() }
        builder.setButtonMode(1)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.show()
    }

    override fun showLoading() {
        binding.addPayeeSearch.showLoading(binding.addPayeeSearch.getText().length)
    }

    override fun showErrorMessage(errorMessage: String) {
        binding.addPayeeSearch.showError(errorMessage)
    }

    /**
     * Besides hiding the spinner, this empties the rows from any earlier search so the next
     * results start from a blank list.
     */
    override fun hideLoading() {
        binding.progressIndicator.visibility = GONE
        binding.searchResultsList.contentContainer.removeAllViews()
    }

    override fun getPageView(): ViewGroup {
        return this
    }

    //endregion


    /**
     * Validates the search input from the user and begins a search through the
     * presenter if the input is valid.
     *
     */
    private fun validateAndSearch() {
        // showInvalidQueryError repeats this trim, so both checks measure the same
        // text.
        val query: String = binding.addPayeeSearch.getText().toString().trim()
        // For example, "  ab " trims to "ab" (length 2) and fails, "abc#" fails on '#', and "abc"
        // is searched.
        if (query.length < MIN_QUERY_LENGTH
            || Pattern.compile("[<>()=^#%\\[\\]]", Pattern.CASE_INSENSITIVE).matcher(query)
                .find()
        ) {
            showInvalidQueryError()
        } else {
            startSearch(query)
        }
    }

    private fun startSearch (query: String) {
        binding.noResultsView.visibility = GONE
        binding.searchResultsList.visibility = GONE
        binding.progressIndicator.visibility = VISIBLE
        // The cast requires this view to sit in an Activity context; any other Context throws here
        // before the search starts.
        PhoneUtils.hideKeyboard(context as Activity)
        presenter.searchPayees(query)
    }

    /**
     * Selects a [SearchPayee] from the search.
     *
     */
    private fun selectPayee(contact: SearchPayee) {
        presenter.openPageWithPayee(AddSearchedPayeePageController::class.java, contact)

    }

    /**
     * Displays the invalid query validation error to the user.
     */
    private fun showInvalidQueryError() {
        // The failed check is worked out again from the text, and length wins: "#a" fails both
        // checks but shows the length message.
        val errorStringId: Int =
            if (binding.addPayeeSearch.getText().toString().trim().length < MIN_QUERY_LENGTH
            ) {
                R.string.add_new_payee_error_msg
            } else {
                R.string.billpay_special_char_inline_error
            }
        val errorString = context.getString(errorStringId)
        binding.noResultsView.visibility = GONE
        binding.searchResultsList.visibility = GONE

        showErrorMessage(errorString)
    }

    /**
     * Collapses the results on the screen and removes all of them from the view.
     *
     */
    private fun animateCollapse() {
        val animator: ValueAnimator = AnimationUtil.buildCollapseAnimator(binding.searchResultsList)
        animator.duration = 300
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationEnd(animation)
                // Results are cleared when the collapse starts, not when it ends.
                binding.noResultsView.visibility = GONE
                binding.searchResultsList.contentContainer.removeAllViews()
            }
        })
        animator.start()
    }

    /**
     * A [TextWatcherAdapter] that collapses any existing results when the search
     * text is cleared and enables the search button only while there is text.
     *
     */
    private class SearchPayeeTextWatcher(
        private val binding: SearchPayeeBinding,
        private val payeeView: SearchPayeePageView
    ) : TextWatcherAdapter() {
        /**
         * Any edit clears a shown error. The button is enabled for any non-empty text, so
         * whitespace such as "   " enables it and is then rejected by validateAndSearch after
         * trimming.
         */
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            binding.addPayeeSearch.clearError()
            if (s.length == 0) {
                payeeView.animateCollapse()
            }
            binding.searchButton.isEnabled = s.length > 0
        }
    }



    companion object {
        /**
         * The minimum length for a payee search. If a search term is
         * shorter than this an error message will be displayed.
         */
        private const val MIN_QUERY_LENGTH = 3
    }
}
