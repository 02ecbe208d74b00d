package com.vellazo.home_landing.screens.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import kotlinx.coroutines.launch

/**
 * Tab titles in pager order: the request form on page 0, the sent requests on page 1.
 */
private val SupportTabs = listOf("Submit Request", "Sent Requests")

/**
 * Tabs above the contact-us pager. The selected tab follows the pager's current page, and tapping a
 * tab scrolls the pager to it.
 */
@Composable
fun SupportScreenTabRow(pagerState: PagerState) {
    val scope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        containerColor = backgroundColor(),
        contentColor = onBackgroundColor(),
    ) {
        SupportTabs.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(text = title, style = h6Font()) },
            )
        }
    }
}
