/*
 * Lazy initializer for the pre-migration bottom sheet dialog; invoke wraps the popup's binding
 * root in a dialog, so calling it also triggers the popup's lazy binding inflation.
 */
package SelvoFen.frontdoor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import SelvoFen.widgets.BottomSheetDialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetProvider extends Lambda<BottomSheetDialog> implements Function0<BottomSheetDialog> {

  public final Context context;
  public final PreMigrationPopup popup;

  public BottomSheetProvider(Context context, PreMigrationPopup popup) {
    super(0);
    this.context = context;
    this.popup = popup;
  }

  @Override
  public final BottomSheetDialog invoke() {
    // The root comes from the popup's shared binding, so the dialog and the popup's listeners work
    // on the same views.
    BottomSheetDialog bottomSheet = BottomSheetDialogs.createBottomSheet(this.context, PreMigrationPopup.getBinding(popup).getRoot());
    return  bottomSheet;

  }
}
