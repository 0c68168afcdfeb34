/*
 * Describes a travel destination by area, area code and name, plus a mutable selection flag that
 * starts false. Equality and hashing use all four fields, so toggling isSelected changes both.
 * getExpandedName builds the display label.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import javax.annotation.Nonnull;

import android.text.TextUtils;

import java.util.Objects;

public class PncpayLocation {
    public final String area;
    public final String areaCode;
    public final String name;
    public Boolean isSelected;

    public PncpayLocation(@Nonnull String area, @Nonnull String areaCode, @Nonnull String name) {
        this.area = area;
        this.areaCode = areaCode;
        this.name = name;
        this.isSelected = Boolean.FALSE;
    }

    @Override  // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PncpayLocation pncpayLocation = (PncpayLocation) obj;
        return this.isSelected == pncpayLocation.isSelected && this.area.equals(pncpayLocation.area) && this.areaCode.equals(pncpayLocation.areaCode) && this.name.equals(pncpayLocation.name);
    }

    public String getExpandedName() {
        String prefix;
        StringBuilder sb = new StringBuilder();
        if (!this.area.equalsIgnoreCase("DOMESTIC")) {
            prefix = "";
        } else {
            // The DOMESTIC area in any case gets a "U.S." prefix, with " - " only when a name
            // follows. So name "Ohio" gives "U.S. - Ohio" and an empty name gives "U.S."; other
            // areas show the name alone.
            prefix = "U.S." + (TextUtils.isEmpty(this.name) ? "" : " - ");
        }
        return sb.append(prefix).append(!TextUtils.isEmpty(this.name) ? this.name : "").toString();
    }

    @Override  // java.lang.Object
    public int hashCode() {
        return Objects.hash(new Object[]{this.area, this.areaCode, this.name, this.isSelected});
    }
}
