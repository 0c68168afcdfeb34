/*
 * Shows an FAQ dialog whose title is the topic and whose content is a bundled HTML asset chosen by
 * default language and topic.
 */
package SelvoFen.helpcenter;

import javax.annotation.Nonnull;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseCustomFAQsDialog;

public class FaqDialog extends PncpayBaseCustomFAQsDialog {

    public String topic;

    public FaqDialog( @Nonnull Context context, String topic ) {
        super( context );

        this.topic = topic;
    }

    @Override
    public int getContentType() {
        return 1;
    }

    @Override
    public String getFaqUrl() {
        // Topic must be non-null, since equals is called on it. For example, a Spanish default
        // with the deposit_help string gives deposits_help_es.html, while any other topic in
        // either language falls to the cards help file.
        if ( LocaleUtils.isSpanishDefault() ) {
            if ( topic.equals( getContext().getString( R.string.deposit_help ) ) ) {
                return "file:///android_asset/depositshelp/deposits_help_es.html";
            }
            else {
                return "file:///android_asset/cardshelp/cards_help_es.html";
            }
        }
        else {
            if ( topic.equals( getContext().getString( R.string.deposit_help ) ) ) {
                return "file:///android_asset/depositshelp/deposits_help_en.html";
            }
            else {
                return "file:///android_asset/cardshelp/cards_help_en.html";
            }
        }
    }

    @Override
    public int getHeaderResId() {
        // Resolves the theme's dialogTitleBackgroundColor attribute, with
        // ThemeColors.colorResourceF2 as the fallback when the theme does not set it.
        return ThemeUtilsKt.getColorAttr( getContext(), R.attr.dialogTitleBackgroundColor, ThemeColors.colorResourceF2 );
    }

    @Override
    public String getDialogTitle() {
        return topic;
    }

}
