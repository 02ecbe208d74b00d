/*
 * Draws a pill-shaped tournament search row and turns raw typing into debounced search commits.
 * Each keystroke updates saveable local text and goes straight to onSearchTextChange. A
 * LaunchedEffect keyed on that text commits it only after 300 ms without a further change, while
 * the keyboard's search action commits at once. A second effect, keyed on searchResetVersion, lets
 * the caller push initialSearchText back into the field. The trailing filter button is drawn by a
 * private composable, and three previews show the empty, typed and filtered states.
 */
package com.vellazo.featured_games_flow.presentation.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.bold
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceBorderColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceDimColor

import kotlinx.coroutines.delay

/**
 * Each new keystroke cancels the pending wait. For example, typing "c", "u", "p" at 0, 100 and 200
 * ms commits "cup" once, at about 500 ms.
 */
private const val SEARCH_DEBOUNCE_MS = 300L

/**
 * The tournament search bar: leading search icon (non-interactive), a pass-through
 * text field that reports every keystroke via [onSearchTextChange] and commits a
 * *debounced* text via [onSearchCommitted], a clear-text glyph, and the trailing
 * filter icon that carries the active-filter count.
 *
 * The bar owns its own pass-through text state (seeded from [initialSearchText] and
 * kept responsive); the debounce lives here. The clear-text glyph immediately resets
 * the local text and calls [onClearText]; the emptied text is then committed through
 * the debounce.
 *
 * When [searchResetVersion] is positive and changes, the bar resets this local field
 * to [initialSearchText] if it differs.
 *
 * The trailing [FilterIconWithCount] shows the filter icon plus a `primary`-colored
 * bold count when [activeFilterCount] > 0; the icon is tinted onSurfaceVariant otherwise.
 */
@Composable
fun TournamentSearchBar(
    initialSearchText: String,
    activeFilterCount: Int,
    onSearchTextChange: (String) -> Unit,
    onSearchCommitted: (String) -> Unit,
    onClearText: () -> Unit,
    onFilterClick: () -> Unit,
    modifier: Modifier = Modifier,
    searchResetVersion: Int = 0,
    placeholder: String = "Search for tournaments",
) {
    // Pass-through local state; the committed text is reported via a debounce.
    var searchText by rememberSaveable { mutableStateOf(initialSearchText) }
    // This can be null when no software keyboard controller is available, which is why the search
    // action calls hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keying on searchText cancels the running coroutine whenever the text changes, so only a
    // value left alone for the full delay is committed. The effect also runs on first composition,
    // so the initial text, even if empty, is committed after 300 ms. A keyboard search inside the
    // window is followed by a second commit of the same text.
    LaunchedEffect(searchText) {
        delay(SEARCH_DEBOUNCE_MS)
        onSearchCommitted(searchText)
    }

    // Because rememberSaveable ignores later changes to initialSearchText, this effect is the only
    // path that syncs them in. It also runs on first composition, but the > 0 guard means version
    // 0 never resets. Example: the version goes from 1 to 2 while the field holds "cup" and
    // initialSearchText is "". The field becomes "", onSearchTextChange is not called, and the
    // debounce then commits "".
    LaunchedEffect(searchResetVersion) {
        if (searchResetVersion > 0 && searchText != initialSearchText) {
            searchText = initialSearchText
        }
    }

    // A 50 percent corner radius gives fully round ends at any height. Clip and border share this
    // shape so the outline matches the clipped fill.
    val pillShape = RoundedCornerShape(percent = 50)

    // Modifier order matters here. Clipping before background rounds the fill, and padding comes
    // last so it insets the content inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .clip(shape = pillShape)
            .background(color = surfaceDimColor())
            .border(width = 1.dp, color = onSurfaceBorderColor(), shape = pillShape)
            .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null description because it is decorative; the text field's semantics
        // carry the label.
        Icon(
            painter = painterResource(LucraIcons.search),
            contentDescription = null,
            tint = onSurfaceVariantColor(),
        )

        Spacer(modifier = Modifier.width(12.dp))

        // The weight makes the text area take whatever width the icons leave, so long text shrinks
        // this box rather than pushing the trailing icons out.
        Box(modifier = Modifier.weight(1f)) {
            // The placeholder sits in the same Box beneath the field and shows only while the text
            // is empty. The field is drawn after it, so the cursor appears over the placeholder.
            if (searchText.isEmpty()) {
                Text(
                    text = placeholder,
                    color = onBackgroundVariantColor(),
                    style = BodySmallFont(),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            // The local state is set before the callback runs, so the field stays responsive
            // whatever the caller does with the text.
            BasicTextField(
                value = searchText,
                onValueChange = { updatedText ->
                    searchText = updatedText
                    onSearchTextChange(updatedText)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) { contentDescription = placeholder },
                textStyle = BodySmallFont().copy(color = onSurfaceVariantColor()),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        keyboardController?.hide()
                        onSearchCommitted(searchText)
                    }
                ),
                singleLine = true,
                cursorBrush = SolidColor(primaryColor()),
            )
        }

        // The clear glyph and its spacing are composed only while there is text, so they vanish as
        // soon as the glyph is tapped.
        if (searchText.isNotEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))
            // Because this is remembered inside the conditional, the interaction source is
            // discarded when the glyph leaves composition and recreated when it returns.
            val clearInteractionSource = remember { MutableInteractionSource() }
            Icon(
                painter = painterResource(LucraIcons.closeIcon),
                contentDescription = "Clear search text",
                modifier = Modifier
                    .clickable(
                        interactionSource = clearInteractionSource,
                        indication = null,
                    ) {
                        // Only the local text is cleared here. onSearchTextChange is not called
                        // for the clear, and the empty text reaches onSearchCommitted through the
                        // debounce about 300 ms later.
                        searchText = ""
                        onClearText()
                    }
                    .padding(horizontal = 4.dp, vertical = 12.dp),
                tint = onSurfaceVariantColor(),
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        FilterIconWithCount(activeFilterCount = activeFilterCount, onClick = onFilterClick)
    }
}

