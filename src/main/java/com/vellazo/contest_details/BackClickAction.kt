/*
 * Adapts a back-navigation callback into a no-argument action that reads the view model's back
 * strategy on each click.
 */
package com.vellazo.contest_details

import com.vellazo.NavigationBackStrategy

internal class BackClickAction(
    private val onBackClick: (backStrategy: NavigationBackStrategy) -> Unit,
    private val viewModel: TopLevelContestDetailsViewModel
) : () -> Unit {
    override fun invoke() = onBackClick.invoke(viewModel.navigationBackStrategy)
}
