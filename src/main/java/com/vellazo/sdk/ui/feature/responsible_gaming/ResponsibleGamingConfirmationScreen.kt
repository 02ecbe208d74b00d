/*
 * Two Compose screens for the responsible gaming flow: one asks the user to confirm a chosen
 * self-exclusion span, the other reports an exclusion that is already in place. Neither screen
 * holds state or saves anything. The caller supplies the span, any error text and the exclusion
 * date, and receives back-navigation and confirmation through callbacks. Both screens share the
 * same layout: a themed scaffold with a top bar, a scrollable body given a minimum height, and an
 * icon and text at the top with the action buttons pushed to the bottom.
 */
package com.vellazo.sdk.ui.feature.responsible_gaming

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.common.toMonthDayYear
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.ScrollableMinScreenWrapper
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor

import java.util.Date

import unnamed.SingleLineError

/**
 * Shows the confirmation step before a self-exclusion is saved. Confirming only calls
 * saveTimeSpan, so the caller does the saving and reports a failure by recomposing with a non-null
 * error. The span is nullable. When it is null, the description is built with an empty name.
 */
@Composable
fun ResponsibleGamingConfirmationScreen(
    onBackClicked: () -> Unit,
    saveTimeSpan: () -> Unit,
    error: String? = null,
    responsibleGamingTimeSpan: ResponsibleGamingTimeSpan?
) {
    LucraTheme {
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    titleString = "Responsible Gaming",
                    onBackClick = onBackClicked,
                    style = LucraTopBarStyle.FullBleed
                )
            }
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor()),
                contentAlignment = Alignment.TopStart
            ) {
                // The wrapper passes the height available to its content as it, and that value is
                // used to give the body a minimum height so it fills the screen.
                ScrollableMinScreenWrapper {
                    // The scaffold padding is subtracted here because the outer Column applies
                    // that padding itself. For example, if it is 800.dp with 64.dp top padding and
                    // 0.dp bottom padding, the minimum is 736.dp. The result is clamped at zero so
                    // that padding larger than it cannot produce a negative minimum height.
                    val minContentHeight =
                        (it - paddingValues.calculateTopPadding() - paddingValues.calculateBottomPadding()).coerceAtLeast(
                            0.dp
                        )
                    val spacerSize = 16.dp

                    // The outer column applies the scaffold padding and holds the optional error
                    // row above the centred content.
                    Column(
                        modifier = Modifier.padding(paddingValues),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The handler is read here, during composition, because a CompositionLocal
                        // cannot be read from inside the onClick lambda that later uses it.
                        val uriHandler = LocalUriHandler.current

                        // With a null error, no error row is composed and the content starts
                        // directly under the top padding.
                        error?.let {
                            SingleLineError(
                                modifier = Modifier.padding(top = 10.dp, bottom = 20.dp),
                                text = it
                            )
                        }

                        // The minimum height lets the weighted spacer below take up the leftover
                        // space, which keeps the buttons at the bottom on tall screens. When the
                        // content is taller than the minimum, the column simply grows and the
                        // wrapper scrolls.
                        Column(
                            modifier = Modifier
                                .heightIn(min = minContentHeight)
                                .padding(spacerSize),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Spacer(modifier = Modifier.height(spacerSize))

                            Image(
                                painter = painterResource(LucraIcons.errorIcon),
                                contentDescription = "error button",
                                modifier = Modifier.size(100.dp)
                            )

                            Spacer(modifier = Modifier.height(40.dp))

                            Text(
                                text = "Are you sure?",
                                color = onBackgroundColor(),
                                modifier = Modifier.fillMaxWidth(),
                                style = h2Font(),
                                textAlign = TextAlign.Center,
                            )

                            Spacer(modifier = Modifier.height(32.dp))

                            // A null span gives an empty string here rather than the text null, so
                            // the sentence omits the span name.
                            val spanDescription =
                                responsibleGamingTimeSpan?.displayName ?: ""
                            Text(
                                text = "Self-exclusion set for $spanDescription, we remind you that this means:",
                                color = onBackgroundColor(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 32.dp),
                                style = h6Font(),
                                textAlign = TextAlign.Center,
                            )

                            Spacer(modifier = Modifier.height(spacerSize))

                            // Each of the four fixed points becomes one row with a bullet glyph
                            // and its text. Top alignment keeps the bullet level with the first
                            // line when the text wraps.
                            listOf(
                                "You can open/access the app", "You can’t deposit",
                                "You can’t accept a contest", "You can’t create a contest",
                            ).forEach { keyPoint ->
                                Row(
                                    modifier = Modifier
                                        .padding(horizontal = 40.dp, vertical = 4.dp)
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The bullet is a separate Text, so wrapped lines of the point
                                    // stay indented past the bullet instead of starting under it.
                                    Text(
                                        text = "•",
                                        color = onBackgroundColor(),
                                        style = h5Font(),
                                        modifier = Modifier.padding(end = 6.dp)
                                    )

                                    Text(
                                        text = keyPoint,
                                        color = onBackgroundColor(),
                                        style = h5Font(),
                                    )
                                }
                            }

                            // The weight only has an effect when the column has spare height
                            // beyond its content, which the minimum height set above provides.
                            Spacer(modifier = Modifier.weight(1f))

                            // Tapping confirm passes straight to the caller's callback. The screen
                            // neither disables the button nor waits for a result.
                            LucraTextButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = saveTimeSpan,
                                text = "Confirm Self-exclusion",
                            )

                            Spacer(modifier = Modifier.height(8.dp))

                            // Opens the responsible gaming info page through the platform URI
                            // handler, outside this screen.
                            LucraFlatButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = {
                                    uriHandler.openUri("https://sportsapp.example/pages/responsible-gaming.html")
                                },
                                text = "LEARN MORE ABOUT RESPONSIBLE GAMING",
                                color = onBackgroundColor(),
                            )

                            Spacer(modifier = Modifier.height(spacerSize))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows that an exclusion is already active and until when, with the date formatted by
 * toMonthDayYear. Both the top bar back action and the OK button call onBackClicked.
 */
@Composable
fun ExclusionSetResponsibleGamingScreen(
    onBackClicked: () -> Unit,
    exclusionDate: Date
) {
    LucraTheme {
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    titleString = "Responsible Gaming",
                    onBackClick = onBackClicked,
                    style = LucraTopBarStyle.FullBleed
                )
            }
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor()),
                contentAlignment = Alignment.TopStart
            ) {
                // Unlike the confirmation screen, this one has no error row, so the minimum height
                // is applied directly to a single column.
                ScrollableMinScreenWrapper {
                    val spacerSize = 16.dp

                    // Because heightIn comes before both padding calls, the minimum height of it
                    // includes the scaffold padding and the 16.dp inset. This is why it is not
                    // reduced by the padding here, as it is in the confirmation screen.
                    Column(
                        modifier = Modifier
                            .heightIn(min = it)
                            .padding(paddingValues)
                            .padding(spacerSize),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The handler is read during composition for the same reason as above: the
                        // click lambda cannot read it.
                        val uriHandler = LocalUriHandler.current
                        Spacer(modifier = Modifier.height(spacerSize))

                        // Row 2 - Error Icon
                        Image(
                            painter = painterResource(LucraIcons.errorIcon),
                            contentDescription = "error button",
                            modifier = Modifier.size(100.dp)
                        )

                        Spacer(modifier = Modifier.height(40.dp))

                        // Row 3 - Exclude Text
                        Text(
                            text = "You currently have an exclusion set until ${
                                exclusionDate.toMonthDayYear()
                            }.",
                            color = onBackgroundColor(),
                            modifier = Modifier.fillMaxWidth(),
                            style = h2Font(),
                            textAlign = TextAlign.Center,
                        )

                        // The spacer takes the spare height so that the OK and learn-more buttons
                        // sit at the bottom of a screen-height column.
                        Spacer(Modifier.weight(1F))

                        // OK reuses the back callback, so dismissing this screen behaves the same
                        // as the top bar back action.
                        LucraTextButton(
                            onClick = onBackClicked,
                            text = "OK",
                            modifier = Modifier.fillMaxWidth()
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        // Same external info link as on the confirmation screen, opened through
                        // the URI handler read above.
                        LucraFlatButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                uriHandler.openUri("https://sportsapp.example/pages/responsible-gaming.html")
                            },
                            text = "LEARN MORE ABOUT RESPONSIBLE GAMING",
                            color = onBackgroundColor(),
                        )

                        Spacer(modifier = Modifier.height(spacerSize))
                    }
                }
            }
        }
    }

}
