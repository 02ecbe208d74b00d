/*
 * Shows a scrolling legal links page inside the app theme: a full-bleed top bar with a back
 * action, above a section title and three list items. Each item opens a fixed web page through the
 * platform URI handler. LegalRoute is the entry point the navigation graph calls, and LegalScreen
 * holds the layout.
 */
package com.vellazo.home_landing.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.feature.home_landing.R

/**
 * Internal entry point used by the navigation graph; it adds nothing beyond passing the back
 * callback through.
 */
@Composable
internal fun LegalRoute(
    onBackClick: () -> Unit
) {
    LegalScreen(onBackClick = onBackClick)
}

@Composable
fun LegalScreen(onBackClick: () -> Unit) {
    LucraTheme {
        // Read once here and captured by all three click lambdas below.
        val uriHandler = LocalUriHandler.current
        // Because padding comes after verticalScroll, the scaffold's inner padding applies inside
        // the scrolled content and scrolls with the items. The background still covers the full
        // area.
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    titleRes = R.string.legal_title,
                    onBackClick = onBackClick,
                    style = LucraTopBarStyle.FullBleed
                )
            },
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(backgroundColor())
                        .verticalScroll(rememberScrollState())
                        .padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SettingSectionTitle(
                        text = "Legal Links"
                    )
                    // Keyed on uriHandler, so the same lambda instance survives recompositions and
                    // a new one is built only when the handler changes.
                    SettingListItem(
                        text = "Terms of Service",
                        onClick = remember(uriHandler) {
                            {
                                uriHandler.openUri("https://sportsapp.example/pages/terms-of-service.html")
                            }
                        }
                    )
                    // Same remembered-lambda pattern as above; only the address differs.
                    SettingListItem(
                        text = "Privacy Policy",
                        onClick = remember(uriHandler) {
                            {
                                uriHandler.openUri("https://sportsapp.example/pages/privacy-policy.html")
                            }
                        }
                    )
                    SettingListItem(
                        text = "Responsible Gaming",
                        onClick = remember(uriHandler) {
                            {
                                uriHandler.openUri("https://sportsapp.example/pages/responsible-gaming.html")
                            }
                        }
                    )
                }
            }
        )
    }
}
