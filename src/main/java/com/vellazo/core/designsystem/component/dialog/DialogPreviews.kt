package com.vellazo.core.designsystem.component.dialog

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

/** Previews a dialog in the light and the dark theme. */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
annotation class PreviewThemes

/** Previews a dialog as it sits in a drawer: the phone's full height, light and dark. */
@Preview(name = "Drawer", showBackground = true, heightDp = 800)
@Preview(name = "Drawer dark", showBackground = true, heightDp = 800, uiMode = UI_MODE_NIGHT_YES)
annotation class ThemeDrawerPreviews

/** Previews a dialog on a phone and on a tablet, as the hybrid host shows it. */
@Preview(name = "Phone", showBackground = true, device = "spec:width=411dp,height=891dp")
@Preview(name = "Tablet", showBackground = true, device = "spec:width=1280dp,height=800dp,dpi=240")
annotation class PreviewLucraHybrid
