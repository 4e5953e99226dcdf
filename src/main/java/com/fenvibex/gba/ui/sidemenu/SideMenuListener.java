/*
 * Receives side-menu clicks: a newly picked title, or a repeat tap.
 */
package com.fenvibex.gba.ui.sidemenu;

public interface SideMenuListener {
    void onMenuItemSelected(String title);
    void onMenuItemReselected();
}
