/*
 * A RecyclerView that lists country profiles grouped under first-letter headers and, on a tap,
 * stores the chosen country in a page data bundle and runs the pending navigation action.
 * setCountryListData must run first: it reads the current country and the list from the bundle,
 * gives the list to the layout manager for accessibility, and builds the adapter items. A tap goes
 * from the adapter's click listener through countrySelector to onCountryChosen. That method may
 * show a confirmation dialog before applyCountrySelection writes the result. selectedCountry and
 * countryChanged carry state between these steps.
 */
package SelvoFen.CountryList

import SelvoFen.WireCountry.CountryProfileItem
import SelvoFen.adapter.BaseViewHolder
import SelvoFen.adapter.ItemListAdapter
import SelvoFen.listitem2.DividerItem
import SelvoFen.listitem2.StateHeaderItem
import SelvoFen.navigation.PageDataBundle
import SelvoFen.viewholder2.HiddenViewHolder
import SelvoFen.viewholder2.TextViewHolder
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import SelvoFen.gs.NavigationEngine
import SelvoFen.widgets.GenericDialog
import SelvoFen.wire.countries.CountryProfileViewHolder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile

class CountryListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {


    /**
     * Set only by setCountryListData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countryList: List<CountryProfile>
    private lateinit var pageDataBundle: PageDataBundle
    private var selectedCountry: CountryProfile? = null
    /**
     * Set true when the earlier country's code is empty or equals the tapped one; once true,
     * applyCountrySelection reports every later selection as unchanged.
     */
    private var countryChanged = false

    private lateinit var countryListAdapter: CountryListAdapter

    private val countrySelector = CountrySelectionListener { countryProfile ->
        onCountryChosen(countryProfile)
    }

    private fun onCountryChosen(countryProfile: CountryProfile){
        selectedCountry?.let {
            // With no earlier country the tap is applied directly. An empty or matching code
            // applies it at once; a different code asks first. For example, earlier "MX" and
            // tapped "CA" shows the warning dialog.
            if (it.countryCode.isEmpty() || it.countryCode == countryProfile.countryCode) {
                countryChanged = true
                applyCountrySelection(countryProfile)
            } else {
                showDataLossWarning(R.string.data_loss_popup_x_btn_title, R.string.entered_data_loss_message, countryProfile)
            }
        } ?: applyCountrySelection(countryProfile)
    }

    /**
     * Dismisses the dialog before navigating, so it is not left over the next page.
     */
    private fun onCountryChangeConfirmed(genericDialog: GenericDialog, countryProfile: CountryProfile) {
        genericDialog.dismiss()
        applyCountrySelection(countryProfile)
    }

