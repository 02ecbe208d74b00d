package com.vellazo.achievements.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vellazo.achievements.R
import com.vellazo.achievements.ui.components.SectionHeader

/** Title above the achievements still in progress. */
@Composable
internal fun inProgressHeader() {
    SectionHeader(title = stringResource(R.string.achievements_in_progress))
}

/** Title above the completed achievements. */
@Composable
internal fun completedHeader() {
    SectionHeader(title = stringResource(R.string.achievements_completed))
}

/** Room below the last row so it can scroll clear of the bottom edge. */
@Composable
internal fun bottomSpacer() {
    Spacer(modifier = Modifier.height(24.dp))
}
