/*
 * Wraps the caller's screen in a modal navigation drawer anchored on the right. The drawer lays
 * out, from top to bottom, large-icon rows, small-icon rows, a disclaimer, a banner or a tinted
 * fallback image, and a version label. The composition flips layout direction twice, once around
 * the drawer and once back inside both the sheet and the main content. Opening and closing are
 * driven only by the DrawerState the caller passes in. Safe-area insets add to the top gap and to
 * the bottom padding of the version text.
 */
package com.vellazo.core.designsystem.component.megamenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.ResponsibleGamingDisclaimer
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.light_Purple
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide

/**
 * An empty list skips that section, and a null banner falls back to the image. drawerState has no
 * default, so the caller supplies and owns it.
 */
@Composable
fun MegaMenuScreen(
    menuLarge: List<MenuItemLarge> = emptyList(),
    menuSmall: List<MenuItemSmall> = emptyList(),
    banner: @Composable (() -> Unit)? = null,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    drawerState: DrawerState,
    content: @Composable () -> Unit,
) {

    // This is read once, outside the direction providers. Its top value pushes the menu down, and
    // its bottom value keeps the version text clear of the lower inset.
    val safePadding = LocalSafePadding.current

    // RTL so the drawer opens from the right; contents are switched back to LTR
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The drawer takes its side from the RTL direction set above it, and its sheet children
        // inherit that direction until it is reset below.
        ModalNavigationDrawer(
            drawerContent = {
                ModalDrawerSheet(
                    drawerContainerColor = backgroundColor()
                ) {
                    // Without this reset, start padding and Start arrangements inside the sheet
                    // would mirror to the right edge.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

                        // The gap is a fixed 74dp plus the top inset. For example, a 24dp inset
                        // gives a 98dp gap.
                        Spacer(modifier = Modifier.height(74.dp + safePadding.top))

                        Column(
                            Modifier
                                .fillMaxSize()
                                .padding(start = 30.dp),
                            Arrangement.Top,
                            Alignment.Start
                        ) {

                            // add large icon menu rows with custom composables configured for each item
                            if (menuLarge.isNotEmpty()) {
                                MenuRowsLarge(menuLarge, lucraStyleGuide)
                            }

                            // add small icon menu rows with custom composables configured for each item
                            if (menuSmall.isNotEmpty()) {
                                MenuRowsSmall(menuSmall, lucraStyleGuide)
                            }


                            ResponsibleGamingDisclaimer()



                            // Inside the full-height Column, weight(1f) takes all leftover
                            // vertical space. This pushes the banner row and version text to the
                            // bottom of the sheet.
                            Spacer(modifier = Modifier.weight(1f))

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The weighted spacer fills the row's free width, so the banner or
                                // fallback image sits at the row's end edge.
                                Spacer(modifier = Modifier.weight(1f))

                                // When banner is non-null, banner?.invoke() returns Unit, which is
                                // not null, so the elvis branch is skipped. The fallback Image is
                                // drawn only when banner is null.
                                banner?.invoke() ?: Image(
                                    painter = painterResource(LucraIcons.megaMenuIconTransparentPurple),
                                    contentDescription = "lucra logo",
                                    modifier = Modifier
                                        .width(200.dp)
                                        .padding(end = 16.dp, bottom = 8.dp),
                                    colorFilter = ColorFilter.tint(onBackgroundColor(light_Purple))
                                )
                            }

                            // The full width combined with TextAlign.End right-aligns the label.
                            // Its bottom padding is 16dp plus the inset, so a 34dp inset gives
                            // 50dp.
                            Text(
                                text = "SDK Version: 8.0.0",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 0.dp,
                                        top = 16.dp,
                                        end = 16.dp,
                                        bottom = 16.dp + safePadding.bottom
                                    ),
                                color = onBackgroundColor(),
                                textAlign = TextAlign.End,
                                style = h4Font(),
                            )


                        }
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            drawerState = drawerState
        ) {
            // The main content is reset to LTR so that it is not mirrored by the RTL direction
            // used to place the drawer.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                content()
            }
        }
    }
}

@Preview
@Composable
private fun MegaMenuScreenPreview() {
    // The preview starts with DrawerValue.Open, so the menu is visible. Because no banner is
    // passed, it shows the fallback image.
    MegaMenuScreen(
        menuLarge = listOf(
            MenuItemLarge(
                "Title 1",
                icon = LucraIcons.avatarIcon,
                "desc",
                onClick = {}
            ),
            MenuItemLarge(
                "Title 2",
                icon = LucraIcons.editIcon,
                "desc",
                onClick = {}
            ),
            MenuItemLarge(
                "Title 3",
                icon = LucraIcons.creditCardIcon,
                "desc",
                onClick = {}
            )
        ),
        menuSmall = listOf(
            MenuItemSmall("Title 4", onClick = {}),
            MenuItemSmall("Title 5", onClick = {}),
            MenuItemSmall("Title 6", onClick = {}),
        ),
        drawerState = DrawerState(
            initialValue = DrawerValue.Open
        ), content = {})
}
