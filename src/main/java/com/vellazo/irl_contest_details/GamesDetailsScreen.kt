/*
 * Keeps a reusable composable lambda that draws the three-dots more-info icon.
 */
package com.vellazo.irl_contest_details

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white

/**
 * As a stored value, it can be passed to any slot that takes a composable with no arguments.
 */
private val moreInfoIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = LucraIcons.moreThreeDots),
        contentDescription = "More info",
        tint = onBackgroundColor(white),
    )
}
