/*
 * Renders a location picker: a top bar, a header image, a vertically scrolling list of venues and
 * a Select button. The chosen venue is kept in state local to LocationScreen. Tapping a row only
 * records that choice and plays a selection haptic; the button then sends
 * Intention.LocationSelected through onIntent. The list's measured height feeds
 * locationListPadding, so the first and last rows can scroll to the vertical middle, and each
 * row's alpha comes from its distance to the viewport center. applyVerticalGradient draws fades
 * over the list's top and bottom edges.
 */
package com.vellazo.featured_games_flow.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.haptic.SelectionHaptic
import com.vellazo.core.designsystem.haptic.performScrollHaptic
import com.vellazo.core.designsystem.theme.H4Font
import com.vellazo.core.designsystem.theme.LucraBackground
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.core.designsystem.theme.backgroundInverseColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.matchup.TournamentLocation
import kotlin.math.abs

/**
 * Stateless toward its caller apart from onIntent. The back arrow emits
 * ReturnToFeaturedGamesScreen, and the button emits LocationSelected once a venue is chosen.
 */
@Composable
internal fun LocationScreen(
    venues: List<TournamentLocation>,
    onIntent: (Intention) -> Unit,
    locationPickerImage: String?
) {
    val view = LocalView.current
    // Held with remember rather than rememberSaveable, so the selection is lost whenever this
    // composable leaves composition.
    val selectedVenue = remember { mutableStateOf<TournamentLocation?>(null) }

    Column(
        Modifier
            .fillMaxSize()
            .background(backgroundDimColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LucraTopAppBar(
            titleString = "SELECT A LOCATION", customTintColor = onBackgroundColor(),
            onBackClick = {
                onIntent(Intention.ReturnToFeaturedGamesScreen)
            }
        )

        // A null URL shows the placeholder scaled with FillWidth. A URL that fails to load shows
        // the same placeholder through error, but scaled with Fit.
        if (locationPickerImage != null) {
              AsyncImage(
                  model = ImageRequest.Builder(LocalContext.current)
                      .data(locationPickerImage)
                      .crossfade(true)
                      .build(),
                  contentDescription = "Location Background Image",
                  modifier = Modifier
                      .fillMaxWidth()
                      .height(250.dp),
                  error = painterResource(LucraBackground.gameTileBackgroundPlaceholder),
                  contentScale = ContentScale.Fit
              )
        } else {
            Image(
                painter = painterResource(LucraBackground.gameTileBackgroundPlaceholder),
                contentDescription = null,
                modifier = Modifier
                    .height(250.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }

        // weight(1f) gives the list whatever height remains between the header image and the
        // divider and button.
        Box(
            Modifier
                .weight(1f)
                .fillMaxWidth()) {
            Box {
                val listState = rememberLazyListState()
                val density = LocalDensity.current
                // Stays 0 until the first layout pass reports a size, so the first frame uses
                // locationListPadding's fixed 40dp fallback.
                var listHeight by remember { mutableIntStateOf(0) }

                // Keyed on listHeight and density, so the padding is rebuilt when the list is
                // first measured or resized.
                val padding by remember(listHeight, density) {
                    derivedStateOf { locationListPadding(density, listHeight) }
                }

                // Haptic tick whenever the first visible item changes while scrolling
                LaunchedEffect(listState) {
                    // Seeded with the current index, so the flow's first emission, which carries
                    // the same value, produces no haptic.
                    var previousIndex = listState.firstVisibleItemIndex
                    snapshotFlow { listState.firstVisibleItemIndex }
                        .collect { currentIndex ->
                            if (currentIndex != previousIndex) {
                                performScrollHaptic(view)

                                previousIndex = currentIndex
                            }
                        }
                }

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp)
                        .onGloballyPositioned { coordinates ->
                            listHeight = coordinates.size.height
                        },
                    state = listState,
                    contentPadding = padding,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    itemsIndexed(venues) { index, venue ->

                        // Items fade out the further they are from the viewport center
                        val alpha = remember(index) {
                            derivedStateOf {
                                val layoutInfo = listState.layoutInfo
                                val visibleItem = layoutInfo.visibleItemsInfo.find { it.index == index }

                                // Rows that are composed but absent from visibleItemsInfo get a
                                // fixed faint alpha of 0.1.
                                if (visibleItem == null) {
                                    0.1f
                                } else {
                                    val viewportCenter =
                                        (layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset) / 2f

                                    val itemCenter =
                                        visibleItem.offset + (visibleItem.size / 2f)

                                    val distanceFromCenter = abs(itemCenter - viewportCenter)

                                    val maxDistance =
                                        (layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset) / 2f

                                    val normalizedDistance =
                                        (distanceFromCenter / maxDistance).coerceIn(0f, 1f)

                                    // Example: a viewport from 0 to 800 gives a center of 400 and
                                    // a maxDistance of 400. A row at offset 580 with size 40 has
                                    // its center at 600, 200 away, so the normalized distance is
                                    // 0.5 and alpha = 1 - 0.4 = 0.6. A visible row never drops
                                    // below 0.2.
                                    1f - (normalizedDistance * 0.8f)
                                }
                            }
                        }

                        // A null displayName renders as an empty row that can still be tapped.
                        val venueName = venue.displayName ?: ""

                        val venueNameColor = onBackgroundColor().copy(alpha = alpha.value)

                        // Compared by id, so a different instance with the same id still shows as
                        // selected.
                        val isSelected = selectedVenue.value?.id == venue.id
                        val optBackgroundColor = if (isSelected) {
                            // The highlight fades with the row, at one fifth of the row's alpha.
                            backgroundInverseColor().copy(alpha = alpha.value * 0.2f)
                        } else {
                            Color.Transparent
                        }

                        // Only updates the local selection; nothing is sent through onIntent until
                        // the Select button is pressed.
                        val selectVenue = {
                            SelectionHaptic.performSelectionHaptic(view)
                            selectedVenue.value = venue
                        }

                        Text(
                            text = venueName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    optBackgroundColor,
                                    RoundedCornerShape(size = 8.dp)
                                )
                                .clickable(onClick = selectVenue)
                                .padding(vertical = 12.dp),
                            color = venueNameColor,
                            textAlign = TextAlign.Center,
                            style = H4Font()
                        )
                    }
                }
                // Called after the LazyColumn inside the same Box, so both gradient strips are
                // drawn on top of the list.
                applyVerticalGradient()
            }
        }
        LucraHorizontalDivider()

        // The button stays disabled until a row is tapped. The let in onClick also skips the
        // intent if the selection is null.
        val isSelected = selectedVenue.value != null

        PrimaryButton(
            text = "Select",
            onClick = { selectedVenue.value?.let { onIntent(Intention.LocationSelected(it)) } },
            modifier = Modifier.padding(16.dp),
            enabled = isSelected
        )
    }
}

