package SelvoFen.tutorial;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One page of a tutorial pager: its picture, title and text, as resource ids. The image pager shows
 * them on its tutorial pages (ImagePagerView.State.TUTORIAL).
 */
public class PageItem {

    @DrawableRes
    public final int icon;

    @StringRes
    public final int title;

    @StringRes
    public final int text;

    public PageItem(@DrawableRes int icon, @StringRes int title, @StringRes int text) {
        this.icon = icon;
        this.title = title;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public int getText() {
        return text;
    }
}
