package com.vellazo.core.designsystem.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

/** Previews a whole screen on a phone, light and dark. */
@Preview(name = "Screen", showBackground = true, device = "spec:width=411dp,height=891dp")
@Preview(name = "Screen dark", showBackground = true, device = "spec:width=411dp,height=891dp", uiMode = UI_MODE_NIGHT_YES)
annotation class LucraScreenPreview

/** Previews at the default and the largest accessibility font scales. */
@Preview(name = "Font 1x", fontScale = 1f)
@Preview(name = "Font 2x", fontScale = 2f)
annotation class PreviewBigAccessibility
