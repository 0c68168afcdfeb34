/*
 * Binds the ftu_question_selector_row layout, a LinearLayout root holding one required text view,
 * to typed fields. inflate loads the layout and passes its root to bind. bind looks up the
 * question view and reuses the root as questionContainer.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class FtuQuestionSelectorRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView question;
    /**
     * The same object as rootView: bind passes the root for both, so changes through either field
     * affect one view.
     */
    @NonNull
    public final LinearLayout questionContainer;

    public FtuQuestionSelectorRowBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView question,
                                         @NonNull LinearLayout questionContainer) {
        this.rootView = rootView;
        this.question = question;
        this.questionContainer = questionContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FtuQuestionSelectorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the row itself; any attaching happens
        // explicitly after.
        View root = inflater.inflate(R.layout.ftu_question_selector_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FtuQuestionSelectorRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FtuQuestionSelectorRowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The only lookup, so the question id is the only one the error path can ever report.
            id = R.id.question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            // No id lookup here; the root is cast to LinearLayout, throwing ClassCastException if
            // the layout root is another type.
            LinearLayout questionContainer = (LinearLayout) rootView;

            return new FtuQuestionSelectorRowBinding((LinearLayout) rootView, question,
                    questionContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
