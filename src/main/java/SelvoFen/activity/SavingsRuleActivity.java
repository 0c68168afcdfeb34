/*
 * Value object for one savings-rule row. All eight fields are final, set once by the constructor
 * and exposed by getters with no checks, so null strings pass through unchanged. Unlike the other
 * activity subtypes, getKind returns a value from ActivityFlags (14), and getActivityType returns
 * one from ActivityKinds (15).
 */
package SelvoFen.activity;

public class SavingsRuleActivity extends BaseActivity2 {
    public final int count;
    public final boolean enabled;
    public final String footer;
    @ComparisonLabels
    public final String ruleType;
    public final String subtitle;
    public final String title;
    public final String description;
    public final boolean visible;

    /**
     * Annotation type with no elements. Applying it to ruleType and getRuleType only marks them,
     * and its constants are the comparison labels.
     */
    public @interface ComparisonLabels {
        public static final String EMPTY_LABEL = "";
        public static final String LESS_THAN_LABEL = "Less than";
        public static final String MORE_THAN_LABEL = "More than";
        public static final String SAME_AS_LABEL = "Same as";
    }

    /**
     * The argument order differs from the field order: the two booleans come first, then title,
     * subtitle, description, count, footer and ruleType.
     */
    public SavingsRuleActivity(boolean enabled, boolean visible, String title, String subtitle, String description, int count, String footer, String ruleType) {
        this.enabled = enabled;
        this.visible = visible;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.count = count;
        this.footer = footer;
        this.ruleType = ruleType;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public int getKind() {
        return ActivityFlags.FLAG_FOURTEEN;
    }

    @Override
    public int getActivityType() {
        return ActivityKinds.KIND_FIFTEEN;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public int getCount() {
        return this.count;
    }

    @ComparisonLabels
    public String getRuleType() {
        return this.ruleType;
    }

    public String getFooter() {
        return this.footer;
    }
}
