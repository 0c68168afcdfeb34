/*
 * Shows wire recipients as a vertical list grouped by the first letter of each display name.
 * setRecipients builds the items in one pass. It adds a header whenever a recipient's first letter
 * differs from the previous recipient's, a divider otherwise, and then the recipient item itself.
 * Recipients whose display name is null or empty are skipped. The list is not sorted here, so the
 * groups follow the order of the input. RecipientListAdapter picks the view holder by layout id
 * and reports taps on recipient tiles to the RecipientClickListener.
 */
package SelvoFen.recipientlist2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient
import kotlin.jvm.JvmOverloads
import SelvoFen.Helpers.TextFormatter
import SelvoFen.adapter.BaseViewHolder
import SelvoFen.adapter.ItemListAdapter
import SelvoFen.listitem2.DividerItem
import SelvoFen.viewholder2.HiddenViewHolder
import SelvoFen.viewholder2.TextViewHolder

class RecipientListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Fills the parent's width and wraps the height. setRecipients sets the same params again.
     */
    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Business recipients show businessName and all others show lastName; a null businessIndicator
     * counts as not a business. The chosen name is title-cased.
     */
    fun getDisplayName(recipient: WireRecipient): String? {
        val displayName =
            if (recipient.businessIndicator == true) recipient.businessName else recipient.lastName
        return TextFormatter.toTitleCase(displayName)
    }

    fun setRecipients(
        recipientList: List<WireRecipient>,
        recipientSelectorListener: RecipientClickListener
    ) {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val recipientListAdapter = RecipientListAdapter(recipientSelectorListener)
        // Names Adams, Allen, Baker and Avery give: header A, Adams, divider, Allen, header B,
        // Baker, header A, Avery. Letters are compared as exact characters, so a and A start
        // different groups.
        var currentFirstLetter: Char? = null
        for (recipient in recipientList) {
            val displayName = getDisplayName(recipient)
            if (!displayName.isNullOrEmpty()) {
                val firstLetter = displayName.first()
                if (currentFirstLetter == null || firstLetter != currentFirstLetter) {
                    currentFirstLetter = displayName.first()
                    recipientListAdapter.items.add(RecipientHeaderItem(currentFirstLetter.toString()))
                } else {
                    recipientListAdapter.items.add(DividerItem())
                }
                recipientListAdapter.items.add(RecipientListItem(recipient))
            }
        }
        // A new adapter is built on every call, so each call replaces the whole list.
        adapter = recipientListAdapter
    }

    class RecipientListAdapter(private val recipientSelector: RecipientClickListener) :
        ItemListAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            val layoutInflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                R.layout.recipient_list_item -> {
                    val tile = layoutInflater.inflate(viewType, parent, false) as ActionTile
                    val holder = RecipientViewHolder(tile)
                    // The position is read when the tile is tapped, not when the holder is
                    // created, so a reused holder reports the recipient it currently shows. The
                    // item's model is cast to WireRecipient.
                    tile.setTileClickListener { recipientSelector.onRecipientClick(getItem(holder.adapterPosition).model as WireRecipient) }
                    holder
                }
                R.layout.recipient_header -> {
                    val textView =
                        layoutInflater.inflate(viewType, parent, false) as AppCompatTextView
                    // Letter headers are hidden from accessibility services, so screen readers
                    // read only the recipient tiles.
                    textView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    TextViewHolder(textView)
                }
                else -> HiddenViewHolder(layoutInflater.inflate(viewType, parent, false))
            }
        }
    }
}
