/*
 * Makes a view group behave as an accessible radio option for an amount item. It reads the item
 * from the RadioButtonA11y tag and formats its label once. A click toggles the shared radio state.
 * A delegate then announces the label and the current checked state, presented as a radio button.
 */
package SelvoFen.amount2

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.BindingAdapter
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import com.sytarix.mbl.android.component.ui.R
import com.sytarix.mbl.android.component.ui.a11y.RadioButtonA11y
import com.sytarix.mbl.android.component.ui.inputfield.AmountBottomSheetDataItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

@BindingAdapter("amountOptionAccessibilityDelegate")
fun ViewGroup.applyAmountAccessibility(radioButtonA11y: RadioButtonA11y) {
    val itemDataTag = radioButtonA11y.tag
    // If the tag is null or of any other type, no click listener or delegate is installed.
    if (itemDataTag !is AmountBottomSheetDataItem) {
        return
    }
    // The label is computed once when the adapter runs, not each time accessibility info is built.
    val amountDescription = AmountLabelKt.formatAmountLabel(itemDataTag)
    setOnClickListener { v -> toggleOnClick(radioButtonA11y, v) }
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            public override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val context = this@applyAmountAccessibility.context
                // The checked state is read whenever node info is built, so the spoken state
                // follows toggles made by the click listener.
                val state =
                    if (radioButtonA11y.isChecked) R.string.a11y_checked else R.string.a11y_not_checked
                val currentlyChecked = context.getString(state)
                val description =
                    String.format(
                        context.getString(R.string.a11y_amount_option_format),
                        amountDescription,
                        currentlyChecked
                    )
                info.setText(description)
                // Reporting the RadioButton class name lets accessibility services treat the whole
                // group as a radio button.
                info.setClassName(RadioButton::class.qualifiedName)
            }
        }
    )
}

/**
 * The clicked view is ignored; only the shared RadioButtonA11y is toggled.
 */
private fun toggleOnClick(radioButtonA11y: RadioButtonA11y, v: View) {
    radioButtonA11y.toggle()
}
