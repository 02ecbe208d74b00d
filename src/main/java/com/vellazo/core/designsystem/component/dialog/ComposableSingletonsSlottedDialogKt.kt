/*
 * Holds one shared composable lambda whose body is empty, so invoking it draws nothing.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.runtime.Composable

/**
 * @suppress
 */
object ComposableSingletonsSlottedDialogKt {

    @Suppress("detekt.ClassName")
    internal val lambda_1201379730: @Composable () -> Unit = {}
}
