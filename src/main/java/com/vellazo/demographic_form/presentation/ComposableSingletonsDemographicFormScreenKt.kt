/*
 * Keeps composable lambdas as single stored instances, each handed out by an accessor: a loading
 * dialog body scoped to animated visibility, and two form-screen previews, one from a default
 * state and one from an enter-information state.
 */
package com.vellazo.demographic_form.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.demographic_form.state.mvi.EnterInformationScreenState
import com.vellazo.demographic_form.state.mvi.TopLevelState

internal object ComposableSingletonsDemographicFormScreenKt {
  /**
   * Held in a val, so every accessor call returns the same lambda instance instead of building a
   * new one.
   */
  private val loadingDialogContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingDialog(
        text = "Updating Information")
  }

  internal fun loadingDialogContent(): @Composable AnimatedVisibilityScope.() -> Unit = loadingDialogContent

  private val defaultStatePreview: @Composable () -> Unit = {
    DemographicFormScreen(
        topLevelState = TopLevelState(),
        onIntent = {})
  }

  internal fun defaultStatePreview(): @Composable () -> Unit = defaultStatePreview

  private val enterInformationPreview: @Composable () -> Unit = {
    DemographicFormScreen(
        topLevelState = TopLevelState(
            pageDetail = "I confirm that I am 13 years of age or older. I understand that if I cannot verify my age when I redeem a reward, any earned rewards will be forfeited.",
            screenContentState = EnterInformationScreenState.EnterInformation()),
            onIntent = {})
  }

  internal fun enterInformationPreview(): @Composable () -> Unit = enterInformationPreview
}
