/*
 * Same steps as CardCtaTapHandlerA: a tap saves the CTA action as the post-permission callback
 * before setting the flag that shows the location prompt.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.runtime.MutableState

internal class CardCtaTapHandlerB(
	private val onCardCtaTapped: () -> Unit,
	private val afterLocationPermitted: MutableState<() -> Unit>,
	private val showLocationPermission: MutableState<Boolean>
): () -> Unit {
	override fun invoke() {
		afterLocationPermitted.value = onCardCtaTapped

		showLocationPermission.value = true
	}
}
