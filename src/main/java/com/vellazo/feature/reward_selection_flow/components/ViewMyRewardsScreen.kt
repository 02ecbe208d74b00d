/*
 * Renders an empty "My Rewards" screen inside a full-size padded box: a title pinned to the top, a
 * centered message with a contest-creation button group, and a dismiss button pinned to the
 * bottom. The three navigation callbacks pass straight through to that button group, and the
 * dismiss callback goes to the bottom button.
 */
package com.vellazo.feature.reward_selection_flow.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.base_contest_list_components.floatingactionbutton.FloatingActionButtonComponent
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide

/**
 * onDismiss defaults to an empty lambda, so the DISMISS button does nothing unless the caller
 * supplies a handler; the navigation callbacks have no defaults and must be passed.
 */
@Composable
fun ViewMyRewardsScreen(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    navigateToCreateSportsContest: () -> Unit,
    navigateToGYPContest: () -> Unit,
    navigateToSignIn: () -> Unit,
    ) {
    // Every child sets its own align, so contentAlignment only affects children added later
    // without one.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor())
            .padding(
                start = 16.dp,
                top = 32.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.TopCenter),
            text = "My Rewards",
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = H3Font()
        )
        // The column sizes to its content and is centered in the padded box; Arrangement.Top only
        // stacks its children from the column's own top.
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // Runs as part of the column's composition, before the message text is emitted.
            provideStyleGuide()
            Text(
                modifier = Modifier,
                text = "You don't have any rewards available. Create a\nmatchup and win some!",
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = H6Font()
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The callbacks are forwarded unchanged; which one fires is decided inside
            // FloatingActionButtonComponent.
            FloatingActionButtonComponent(
                navigateToCreateSportsContest = navigateToCreateSportsContest,
                navigateToGYPContest = navigateToGYPContest,
                navigateToSignIn = navigateToSignIn
            )

        }
        LucraFlatButton(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            text = "DISMISS",
            color = onBackgroundColor(),
            onClick = onDismiss
        )

    }
}
