package com.vellazo.featured_games_flow.presentation.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

/** Previews a component on a phone and on a tablet, light and dark. */
@Preview(name = "Phone", showBackground = true, device = "spec:width=411dp,height=891dp")
@Preview(name = "Phone dark", showBackground = true, device = "spec:width=411dp,height=891dp", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Tablet", showBackground = true, device = "spec:width=1280dp,height=800dp,dpi=240")
annotation class DevicePreviews
