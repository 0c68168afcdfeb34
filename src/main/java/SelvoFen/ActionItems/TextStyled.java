/*
 * Contract for an element shown with a text colour, a text style, an icon resource and label text.
 */
package SelvoFen.ActionItems;

public interface TextStyled {

   int getTextColorRes();

   int getTextStyleRes();

   int getIconRes();

   String getLabelText();

}