/**
 * Pads the content so the first and last rows can sit near the viewport center. The top padding is
 * half the height minus 24dp, never below 0dp, and the bottom padding is half the height. Example:
 * a 1000px list at density 2.5 is 400dp tall, so 500px becomes 200dp, giving a top of 176dp and a
 * bottom of 200dp. A height of 0 (not yet measured) gives 40dp on both sides.
 */
private fun locationListPadding(
    density: Density,
    listHeight: Int
): PaddingValues {
    return PaddingValues(
        top = if (listHeight > 0) maxOf(
            0.dp,
            density.run { (listHeight / 2).toDp() } - 24.dp
        ) else 40.dp,
        bottom = if (listHeight > 0) density.run {
            (listHeight / 2).toDp()
        } else 40.dp
    )
}

@Composable
private fun BoxScope.applyVerticalGradient(): BoxScope = apply {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        backgroundDimColor(),
                        Color.Transparent
                    )
                )
            )
            .align(Alignment.TopCenter)
    )
    // Mirrors the top strip: transparent at its upper edge and solid backgroundDimColor at the
    // bottom of the list area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        backgroundDimColor()
                    )
                )
            )
            .align(Alignment.BottomCenter)
    )
}

/**
 * Four sample venues with a null image URL, so the preview shows the placeholder branch. onIntent
 * does nothing here.
 */
@Preview(showBackground = true)
@Composable
private fun LocationScreenPreview() {
    // Example venues
    val venues = listOf(
        TournamentLocation("1", "Venue A1", "Venue A1", "CityA", "StateA", false),
        TournamentLocation("2", "Venue A2", "Venue A2", "CityA", "StateA", false),
        TournamentLocation("3", "Venue B1", "Venue B1", "CityB", "StateB", false),
        TournamentLocation("4", "Venue B2", "Venue B2", "CityB", "StateB", false)
    )


    LocationScreen(
        venues = venues,
        onIntent = { },
        locationPickerImage = null
    )
}
