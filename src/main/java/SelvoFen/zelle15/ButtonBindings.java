package SelvoFen.zelle15;

import androidx.databinding.BindingAdapter;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Binding adapters for AppCompatButton.
 * 
 * <p>Provides data binding utilities for the button background and
 * content description.</p>
 */
public class ButtonBindings {

	/**
	 * Sets the background drawable resource.
	 */
	@BindingAdapter("backgroundDrawable")
	public static void setBackgroundRes(AppCompatButton button, int drawableRes) {
		// Passing 0 removes the background, as View.setBackgroundResource does.
		button.setBackgroundResource(drawableRes);
	}

	/**
	 * Sets the content description from a string resource.
	 */
	@BindingAdapter("contentDescriptionForAccessibility")
	public static void setContentDescriptionRes(AppCompatButton button, int desRes) {
		// getString throws Resources.NotFoundException for an id that is not a string, so 0 cannot
		// clear the description.
		button.setContentDescription(button.getContext().getResources().getString(desRes));
	}

}
