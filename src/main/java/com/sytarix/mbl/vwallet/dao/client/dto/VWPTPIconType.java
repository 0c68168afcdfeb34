/*
 * Source-retained annotation whose String constants list the accepted icon style names. SOURCE
 * retention drops it from class files, so it cannot be read by reflection at run time.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VWPTPIconType {

    String DEFAULT_LINK_BLUE = "Default-Link-Blue";
    String AMERICA = "America";
    String BROWN = "Brown";
    String DARK_DENIM = "Dark-Denim";
    String DARK_PINK = "Dark-Pink";
    String DONUT = "Donut";
    String GOLD = "Gold";
    String GREEN = "Green";
    String GREY = "Grey";
    String LEOPARD = "Leopard";
    String LIGHT_BLUE = "Light-Blue";
    String LIGHT_PINK = "Light-Pink";
    String MONEY = "Money";
    String POLKA_DOT = "PolkaDot";
    String PURPLE = "Purple";
    String RAINBOW = "Rainbow";
    String TRAVEL = "Travel";
    String WOOD = "Wood";

}
