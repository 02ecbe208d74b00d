/*
 * Open marker type: any class implementing it can fill TopLevelState.screenContentState.
 */
package com.vellazo.demographic_form.state.mvi

interface ScreenContentState
