/*
 * A custom ConstraintLayout that inflates the onboarding checklist section header into itself and
 * fills it from XML attributes once, at construction. The init block reads the header text,
 * description, icon and completion-count flag from the styled attributes, falling back to string
 * and drawable resources, and then shows either the counter or the icon. After construction, the
 * setters change the counter text, header text, header typeface and description visibility, and
 * all of them write to the same lazily bound layout.
 */
package com.sytarix.mbl.pncpay.ui.bbva.view

import SelvoFen.binding3.ChecklistSectionHeaderBinding

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.sytarix.mbl.resources.Styleables
import com.sytarix.ecommerce.mobile.R

class PncpayOnboardingCheckListSectionHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet, ) : ConstraintLayout(
    context,
    attrs,
) {
    /**
     * Inflating with this as parent attaches the layout to the view itself, and the first access
     * happens inside init.
     */
    private val headerView : ChecklistSectionHeaderBinding by lazy {
        ChecklistSectionHeaderBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.pncpay_bbva_onboarding_checklist_section_header,this))}
    private val defaultIconRes = R.drawable.ic_bbva_checklist

    private val defaultAttrValue = 0

    private var iconResource : Int

    private var headerText: String

    private var descriptionText: String

    private var showCompletionCount: Boolean

    private var typeFaceStyle: Int

    private var textStyle: Int


    init {
        // The getters below take positions within the Styleables.checkListSectionHeader array. A
        // missing string falls back to a resource string, and a missing icon falls back to the
        // default checklist drawable.
        val typedArray : TypedArray = context.obtainStyledAttributes(
            attrs,
            Styleables.checkListSectionHeader,
            0,
            0
        )

        try {
            headerText = typedArray.getString(3)
                ?: context.getString(R.string.bbva_set_up_your_accounts_header)
            descriptionText = typedArray.getString(1)
                ?: context.getString(R.string.bbva_set_up_your_accounts_description)
            iconResource = typedArray.getResourceId(2, defaultIconRes)
            showCompletionCount = typedArray.getBoolean(5, false)
            typeFaceStyle = typedArray.getInt(0, defaultAttrValue)

            textStyle = typedArray.getInt(4, defaultAttrValue)

            with(headerView) {
                icon.setImageResource(iconResource)
                header.text = headerText
                description.text = descriptionText
            }
            // The completion counter takes the icon's place when shown
            if (showCompletionCount) {
                headerView.itemCounter.visibility = View.VISIBLE
                headerView.icon.visibility = View.GONE
            } else {
                headerView.itemCounter.visibility = View.GONE
                headerView.icon.visibility = View.VISIBLE
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup or a view update
            // throws.
            typedArray.recycle()
        }

    }

    /**
     * The second format argument is the total of complete plus pending, so 3 complete and 2
     * pending give the arguments 3 and 5. A null pending value makes the total null, and a null
     * complete value with a non-null pending value throws at the !! operator.
     */
    fun setCompletionCount(completeValue : Int?, pendingValue: Int?) {
        headerView.itemCounter.text = headerView.root.context.getString(
            R.string.bbva_checklist_completion_count,
            completeValue,
            pendingValue?.let { completeValue!! + it }
        )
    }

    fun setHeaderText(headerText: String) {
        headerView.header.text = headerText
    }

    fun setTypeFace(typeFace : Int) {
        // With a null typeface, TextView uses the default family in the given style constant, such
        // as Typeface.BOLD.
        headerView.header.setTypeface(null, typeFace)
    }
    fun setDescriptionVisible(show: Boolean) {
        // GONE, rather than INVISIBLE, lets the hidden description give up its space in the
        // layout.
        headerView.description.visibility = if (show) View.VISIBLE else View.GONE
    }
}
