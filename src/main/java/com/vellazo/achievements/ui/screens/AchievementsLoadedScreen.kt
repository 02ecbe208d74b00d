/*
 * Renders achievements as one scrolling list with up to two sections, in-progress and then
 * completed. Each section appears only when its list is non-empty and starts with its own keyed
 * header item. Every row is an AchievementRow built from the same UserAchievement display fields.
 * The two sections differ in the boolean flag they pass and in which callbacks fill the two
 * trailing lambda slots. A keyed spacer item always ends the list, so with both lists empty it
 * still holds that one item.
 */
package com.vellazo.achievements.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.UserAchievement
import com.vellazo.achievements.ui.components.AchievementRow
import com.vellazo.core.designsystem.component.topbar.plusInset

@Composable
public fun AchievementsLoadedScreen(
    inProgressAchievements: List<UserAchievement>,
    completedAchievements: List<UserAchievement>,
    onClaimClick: (UserAchievement) -> Unit,
    onCompletedRowClick: (UserAchievement) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = contentPadding.plusInset(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // An empty list drops its header too, so a section title never appears without rows under
        // it.
        if (inProgressAchievements.isNotEmpty()) {
            item(key = "header_in_progress") {
                inProgressHeader()
            }
            // Keys come from each achievement id, and Compose needs keys to be unique within one
            // lazy list, so an id shared by both lists, or equal to a header or spacer key, fails
            // at runtime.
            items(
                items = inProgressAchievements,
                key = { it.id },
            ) { achievement ->
                AchievementRow(
                    achievement.displayTitle,
                    achievement.displaySubtitle,
                    achievement.displayIconUrl,
                    achievement.currentProgress,
                    true,
                    achievement.isClaimed,
                    achievement.isClaimable,
                    { onClaimClick(achievement) },
                    // The claim action is only offered while the achievement can be claimed
                    if (achievement.isClaimable) {
                        { onClaimClick(achievement) }
                    } else {
                        null
                    },
                )
            }
        }

        if (completedAchievements.isNotEmpty()) {
            item(key = "header_completed") {
                completedHeader()
            }
            // Unlike in-progress rows, the earlier action slot is a no-op here, and the last slot
            // always calls onCompletedRowClick whatever isClaimable holds.
            items(
                items = completedAchievements,
                key = { it.id },
            ) { achievement ->
                AchievementRow(
                    achievement.displayTitle,
                    achievement.displaySubtitle,
                    achievement.displayIconUrl,
                    achievement.currentProgress,
                    false,
                    achievement.isClaimed,
                    achievement.isClaimable,
                    {},
                    { onCompletedRowClick(achievement) },
                )
            }
        }

        item(key = "bottom_spacer") {
            bottomSpacer()
        }
    }
}
