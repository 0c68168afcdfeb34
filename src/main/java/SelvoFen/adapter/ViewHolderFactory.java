/*
 * Builds a view holder around a view that the adapter has already inflated for its type.
 */
package SelvoFen.adapter;

import android.view.View;

public interface ViewHolderFactory {
    BaseViewHolder createViewHolder( View view );
}