/**
 * The trailing filter button — the filter icon plus, when [activeFilterCount] > 0,
 * a `primary`-colored bold count to the right of the icon. The whole row is one
 * click target; the icon tint reflects whether any filter is active (primary when
 * so, onSurfaceVariant otherwise).
 */
@Composable
private fun FilterIconWithCount(
    activeFilterCount: Int,
    onClick: () -> Unit,
) {
    // Passing this source with a null indication makes the whole row clickable without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(LucraIcons.filterIcon),
            contentDescription = "Open filters",
            tint = if (activeFilterCount > 0) primaryColor() else onSurfaceVariantColor(),
        )
        // Zero or negative counts show the icon alone in the neutral tint; only a positive count
        // adds the number.
        if (activeFilterCount > 0) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = activeFilterCount.toString(),
                color = primaryColor(),
                style = bold(BodySmallFont()),
            )
        }
    }
}

/**
 * This preview shows the empty field, with the placeholder visible, no clear glyph and a neutral
 * filter icon.
 */
@Preview
@Composable
private fun TournamentSearchBarDefaultPreview() {
    LucraTheme {
        TournamentSearchBar(
            modifier = Modifier.padding(16.dp),
            initialSearchText = "",
            activeFilterCount = 0,
            onSearchTextChange = {},
            onSearchCommitted = {},
            onClearText = {},
            onFilterClick = {},
        )
    }
}

/**
 * Seeding the text hides the placeholder and shows the clear glyph.
 */
@Preview
@Composable
private fun TournamentSearchBarTypingPreview() {
    LucraTheme {
        TournamentSearchBar(
            modifier = Modifier.padding(16.dp),
            initialSearchText = "Halloween Cup",
            activeFilterCount = 0,
            onSearchTextChange = {},
            onSearchCommitted = {},
            onClearText = {},
            onFilterClick = {},
        )
    }
}

/**
 * A count of 2 tints the filter icon and prints the number beside it.
 */
@Preview
@Composable
private fun TournamentSearchBarFilterActivePreview() {
    LucraTheme {
        TournamentSearchBar(
            modifier = Modifier.padding(16.dp),
            initialSearchText = "",
            activeFilterCount = 2,
            onSearchTextChange = {},
            onSearchCommitted = {},
            onClearText = {},
            onFilterClick = {},
        )
    }
}
