package SelvoFen.dialogpresenter

import androidx.annotation.StringRes
import SelvoFen.dialogs.DialogBuilder
import com.sytarix.mbl.android.module.billpay.R

/**
 * The one-button message dialog (SelvoFen.dialog4.GenericDialogPresenter) as the bill-pay Kotlin
 * pages call it: an object with defaults and named arguments. The dialog cannot be cancelled; its
 * button dismisses it and then runs onButtonClick.
 */
object GenericDialogPresenter {

    /** The button reads R.string.dialog_default_button unless positiveButtonTextRes is given. */
    @JvmStatic
    @JvmOverloads
    fun showDialog(
        builder: DialogBuilder.BuilderProvider,
        title: String,
        message: String,
        @StringRes positiveButtonTextRes: Int = R.string.dialog_default_button,
        onButtonClick: () -> Unit = {}
    ) {
        SelvoFen.dialog4.GenericDialogPresenter.instance.showDialog(
            builder, title, message, positiveButtonTextRes, onButtonClick
        )
    }

    /** Same dialog, under the parameter names some pages use (dialogBuilderHandler, description). */
    @JvmStatic
    fun showDialog(
        dialogBuilderHandler: DialogBuilder.BuilderProvider,
        title: CharSequence,
        description: CharSequence,
        @StringRes positiveButtonTextRes: Int = R.string.dialog_default_button,
        onButtonClick: () -> Unit = {}
    ) {
        showDialog(
            dialogBuilderHandler,
            title.toString(),
            description.toString(),
            positiveButtonTextRes,
            onButtonClick
        )
    }
}