    /**
     * Back and outside touches cannot close the dialog, so the user must press continue or cancel;
     * cancel has no listener, so nothing is applied.
     */
    private fun showDataLossWarning(@StringRes title: Int, @StringRes message: Int, countryProfile: CountryProfile) {
        GenericDialog.Builder(context).apply {
            setTitleRes(title)
            setTitleLayoutType(1)
            setMessageRes(message)
            setPositiveButton(R.string.continue_button) { dialog: GenericDialog -> onCountryChangeConfirmed(dialog, countryProfile) }
            setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
            setButtonMode(1)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.show()
    }

    private fun applyCountrySelection(countryProfile: CountryProfile) {
        // Example: countryChanged false, stored "MX", chosen "CA" via the dialog gives
        // isSameCountry false, so IS_COUNTRY_UPDATED is true. If countryChanged is true, the flag
        // is always false.
        val isSameCountry = if (!countryChanged){
            countryProfile.countryCode == selectedCountry?.countryCode
        } else{
            true
        }
        pageDataBundle.putBoolean("IS_COUNTRY_UPDATED", !isSameCountry)
        pageDataBundle.putObject("WIRE_TRANSFER_RECIPIENT_COUNTRY", countryProfile)
        // Runs after both puts, so the pending action sees the updated bundle.
        NavigationEngine.newAction()
            .getPendingAction()
            .execute()
    }

    init {
        val padding = context.resources.getDimensionPixelSize(R.dimen.padding_margin_10)
        setPadding(padding, padding, padding, padding)

        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // setCountryListData casts layoutManager to this type, so replacing it would make that
        // cast fail.
        layoutManager = CountryLayoutManager(context)
    }

    class CountryLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

        lateinit var countryList: List<CountryProfile>

        /**
         * Linear scan for an exact name match; returns the first matching index in countryList, or
         * -1.
         */
        private fun findCountryPosition(countryName: String): Int {
            countryList.forEachIndexed { index, countryProfile ->
                if(countryProfile.countryName == countryName) {
                    return index
                }
            }
            return -1
        }

        override fun getRowCountForAccessibility(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State
        ): Int {
            // When scrollable, reports one row per country, so headers and dividers are not
            // counted.
            return if (canScrollVertically()) {
                countryList.size
            } else {
                1
            }
        }

        override fun onInitializeAccessibilityNodeInfoForItem(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {

            when {
                host is TextView && CountryProfileViewHolder(host).itemView is TextView -> {
                    val countryProfileTextView = CountryProfileViewHolder(host).itemView as TextView

                    // Only TextView hosts get item info. The host's text is matched against
                    // country names, and that list index is passed to recycler.getViewForPosition.
                    // The returned view's position becomes the row index, with row span 1, column
                    // 0, column span 1, not a heading, not selected.
                    if (findCountryPosition(countryProfileTextView.text.toString()) != -1) {
                        val countryListPosition = recycler.getViewForPosition(findCountryPosition(countryProfileTextView.text.toString()))
                        info.
                        setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                            getPosition(countryListPosition),
                            1,
                            0,
                            1,
                            false,
                            false
                        ))
                    }
                }
            }
        }
    }

    internal class CountryListAdapter @JvmOverloads constructor(
        var countrySelector: CountrySelectionListener,
        val countryList: List<CountryProfile>
    ) : ItemListAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

            // The view type is itself a layout resource id and is inflated directly.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

            return when (viewType) {
                CountryProfileItem.LAYOUT_ID -> {
                    val view = view as TextView
                    val CountryProfileViewHolder = CountryProfileViewHolder(view)
                    // Reads the item at the holder's current adapter position when clicked and
                    // casts its model to CountryProfile.
                    CountryProfileViewHolder.itemView.setOnClickListener { _ ->
                        val countryProfile = getItem(CountryProfileViewHolder.adapterPosition).model as CountryProfile
                        countrySelector.onCountrySelected(countryProfile)
                    }
                    CountryProfileViewHolder
                }
                R.layout.state_header -> {
                    val textView = view as AppCompatTextView
                    // Letter headers are marked as accessibility headings so screen readers can
                    // jump between letters.
                    ViewCompat.setAccessibilityHeading(textView, true)
                    TextViewHolder(textView)
                }
                else -> {
                    // Any other layout, such as a divider, gets a HiddenViewHolder.
                    HiddenViewHolder(view)
                }
            }
        }
    }


    fun setCountryListData(pageDataBundle: PageDataBundle) {
        this.pageDataBundle = pageDataBundle

        // Reads the country stored under the same key that applyCountrySelection writes, so a
        // reopened list knows the earlier choice.
        val selectedCountryProfile = pageDataBundle.getObject("WIRE_TRANSFER_RECIPIENT_COUNTRY", CountryProfile::class.java)

        this.selectedCountry = selectedCountryProfile

        countryList =
            pageDataBundle.getObjectList("COUNTRY_LIST", CountryProfile::class.java) as List<CountryProfile>

        // The NUL start value makes the first country always get a header. For Algeria, Angola,
        // Brazil the items are header A, Algeria, divider, Angola, header B, Brazil. Letters are
        // compared exactly and the list is not sorted here; an empty name throws on [0].
        var lastLetter = '\u0000'
        val countryLayoutManager = layoutManager as CountryLayoutManager
        // Shares the same list so accessibility lookups match the shown countries.
        countryLayoutManager.countryList = countryList
        countryListAdapter = CountryListAdapter(countrySelector, countryList)
        // A header starts each new first letter; countries sharing a letter are separated by dividers
        for (country in countryList) {
            if (lastLetter != country.countryName[0]) {
                lastLetter = country.countryName[0]
                countryListAdapter.items.add(
                    StateHeaderItem(
                        lastLetter.toString()
                    )
                )
            } else {
                countryListAdapter.items.add(DividerItem())
            }
            countryListAdapter.items.add(
                CountryProfileItem(
                    country
                )
            )
        }
        // Assigned after all items are added, so the first layout pass sees the full list.
        adapter = countryListAdapter
    }
}
