package SelvoFen.kA;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import SelvoFen.accessibility.ThemeColors;

import com.sytarix.ecommerce.mobile.R;

/**
 * The progress dots of a payment promotion: one dot per payment the offer asks for (total), the first
 * `completed` filled, the others outlined; with showCheck a filled dot carries a check mark.
 */
public class PromoDotsAdapter extends RecyclerView.Adapter<PromoDotsAdapter.DotHolder> {

    private static final int DOT_SIZE_DP = 24;
    private static final int STROKE_DP = 2;

    private final int completed;
    private final int total;
    private final boolean showCheck;

    public PromoDotsAdapter(int completed, int total, boolean showCheck) {
        this.completed = Math.max(0, Math.min(completed, total));
        this.total = Math.max(0, total);
        this.showCheck = showCheck;
    }

    @NonNull
    @Override
    public DotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dot = new ImageView(parent.getContext());
        int size = Math.round(DOT_SIZE_DP * density);
        cell.addView(dot, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return new DotHolder(cell, dot, Math.round(STROKE_DP * density));
    }

    @Override
    public void onBindViewHolder(@NonNull DotHolder holder, int position) {
        boolean filled = position < completed;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setStroke(holder.stroke, ThemeColors.defaultDotColor);
        circle.setColor(filled ? ThemeColors.defaultDotColor : ThemeColors.optionBackgroundColor);
        holder.dot.setBackground(circle);
        holder.dot.setImageResource(filled && showCheck ? R.drawable.ic_white_check_mark : 0);
        holder.dot.setContentDescription(null);
    }

    @Override
    public int getItemCount() {
        return total;
    }

    /** One dot cell. */
    public static final class DotHolder extends RecyclerView.ViewHolder {
        final ImageView dot;
        final int stroke;

        DotHolder(@NonNull FrameLayout cell, @NonNull ImageView dot, int stroke) {
            super(cell);
            this.dot = dot;
            this.stroke = stroke;
        }
    }
}
