/*
 * Draws the bottom navigation bar with one item per entry in bottomBarItems, in list order,
 * marking the entry equal to selectedItem as selected and reporting taps through onItemSelected.
 * The caller holds the selection and must pass the new item back for the highlight to move.
 */
package com.vellazo.apphost

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.vellazo.core.designsystem.component.LucraNavigationBar
import com.vellazo.core.designsystem.component.LucraNavigationBarItem
import com.vellazo.core.designsystem.icon.Icon

/**
 * Sets which tabs appear and their order.
 */
val bottomBarItems = listOf(
    BottomBarItem.PublicFeed,
    BottomBarItem.Profile,
)

@Composable
fun LucraBottomBar(
    onItemSelected: (item: BottomBarItem) -> Unit,
    selectedItem: BottomBarItem,
) {
    LucraNavigationBar {
        bottomBarItems.forEach {
            // Each item is a data object, so equality matches one tab, which then shows
            // selectedIcon; the others show unselectedIcon, all without a content description.
            val isSelected = selectedItem == it
            // Labels stay on one unwrapped line at 11 sp with visible overflow, so long text draws
            // past the item rather than being cut.
            LucraNavigationBarItem(
                selected = isSelected,
                onClick = {
                    onItemSelected(it)
                },
                icon = {
                    when (val icon = if (isSelected) it.selectedIcon else it.unselectedIcon) {
                        is Icon.ImageVectorIcon -> Icon(imageVector = icon.imageVector, contentDescription = null)
                        is Icon.DrawableResourceIcon -> Icon(painter = painterResource(id = icon.id), contentDescription = null)
                    }
                },
                label = {
                    Text(
                        stringResource(it.iconTextId),
                        fontSize = 11.sp,
                        overflow = TextOverflow.Visible,
                        softWrap = false,
                        maxLines = 1,
                    )
                },
            )
        }
    }
}
