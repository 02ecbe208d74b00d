/*
 * Fills the screen with one fixed error message, centred vertically and start-aligned. It takes no
 * parameters, so callers can't change the text or offer a retry.
 */
package com.vellazo.profile.components.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import unnamed.SingleLineError

@Composable
fun LoadingFailedScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        SingleLineError(text = "Oops, something went wrong.")
    }
}

@Preview
@Composable
private fun LoadingFailedScreenPreview() {
    LoadingFailedScreen()
}
