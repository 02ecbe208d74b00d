/*
 * Renders the home landing screen as one stateless composable: a header row, a pager of
 * recommended matchups, a search field with a filter button, a sort control, and a status area for
 * the public feed. Every value arrives as a parameter and every user action leaves through a
 * callback. The caller therefore owns the search text, the filter, the sort label and the feed
 * flags, and must recompose with new values for anything on screen to change. The status area
 * appears only when no public matchup is available: it shows a spinner while refreshing and a
 * coming-soon message otherwise.
 */
package com.vellazo.home_landing.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.vellazo.BannerItem
import com.vellazo.LucraUser
import com.vellazo.RecommendedMatchup
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.button.LucraButtonDefaults
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.contests.MatchupsComingSoon
import com.vellazo.core.designsystem.component.contests.RecommendedMatchupPager
import com.vellazo.core.designsystem.component.text.LucraTextField
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.white
import com.vellazo.home_landing.screens.home.sdk_screen.SDKHeaderRow
import com.vellazo.sports_contests.PlayerFilter

/**
 * Three parameters have defaults: hasActiveContests is false, onCreateRecommended does nothing,
 * and lucraStyleGuide comes from provideStyleGuide() during composition.
 */
@Composable
fun MainHomeView(
    updateSearchText: (String) -> Unit,
    searchText: String,
    playerFilter: PlayerFilter?,
    selectedSortItem: String,
    hasActiveContests: Boolean = false,
    currentUser: LucraUser?,
    bannerItems: List<BannerItem>,
    onSortClicked: () -> Unit,
    onFilterClicked: () -> Unit,
    clearFilters: () -> Unit,
    navigateToUserInfo: () -> Unit,
    onBackClicked: () -> Unit,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide(),
    onProfile: () -> Unit,
    notificationCount: Int,
    refreshingFeed: Boolean,
    publicMatchupAvailable: Boolean,
    showMoney: Boolean,
    onCreateRecommended: (RecommendedMatchup) -> Unit = {},
) {
    Column(
        Modifier
            .background(backgroundColor())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The arguments are passed by position, so their order must match the parameter order of
        // SDKHeaderRow.
        SDKHeaderRow(currentUser, onBackClicked, notificationCount, hasActiveContests, lucraStyleGuide, navigateToUserInfo, showMoney)
        // The third argument wraps onProfile in a new lambda rather than passing the reference
        // itself.
        RecommendedMatchupPager(
            bannerItems,
            onCreateRecommended,
            { onProfile() }
        )
        Spacer(modifier = Modifier.height(16.dp))
        //search + filter
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field is controlled, because it always shows searchText and only reports edits
            // through updateSearchText. It weighs 4 against the button's 2, so it takes two thirds
            // of the row's free width. For example, a 360dp row minus 32dp padding and the 8dp
            // spacer leaves 320dp, split into about 213dp for the field and 107dp for the button.
            // Focus changes are ignored.
            LucraTextField(
                modifier = Modifier
                    .weight(4f)
                    .fillMaxHeight(),
                value = searchText,
                hint = "Search Public Feed",
                enabled = true,
                onFocusChanged = {},
                onValueChange = { value -> updateSearchText(value) },
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The label and the action both depend on playerFilter. When it is non-null, the
            // button reads "Clear" and calls clearFilters. When it is null, the button reads
            // "Filters" and calls onFilterClicked.
            LucraTextButton(
                modifier = Modifier
                    .weight(2f),
                text = if (playerFilter != null) "Clear" else "Filters",
                leftIcon = painterResource(id = LucraIcons.filterIcon),
                leftIconAlignment = Alignment.CenterEnd,
                colors = LucraButtonDefaults.textButtonColors(
                    containerColor = secondaryColor(),
                    contentColor = onSecondaryColor()
                ),
                textAlignment = Alignment.CenterStart,
                textDecoration = TextDecoration.None,
                onClick = { playerFilter?.let { clearFilters() } ?: run { onFilterClicked() } }
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // upcoming feed header
        //sort
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight of 1 on the title pushes the sort control to the far end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = "Public Matchup Feed",
                style = h4Font(),
                color = onBackgroundColor(white)
            )
            // The whole label-plus-chevron group is the tap target for sorting. It shows
            // selectedSortItem exactly as passed in.
            Row(
                Modifier.clickable { onSortClicked() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = selectedSortItem,
                    style = LucraFont.h14.textStyle(lucraStyleGuide),
                    color = onBackgroundColor(white)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The chevron has a null content description, so accessibility services rely on
                // the sort label text beside it.
                Icon(
                    modifier = Modifier
                        .size(10.dp),
                    painter = painterResource(id = LucraIcons.carrotDown),
                    contentDescription = null
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))


        //show data

        if (!publicMatchupAvailable) {
            // When publicMatchupAvailable is true, this composable adds nothing below the last
            // spacer. A refresh in progress takes priority over the coming-soon message.
            if (refreshingFeed) {
                LoadingIcon()
            } else {
            // The 32dp padding on every side insets the message from the screen edges.
            MatchupsComingSoon(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(32.dp),
                callToActionMessage = "Continue exploring the app"
            )
            }
        }
    }
}
