/*
 * Shows wire recipients as a vertical list grouped by initial letter and hands the chosen one back
 * to the wire transfer page. showRecipients reads the recipients from the page bundle, sorts them
 * by business or last name, and fills a RecipientAdapter. Each new initial gets a header item,
 * each repeated initial gets a divider, and every recipient gets a label item. A click on a row
 * writes the recipient and a selected flag into that same bundle, then calls navigateToNext, so
 * showRecipients must run before any click.
 */
package SelvoFen.recipientlist

import SelvoFen.Helpers.TextFormatter
import SelvoFen.Plugins.PluginRegistry
import SelvoFen.adapter.BaseViewHolder
import SelvoFen.adapter.ItemListAdapter
import SelvoFen.externaltransfer.otpflow.WireTransferFragment
import SelvoFen.listitem2.DividerItem
import SelvoFen.listitem2.RecipientLabelItem
import SelvoFen.listitem2.StateHeaderItem
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageDataBundle
import SelvoFen.viewholder2.HiddenViewHolder
import SelvoFen.viewholder2.TextViewHolder
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.bold
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient

class RecipientListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    private lateinit var recipientAdapter: RecipientAdapter
    /**
     * Assigned by showRecipients and passed on by navigateToNext, so it stays null until
     * recipients are shown.
     */
    var pageDataBundle: PageDataBundle? = null

    /**
     * Goes back to the wire transfer page with the same bundle, which by then holds the chosen
     * recipient. The fragment calls it too when the user leaves without choosing.
     */
    fun navigateToNext() {
        val toPage: WireTransferFragment = PluginRegistry.getPlugin(WireTransferFragment::class.java) as WireTransferFragment

        // Navigates backward with the enter animation turned off, carrying the bundle to the wire
        // transfer page.
        NavigationEngine.newAction().run {
            asBackward()
            withPageData(pageDataBundle)
            withToPageController(toPage)
            withEnterAnimationFlag(false)
            navigate()
        }
    }

    /**
     * The list view itself is the page root.
     */
    fun getPageView(): ViewGroup {
        return this
    }

    fun showRecipients(pageDataBundle: PageDataBundle) {
        this.pageDataBundle = pageDataBundle

        // When this list is null or empty, no adapter is attached below, and whatever adapter was
        // set before stays in place.
        val wireRecipients: List<WireRecipient>? = pageDataBundle.getObjectList("WIRE_RECIPIENTS", WireRecipient::class.java)
        // With CASE_INSENSITIVE_ORDER, "acme" sorts before "Baker" even though 'a' has a higher
        // code than 'B'.
        val recipientList: List<WireRecipient>? = wireRecipients?.sortedWith(RecipientComparator(String.CASE_INSENSITIVE_ORDER))
        // A new adapter is built on each call, and its selection callback is navigateToNext.
        recipientAdapter = RecipientAdapter(pageDataBundle, ::navigateToNext)

        if (recipientList?.isNotEmpty() == true) {
            // Sentinel that ordinary initials never match, so the first recipient opens a header.
            var prevStartChar = Char.MIN_VALUE
            for (temp in recipientList) {
                // Uses the same name choice as RecipientComparator, so the groups follow the
                // sorted order.
                val name = if (!temp.businessName.isNullOrEmpty()) temp.businessName else temp.lastName
                val lastNameNormalized = TextFormatter.toTitleCase(name)
                // An empty normalized name groups under a space.
                val startChar = lastNameNormalized.firstOrNull() ?: ' '

                // A header starts each new initial letter; later entries under it get a divider
                if (prevStartChar != startChar) {

                    prevStartChar = startChar
                    val wireHeader = StateHeaderItem(startChar.toString())
                    recipientAdapter.items.add(wireHeader)
                } else {

                    recipientAdapter.items.add(DividerItem())
                }

                val removeRecipientItem = RecipientLabelItem(temp)
                recipientAdapter.items.add(removeRecipientItem)
            }

            // The adapter is attached only once all items are added.
            adapter = recipientAdapter

        }
    }

    init {
        // The same size_10 padding goes on all four sides.
        val leftRight = context.resources.getDimensionPixelSize(R.dimen.size_10)
        setPadding(leftRight, leftRight, leftRight, leftRight)
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Its items hold headers, dividers and recipient labels in display order, and
     * onRecipientSelected runs after a click has stored the choice.
     */
    class RecipientAdapter(val pageDataBundle: PageDataBundle, val onRecipientSelected: () -> Unit) : ItemListAdapter() {
        class RecipientViewHolder(view: View, private val recipientNameView: TextView, private val recipientAddressView: TextView) : BaseViewHolder<WireRecipient>(view) {
            override fun bind(model: WireRecipient) {
                // A non-null business name is shown as it is; otherwise the text is a bold "Doe, "
                // followed by "Jane".
                recipientNameView.text = with(model) { businessName ?: SpannableStringBuilder().bold { append("$lastName, ") }.append(firstName) }

                // The subtitle joins the institution name with the account number through
                // ModelViewUtil.joinNameAndMask.
                recipientAddressView.text = ModelViewUtil.joinNameAndMask(model.financialInstitutionName, model.accountNumber).toString()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

            // The view type is inflated as a layout resource id, and the branches below compare it
            // with layout ids.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

            return if (viewType == RecipientLabelItem.getRowLayoutId()) {
                val titleView = view.findViewById<TextView>(R.id.title_textview)
                val addressView = view.findViewById<TextView>(R.id.subtitle_textview)

                val recipient = RecipientViewHolder(view, titleView, addressView)

                // adapterPosition is read at click time, so the current row is used even after
                // items move.
                recipient.itemView.setOnClickListener { onRecipientClick(recipient, it) }
                recipient
            } else if (viewType == R.layout.state_header) {
                (view as AppCompatTextView).run {
                    setTextColor(context.getColor(R.color.grey_dark))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_12))
                    typeface = Typeface.DEFAULT
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    val leftRightMargin = resources.getDimensionPixelSize(R.dimen.padding_margin_0)
                    // Inflating with the RecyclerView as parent gives RecyclerView.LayoutParams,
                    // which makes this cast hold.
                    val layoutParams = layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(leftRightMargin, leftRightMargin, leftRightMargin, leftRightMargin)
                    setLayoutParams(layoutParams)
                    setPadding(resources.getDimensionPixelSize(R.dimen.padding_margin_13), resources.getDimensionPixelSize(R.dimen.padding_margin_8), leftRightMargin, resources.getDimensionPixelSize(R.dimen.padding_margin_8))
                    TextViewHolder(this)
                }
            } else {
                // Any other view type gets a HiddenViewHolder.
                HiddenViewHolder(view)
            }
        }

        private fun onRecipientClick(holder: RecipientViewHolder, view: View) {
            // Both values are stored before the callback, so navigateToNext carries the selection
            // back.
            pageDataBundle.putObject("WIRE_RECIPIENT_ITEM", this.getItem(holder.adapterPosition).model)
            pageDataBundle.putBoolean("WIRE_RECIPIENT_SELECTED", true)
            onRecipientSelected()
        }

    }
}
