/*
 * Holds a side menu entry's title and selector, both empty by default.
 */
package com.fenvibex.gba.ui.sidemenu

import androidx.annotation.Keep

@Keep
data class SideMenuModel(val title: String = "", val selector: String = "")
