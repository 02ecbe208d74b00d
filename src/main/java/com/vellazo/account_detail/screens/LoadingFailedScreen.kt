/*
 * Centers a single fixed error line vertically across the whole screen. The composable takes no
 * parameters, so callers cannot supply a reason or a retry action.
 */
package com.vellazo.account_detail.screens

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

// Screen for when user account details fail to load
@Composable
fun LoadingFailedScreen() {
    // The 32dp horizontal padding keeps the start-aligned error text away from the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        SingleLineError(text = "Oops, something went wrong.")
    }
}

/**
 * showBackground gives the preview a backdrop so the error text stays readable.
 */
@Preview(showBackground = true)
@Composable
private fun LoadingFailedScreenPreview() {
    LoadingFailedScreen()
}
