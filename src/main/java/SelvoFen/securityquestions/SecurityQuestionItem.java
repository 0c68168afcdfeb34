package SelvoFen.securityquestions;

import SelvoFen.adapter.ListItem;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestion;
import com.sytarix.mbl.framework.ux.components.itemselector.QuestionSelectorAccordionView.ItemRenderer;

/**
 * One selectable row in the question accordion, wrapping a single SecurityQuestion. The row views
 * stay null until createView runs.
 */
public class SecurityQuestionItem implements ItemRenderer, ListItem<SecurityQuestion> {
    @LayoutRes
    public static final int rowLayoutId = R.layout.ftu_question_selector_row;
    public final SecurityQuestion securityQuestion;
    public TextView questionView;
    public View rowView;

    public SecurityQuestionItem(final SecurityQuestion securityQuestionItem) {
        securityQuestion = securityQuestionItem;
    }

    /**
     * Gets the view of the Accordion Item
     *
     * @return A View
     */
    @Nullable
    @Override
    public View getPlaceholderView() {
        // Returns null until createView has been called at least once.
        return rowView;
    }

    /**
     * Inflates the row view and sets the security question text on it
     *
     * @param parent Contains the context.
     * @return View
     */
    @NonNull
    @Override
    public View createView(@NonNull final ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false, so parent only supplies layout params and the caller is
        // responsible for adding the returned view.
        final View view = layoutInflater.inflate(rowLayoutId, parent, false);
        questionView = view.findViewById(R.id.question);
        questionView.setText(securityQuestion.questionText());
        // Each createView call overwrites rowView and questionView, so they always refer to the
        // most recently created row.
        rowView = view;
        return view;
    }

    /**
     * Gets the view type
     *
     * @return View type from its id
     */
    @Override
    public int getViewType() {
        // The layout id doubles as the view type, so every SecurityQuestionItem shares one view
        // type.
        return rowLayoutId;
    }

    /**
     * Gets the text view showing the question
     *
     * @return TextView
     */
    public TextView getQuestionView() {
        return questionView;
    }

    public SecurityQuestion getSecurityQuestion() {
        return securityQuestion;
    }

    @NonNull
    @Override
    public SecurityQuestion getModel() {
        // Returns the same object as getSecurityQuestion.
        return securityQuestion;
    }

    @NonNull
    @Override
    public SecurityQuestionItem getValue() {
        // The value is the item itself, not the wrapped question.
        return this;
    }
}
