/*
 * Defines the fixed set of bottom bar tabs, each carrying icons for its selected and unselected
 * states and a string resource id for its label.
 */
package com.vellazo.apphost

import com.vellazo.core.designsystem.icon.Icon
import com.vellazo.core.designsystem.icon.LucraIcons

sealed class BottomBarItem(
    val selectedIcon: Icon,
    val unselectedIcon: Icon,
    val iconTextId: Int,
) {
    /**
     * Both states use the same drawable, so selection changes no icon here.
     */
    data object PublicFeed : BottomBarItem(
        selectedIcon = Icon.DrawableResourceIcon(LucraIcons.home),
        unselectedIcon = Icon.DrawableResourceIcon(LucraIcons.home),
        iconTextId = R.string.bottom_bar_home,
    )

    data object Profile : BottomBarItem(
        selectedIcon = Icon.DrawableResourceIcon(LucraIcons.profile),
        unselectedIcon = Icon.DrawableResourceIcon(LucraIcons.profile),
        iconTextId = R.string.bottom_bar_profile,
    )
}
