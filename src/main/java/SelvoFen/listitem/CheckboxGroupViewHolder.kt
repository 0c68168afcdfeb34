/*
 * Rebuilds a group of checkboxes from a SelectableLabeledItem on every bind, inflating one
 * checkbox view per item with dividers between them. Each check change updates the shared
 * selectedItems list, then passes the changed view and that list to the item's
 * onCheckBoxItemsChanged callback.
 */
package SelvoFen.listitem

import SelvoFen.binding5.CheckBoxItemBinding
import SelvoFen.binding5.LinearLayoutBinding
import SelvoFen.checkable.CheckboxItem
import SelvoFen.items.SelectableItem
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.mbl.android.component.ui.a11y.CheckBoxA11y

/**
 * This is a [RecyclerView.ViewHolder] implementation representing a group of
 * check boxes ([SelectableItem] holding [CheckboxItem] items).
 *
 * @property [binding] [LinearLayoutBinding]
 */
internal class CheckboxGroupViewHolder(
    val binding: LinearLayoutBinding
) : ListItemViewHolder(binding) {

    /**
     * Checked items in the order they were checked; this same list object is handed to the
     * callback each time.
     */
    private val selectedItems = mutableListOf<CheckboxItem>()

    override fun bind(data: SelectableItem, jumpTo: Int) {
        setEnabledRecursively(data.isSelected)
        // bind expects a SelectableLabeledItem; any other subtype throws a ClassCastException
        // here.
        val checkboxData = data as SelectableItem.SelectableLabeledItem
        // Clearing views and selection first keeps a recycled holder from stacking old checkboxes
        // or keeping old picks.
        binding.checkBoxGroup.removeAllViews()
        selectedItems.clear()
        addCheckboxes(checkboxData)

        (binding.checkBoxGroup.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        }
    }

    private fun addCheckboxes(checkboxData: SelectableItem.SelectableLabeledItem) {
        val context = binding.checkBoxGroup.context
        checkboxData.items.forEachIndexed { index, it ->
            val checkboxItemBinding =
                CheckBoxItemBinding.inflate(
                    LayoutInflater.from(context),
                    binding.checkBoxGroup,
                    true
                )

            checkboxItemBinding.checkBox.id = index
            checkboxItemBinding.model = it

            checkboxItemBinding.checkBox.setOnCheckedChangeListener { checkboxA11y, isChecked ->
                updateSelection(it, isChecked)
                checkboxData.onCheckBoxItemsChanged((checkboxA11y as CheckBoxA11y?)!!, selectedItems)
            }
            // With 3 items this adds 2 dividers: after the last checkbox, return exits
            // addCheckboxes, so no trailing divider.
            if (index == checkboxData.items.lastIndex) return
            binding.checkBoxGroup.addView(createDivider(context))
        }
    }

    private fun updateSelection(it: CheckboxItem, isChecked: Boolean) {
        if (isChecked) {
            // Keeps each item at most once if checked fires again.
            if (!selectedItems.contains(it)) {
                selectedItems.add(it)
            }
        } else {
            selectedItems.remove(it)
        }
    }
}
