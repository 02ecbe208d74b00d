/*
 * Turns the result of requesting a deposit page into UI changes. A success needs both a non-blank
 * url and a non-blank transaction id. If either is missing, it shows an unavailability error and
 * hides the bottom sheet. Otherwise it loads the sheet with the url and starts watching that
 * transaction. A failure shows the error's message in a dialog.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.model.NuveiUrlResponse
import com.vellazo.nuvei.NuveiBottomSheetState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class DepositFundsViaNuveiCollector<T>(
    private val viewModel: AddFundsViewModel
) : FlowCollector<Async<NuveiUrlResponse?>> {

    override suspend fun emit(value: Async<NuveiUrlResponse?>) {
        when (value) {
            is Success -> {
                val dto: NuveiUrlResponse? = value()
                val url = dto?.url
                val transactionId = dto?.id
                // Both values come through safe calls, so a null response also fails this check. A
                // response with a url but an empty id still takes the error path.
                if (url.isNullOrBlank() || transactionId.isNullOrBlank()) {
                    viewModel.updateDialogState(
                        AddFundsDialog.ErrorDialog(
                            "Depositing funds is unavailable at this time. Please try again later."
                        )
                    )
                    viewModel._nuveiBottomSheetState.value =
                        NuveiBottomSheetState.Hidden
                } else {
                    viewModel._nuveiBottomSheetState.value =
                        NuveiBottomSheetState.Loaded(url)
                    viewModel.nuveiTransactionSubscription(
                        id = transactionId
                    )
                }
            }
            is Fail -> {
                // This path leaves the bottom sheet state as it was, unlike the blank-response
                // path.
                viewModel.updateDialogState(AddFundsDialog.ErrorDialog(value.error.message))
            }
            else -> Unit
        }
    }
}
