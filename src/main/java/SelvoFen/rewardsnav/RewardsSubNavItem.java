package SelvoFen.rewardsnav;

import SelvoFen.menu.SubNavigationBase;

/**
 * Key of the rewards page's sub navigation: the menu items registered under it (help, accounts,
 * cards) are the ones that page shows. Its navigation context is the sub navigation's.
 */
public abstract class RewardsSubNavItem extends SubNavigationBase {
}
