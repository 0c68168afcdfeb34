/*
 * Holds a single title TextView row, taken from the title layout binding once when the holder is
 * created.
 */
package SelvoFen.viewholder;

import SelvoFen.binding3.VwActivityTitleLayoutBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TitleViewHolder(View view) {
        super(view);
        textView = VwActivityTitleLayoutBinding.bind(view).activityTitleTextview;
    }
}
