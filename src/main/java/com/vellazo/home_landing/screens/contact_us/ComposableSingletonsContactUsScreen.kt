package com.vellazo.home_landing.screens.contact_us

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.home_landing.screens.component.ErrorCard

/**
 * A utility object that holds composable lambdas to be used within LazyListScope.
 * These lambdas are created once and reused.
 */
internal object ComposableSingletonsContactUsScreen {
    /**
     * Composable lambda for rendering a loading icon item in a LazyList.
     * This lambda is used to display a loading indicator within the list.
     */
    val loadingIconItemLambda: @Composable LazyItemScope.() -> Unit = {
        LoadingIcon(modifier = Modifier.padding(vertical = 16.dp))
    }

    /**
     * A lambda that represents a composable function for displaying an error card UI.
     * This function is used within a UI layout to render an error message card.
     */
    val errorCardItemLambda: @Composable LazyItemScope.() -> Unit = {
        ErrorCard("Could not fetch sent requests.")
    }
}
