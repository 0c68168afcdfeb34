@file:JvmName("MobileAcceptViewKtx")

package SelvoFen.receipt

import SelvoFen.dialogs.DialogBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// The mobile accept screens call MobileAcceptViewKt's helpers as Kotlin extensions.

/** A list, by default with dividers, fixed size and its own animator left in place, then [configure]. */
fun RecyclerView.configureRecyclerView(
    addDivider: Boolean = true,
    animateItems: Boolean = false,
    hasFixedSize: Boolean = true,
    configure: RecyclerView.() -> Unit = {},
): RecyclerView = MobileAcceptViewKt.setupRecyclerView(this, addDivider, animateItems, hasFixedSize) { it.configure() }

fun View.refreshView() = MobileAcceptViewKt.refreshView(this)

/** A dialog under the header icon, prepared by [preparation]. */
fun DialogBuilder.BuilderProvider.prepareIconDialog(preparation: DialogBuilder.() -> Unit): DialogBuilder =
    MobileAcceptViewKt.buildHeader(this) { it.preparation() }

/** A text dialog, no header icon, prepared by [preparation]. */
fun prepareTextDialog(provider: DialogBuilder.BuilderProvider, preparation: DialogBuilder.() -> Unit): DialogBuilder =
    MobileAcceptViewKt.buildSummary(provider) { it.preparation() }
