/*
 * Holds the mutable state of one flow item as public fields with plain getters and setters. That
 * state is a key, a name, texts such as label, value, subtitle, description and hint, and
 * selected, visible and required flags. It takes part in page navigation as PageData by passing
 * itself to shared helpers for bundle checks, bundle casting and tracking-map building.
 */
package SelvoFen.onboarding2;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

public class FlowItemState implements PageData {
    public String key;
    /** The payee's name, shown above label and value in the payment-control history row. */
    public String name;
    public String label;
    public String value;
    public String subtitle;
    public String description;
    public String hint;
    /**
     * The three flags start false until set.
     */
    public boolean selected;
    public boolean visible;
    public boolean required;

    public boolean isSelected() {
        return selected;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean isPageDataBundle() {
        // The answer comes from PageDataUtils inspecting this object rather than from any field
        // here.
        return PageDataUtils.isPageDataBundle(this);
    }

    public String getDescription() {
        return description;
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // GlassboxTracking builds the map from this instance, so what it contains depends on that
        // helper, not on code here.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getKey() {
        return key;
    }

    public String getHint() {
        return hint;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        // Delegates the conversion to PageDataUtils, the same helper isPageDataBundle asks.
        return PageDataUtils.castToPageDataBundle(this);
    }
}
