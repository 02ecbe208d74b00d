/*
 * Holds one composable lambda that renders WithdrawFundScreen from fixed literal values and a
 * remembered WithdrawInfo.
 */
package com.vellazo.withdraw_funds_flow.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.vellazo.data.model.Configuration
import com.vellazo.data.model.UserBalance
import com.vellazo.data.model.WithdrawInfo
import com.vellazo.data.model.WithdrawMethod
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsDialogState

/**
 * As an object, its lambda is created once when the object initializes and is reused by every
 * caller.
 */
internal object ComposableSingletonsWithdrawFundsScreenKt {
    // Sample content rendering WithdrawFundScreen with placeholder data and no-op callbacks
    internal val `lambda$-1747801786`: @Composable () -> Unit = @Composable {
        // Destructuring a MutableState yields only its current value, so info is the WithdrawInfo
        // itself; remember keeps that same instance across recompositions.
        val (info) = remember {
            mutableStateOf(WithdrawInfo(20.0))
        }
        // All arguments are positional, so any added or reordered WithdrawFundScreen parameter
        // must be mirrored here in the same order.
        WithdrawFundScreen(
            {},
            info,
            "20",
            {},
            200.0,
            false,
            null,
            {},
            null,
            UserBalance(0.0, 0.0),
            false,
            null,
            Configuration(),
            { _: Context -> },
            {},
            false,
            false,
            "0.25",
            {},
            {},
            {},
            {},
            {},
            WithdrawFundsDialogState.None,
            false,
            false,
            { _: WithdrawMethod -> },
            true,
            {},
            {},
            {},
            { _: AnalyticParts -> }
        )
    }
}
