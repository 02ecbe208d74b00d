/*
 * Holds one shared composable lambda that draws the powered-by banner at 200 dp wide, padded 30 dp
 * at its end and bottom.
 */
package com.vellazo.sdk.ui.feature.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.PoweredByLucraBanner

internal object SdkProfileScreenSingletons {
  val lambda: @Composable () -> Unit = {
    PoweredByLucraBanner(Modifier.width(200.dp).padding(end = 30.dp, bottom = 30.dp))
  }
}
