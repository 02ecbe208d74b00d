package com.vellazo.core.designsystem.theme

import androidx.compose.ui.unit.dp

/** Space between two text fields on one row. */
val Between_Text_Field_Spacing = 8.dp

/** Space between stacked text fields. */
val Vertical_Text_Field_Spacing = 16.dp
