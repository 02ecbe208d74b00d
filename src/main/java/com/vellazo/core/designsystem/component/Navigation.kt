package com.vellazo.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable

import com.vellazo.core.designsystem.theme.backgroundColor

/**
 * The app's bottom navigation bar, drawn on the background color. Its items are
 * LucraNavigationBarItem rows in the order the caller lists them.
 */
@Composable
fun LucraNavigationBar(
    content: @Composable RowScope.() -> Unit,
) {
    NavigationBar(
        containerColor = backgroundColor(),
        contentColor = LucraNavigationDefaults.navigationContentColor(),
        content = content,
    )
}

/**
 * One item of LucraNavigationBar. The indicator is transparent, so selection shows only through
 * the icon and label colors from LucraNavigationDefaults.
 */
@Composable
fun RowScope.LucraNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
) {
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = icon,
        label = label,
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = LucraNavigationDefaults.navigationSelectedItemColor(),
            selectedTextColor = LucraNavigationDefaults.navigationSelectedItemColor(),
            indicatorColor = LucraNavigationDefaults.navigationIndicatorColor(),
            unselectedIconColor = LucraNavigationDefaults.navigationContentColor(),
            unselectedTextColor = LucraNavigationDefaults.navigationContentColor(),
        ),
    )
}
