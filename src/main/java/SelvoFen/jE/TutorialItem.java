package SelvoFen.jE;

/**
 * Resource ids for one tutorial page. A 0 in any id field makes TutorialPagerAdapter skip that
 * element.
 */
public class TutorialItem {

    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_SECONDARY = 1;
    public static final int STYLE_TERTIARY = 2;
    public static final int STYLE_QUATERNARY = 3;

    /**
     * label, progress and priority are set only through setters, never by the constructors.
     */
    public String label;

    public int progress;
    /**
     * The id for the Header Icon
     */
    public final int iconRes;

    /**
     * The id for the Header Title
     */
    public final int titleRes;

    /**
     * The id for the Text String.
     */
    public int textRes;

    /**
     * The possible id for the Section 2 icon
     */
    public int icon2Res;

    /**
     * The possible id for the section 2 text .
     */
    public int text2Res;

    public int priority;

    public final int extraId;

    /**
     * This form leaves icon2Res and text2Res at 0, so pages built with it show no second section.
     */
    public TutorialItem(int iconRes, int titleRes,
            int textRes, int extraId)
    {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.extraId = extraId;
    }

    /** A page with no extra id (0). */
    public TutorialItem(int iconRes, int titleRes, int textRes) {
        this(iconRes, titleRes, textRes, 0);
    }

    /** The header icon, title and text resources, as the image pager reads them. */
    public int getIcon() {
        return iconRes;
    }

    public int getTitle() {
        return titleRes;
    }

    public int getText() {
        return textRes;
    }

    public int getProgress(){
        return progress;
    }

    public String getLabel() {return label; }

    public int getExtraId() {
        return extraId;
    }
    public void setProgress(int progress) { this.progress = progress; }

    public void setPriority(int priority){ this.priority = priority; }

    public void setLabel(String label) { this.label = label; }

    public TutorialItem(int iconRes, int titleRes,
                        int textRes, int icon2Res,
                        int text2Res, int extraId)
    {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.icon2Res = icon2Res;
        this.text2Res = text2Res;
        this.extraId = extraId;
    }
}
