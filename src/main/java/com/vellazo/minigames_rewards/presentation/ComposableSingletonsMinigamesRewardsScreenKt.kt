/*
 * Holds a composable lambda that draws the "REWARDS" heading through LucraTopBarDefaults.Title; it
 * is built once as a property of this object.
 */
package com.vellazo.minigames_rewards.presentation

import androidx.compose.runtime.Composable
import com.vellazo.core.designsystem.component.topbar.LucraTopBarDefaults

@Suppress("ClassName", "TopLevelPropertyNaming", "ObjectPropertyName", "ObjectPropertyNaming", "MatchingDeclarationName", "DEPRECATION")
internal object ComposableSingletonsMinigamesRewardsScreenKt {
	internal val lambda: @Composable (() -> Unit) = @Composable {
		LucraTopBarDefaults.Title("REWARDS")
	}
}
