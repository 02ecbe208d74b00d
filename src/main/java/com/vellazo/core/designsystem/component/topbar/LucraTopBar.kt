package com.vellazo.core.designsystem.component.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.glass.lucraChromeBlur
import com.vellazo.core.designsystem.theme.LocalSafePadding

/**
 * Top bar with three slots ‚Äî [navigationIcon], [title], [actions] ‚Äî laid out in a fixed relative
 * placement (center title, leading nav, trailing actions) regardless of which slot a caller leaves
 * empty.
 *
 * The chrome comes from [lucraChromeBlur], and the sizes and spacings come from
 * [LucraTopBarDefaults].
 *
 * This overload renders the slot row at least [minHeight] tall. For arbitrary content use the
 * [content]-lambda overload, which owns only the chrome + insets.
 *
 * @param style [LucraTopBarStyle.FullBleed] (glass + blur + safe-area inset) or
 *   [LucraTopBarStyle.Plain] (content-only, no blur, no inset).
 * @param minHeight Minimum height of the content row.
 * @param contentPadding Slot/content padding around the row.
 * @param navigationIcon Leading slot content (e.g. a back button).
 * @param title Centered slot content.
 * @param subtitle Optional content rendered on a row beneath the title. Null (default) shows only
 *   the nav/title/action row.
 * @param actions Trailing slot content.
 */
@Composable
fun LucraTopBar(
    modifier: Modifier = Modifier,
    style: LucraTopBarStyle = LucraTopBarStyle.FullBleed,
    navigationIcon: @Composable () -> Unit = {},
    title: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    subtitle: (@Composable () -> Unit)? = null,
    minHeight: Dp = LucraTopBarDefaults.minContentHeight,
    contentPadding: PaddingValues = LucraTopBarDefaults.contentPadding(style),
) {
    // The container is a Column, so the slot Box and the optional subtitle stack vertically in
    // that order.
    LucraTopBarContainer(modifier, style) {
        // Locked layout: title absolutely centered; nav anchored leading-center; actions anchored
        // trailing-center. The three slots never reflow against each other.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .defaultMinSize(minHeight = minHeight),
        ) {
            // Box children draw in order, so the title is drawn first and the nav and actions
            // paint over a title wide enough to reach them. Nothing here limits the title's width.
            Box(modifier = Modifier.align(Alignment.Center)) { title() }
            Box(modifier = Modifier.align(Alignment.CenterStart)) { navigationIcon() }
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.spacedBy(LucraTopBarDefaults.actionSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) { actions() }
        }

        // Optional second row below the title row, centered horizontally and inset horizontally
        // to match the content padding.
        if (subtitle != null) {
            // Only the start and end of contentPadding are reused here. Its top and bottom are
            // replaced by subtitleBottomPadding, so the gap between the rows comes only from the
            // title row's bottom padding.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                            end = contentPadding.calculateEndPadding(LayoutDirection.Ltr),
                            bottom = LucraTopBarDefaults.subtitleBottomPadding,
                        ),
                contentAlignment = Alignment.Center,
            ) { subtitle() }
        }
    }
}

/**
 * Content-lambda overload of [LucraTopBar] for bars whose content isn't the standard 3-slot
 * nav/title/actions. The bar provides only the shared glass chrome and safe-area inset; the row
 * content is invoked directly so the caller can lay it out however it needs.
 *
 * Content is arranged horizontally; by default, elements flow from the leading edge with a small
 * [LucraTopBarDefaults.actionSpacing] gap (pass [horizontalArrangement] to override, e.g. a centered
 * group). Equal-width halves can use `Modifier.weight(1f)` inside [content].
 *
 * @param contentPadding Slot/content padding around the row.
 * @param minHeight Minimum height of the content row.
 * @param horizontalArrangement How [content] items are arranged along the row (defaults to a small
 *   spaced gap from the leading edge).
 * @param content The row items, laid out per [horizontalArrangement].
 */
@Composable
fun LucraTopBar(
    modifier: Modifier = Modifier,
    style: LucraTopBarStyle = LucraTopBarStyle.FullBleed,
    minHeight: Dp = LucraTopBarDefaults.minContentHeight,
    contentPadding: PaddingValues = LucraTopBarDefaults.contentPadding(style),
    horizontalArrangement: Arrangement.Horizontal =
        Arrangement.spacedBy(LucraTopBarDefaults.actionSpacing),
    content: @Composable RowScope.() -> Unit,
) {
    LucraTopBarContainer(modifier, style) {
        // fillMaxWidth gives the Row a bounded width, which is what lets Modifier.weight in
        // content split the space. Padding comes before the minimum height, so minHeight measures
        // the content area inside the padding.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .defaultMinSize(minHeight = minHeight),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) { content() }
    }
}

/**
 * The shared chrome: the edge-to-edge container that applies [lucraChromeBlur] and the status-bar
 * safe inset (full-bleed only), via [LucraTopBarDefaults]. Each public overload lays its own row
 * inside this container.
 */
@Composable
private fun LucraTopBarContainer(
    modifier: Modifier,
    style: LucraTopBarStyle,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Plain bars reserve no status-bar inset (content-only); a full-bleed bar reserves the top safe
    // padding.
    val statusBarTop = if (style is LucraTopBarStyle.Plain) 0.dp else LocalSafePadding.current.top
    // Full-bleed chrome (glass fill + safe-area top inset) is scoped to FullBleed; Plain draws no
    // background at all.
    val chromeModifier =
        when (style) {
            // Padding comes after the blur, so the glass also fills the status-bar inset behind it
            // while the row content starts below the inset.
            LucraTopBarStyle.FullBleed ->
                Modifier
                    .lucraChromeBlur(
                        blurRadius = LucraTopBarDefaults.blurRadius,
                        tint = LucraTopBarDefaults.chromeTint(),
                        fallbackTint = LucraTopBarDefaults.chromeFallbackTint(),
                        opaqueFill = LucraTopBarDefaults.chromeOpaqueFill(),
                    ).padding(top = statusBarTop)
            // Plain adds no modifier at all, so it draws no blur, no tint and no inset.
            // statusBarTop is only read by the FullBleed branch.
            LucraTopBarStyle.Plain -> Modifier
        }

    // The caller's modifier goes first, so any padding or size it sets wraps outside the glass and
    // the inset. fillMaxWidth keeps the chrome edge to edge.
    Column(
        modifier = modifier.fillMaxWidth().then(chromeModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}
