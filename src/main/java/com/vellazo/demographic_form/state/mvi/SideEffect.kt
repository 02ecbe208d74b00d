/*
 * One-shot outputs kept apart from state; NavigateBack is the only case.
 */
package com.vellazo.demographic_form.state.mvi

sealed interface SideEffect {

    data object NavigateBack : SideEffect

}
