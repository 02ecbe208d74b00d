/*
 * Lays out the wallet screen inside a ConstraintLayout as two anchored columns. The first is a
 * balance block centred in the space above a bottom sheet. The second is the sheet, pinned to the
 * bottom edge, which holds the withdrawable row, the menu and the app version. All data comes from
 * WalletUiState and every user action goes to a caller-supplied lambda, so no state is kept here.
 */
package com.vellazo.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.LargeTitleFont
import com.vellazo.core.designsystem.theme.SafePadding
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.wallet.R
import com.vellazo.wallet.WalletUiState

/**
 * Must run inside a ConstraintLayout content lambda, because it relies on createRefs and
 * constrainAs from ConstraintLayoutScope.
 */
@Composable
private fun ConstraintLayoutScope.WalletScreenConstraintLayoutContent(
    state: WalletUiState,
    navigateToDemographicCollection: () -> Unit,
    launchVerificationThenAddFunds: () -> Unit,
    onDepositClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    launchVerificationThenWithdrawFunds: () -> Unit,
    onTransactionHistoryClick: () -> Unit,
    onResponsibleGamingClick: () -> Unit,
    onWalletSupportClick: () -> Unit,
    onLogoutClick: () -> Unit,
    safePadding: SafePadding,
) {
    // Anchors
    val (balanceRef, sheetRef) = createRefs()

    Column(
        modifier = Modifier.constrainAs(balanceRef) {
            // Balance block fills the space above the bottom sheet
            top.linkTo(parent.top)
            // Linking the bottom to the sheet's top ties this block to the sheet's measured
            // height, so a taller sheet shifts the centred balance upward.
            bottom.linkTo(sheetRef.top)
            centerHorizontallyTo(parent)
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.wallet_balance_label),
            style = BodyFont(),
            color = onBackgroundVariantColor(),
        )

        // The dollar sign is prepended literally and balanceFormatted is shown as-is after it, so
        // a value of 12.50 renders as $12.50.
        Text(
            text = "$${state.balanceFormatted}",
            style = LargeTitleFont(),
            color = onSurfaceColor(),
        )

        if (state.showMoneyRelatedComponents) {
            Spacer(Modifier.height(16.dp))

            PrimaryButton(
                text = stringResource(R.string.wallet_deposit),
                onClick = {
                    when {
                        // Order matters: when both flags are true, the demographic step wins and
                        // only that navigation runs; plain deposit runs only when neither flag is
                        // set.
                        state.depositDemographicRequired -> navigateToDemographicCollection()
                        state.depositVerificationRequired -> launchVerificationThenAddFunds()
                        else -> onDepositClick()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 64.dp),
            )
        }
    }

    Column(
        modifier = Modifier.constrainAs(sheetRef) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row receives both the direct and the verification-first withdraw callbacks plus the
        // flag, and decides between them itself; the sheet is shown even when money actions are
        // hidden.
        WalletWithdrawableRow(
            withdrawableAmount = state.withdrawableFormatted,
            onWithdrawClick = onWithdrawClick,
            verificationRequired = state.withdrawVerificationRequired,
            showMoneyActions = state.showMoneyRelatedComponents,
            launchVerificationThenWithdrawFunds = launchVerificationThenWithdrawFunds,
        )

        Spacer(Modifier.height(16.dp))

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = onBackgroundVariantColor().copy(alpha = 0.3f),
        )

        WalletMenuSection(
            onTransactionHistoryClick = onTransactionHistoryClick,
            onResponsibleGamingClick = onResponsibleGamingClick,
            onWalletSupportClick = onWalletSupportClick,
            onLogoutClick = onLogoutClick,
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = state.appVersionFormatted,
            style = CaptionFont(),
            color = onBackgroundVariantColor(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )

        // The bottom inset is added as the last spacer so the version text is not drawn under the
        // system area.
        Spacer(Modifier.height(safePadding.bottom))
    }
}
