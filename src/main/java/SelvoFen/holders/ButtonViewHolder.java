/*
 * Recycler row holding one button bound from the item view; setClickListener forwards a listener
 * to that button.
 */
package SelvoFen.holders;

import SelvoFen.binding3.SrCreateButtonBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class ButtonViewHolder extends RecyclerView.ViewHolder {


    public final RippleButton button;
    public ButtonViewHolder(View itemView) {
        super(itemView);

        // The binding is used only to fetch the button and is not kept.
        SrCreateButtonBinding binding = SrCreateButtonBinding.bind(itemView);

        button = binding.createButton;


    }

    public void setClickListener(View.OnClickListener listener) {
       button.setOnClickListener(listener);
    }
}
