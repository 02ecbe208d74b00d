/*
 * Draws a wallet screen in Jetpack Compose from a WalletUiState and sends every user action out
 * through lambdas. WalletRoute gets a WalletViewModel, collects its state through Orbit and hands
 * it to the stateless WalletScreen, wiring the logout item to the view model's sign-out.
 * WalletScreen lays out a balance section above a bottom-anchored menu section in a
 * ConstraintLayout. Deposit and withdraw clicks are routed by flags in the state: deposit goes to
 * demographic collection or verification first, withdraw only to verification, and the plain
 * callback runs only when no such flag is set.
 */
package com.vellazo.wallet.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.LargeTitleFont
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.wallet.R
import com.vellazo.wallet.WalletSideEffect
import com.vellazo.wallet.WalletUiState
import com.vellazo.wallet.WalletViewModel

/**
 * Stateful entry point for the wallet. The default viewModel argument builds its factory from
 * LocalSdkDependencies.current, so the view model is tied to the nearest ViewModelStoreOwner; a
 * caller or test can pass its own instance instead.
 */
@Composable
fun WalletRoute(
    onBackClick: () -> Unit,
    onDepositClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onTransactionHistoryClick: () -> Unit,
    onResponsibleGamingClick: () -> Unit,
    onWalletSupportClick: () -> Unit,
    launchSignIn: () -> Unit,
    exitSdK: () -> Unit,
    modifier: Modifier = Modifier,
    navigateToDemographicCollection: () -> Unit = {},
    launchVerificationThenAddFunds: (VerificationProcedure) -> Unit = {},
    launchVerificationThenWithdrawFunds: (VerificationProcedure) -> Unit = {},
    viewModel: WalletViewModel = viewModel(
        factory = WalletViewModel.Factory(LocalSdkDependencies.current)
    )
) {
    // Turns the view model's state stream into Compose state, so each new WalletUiState recomposes
    // WalletScreen with fresh values.
    val state by viewModel.collectAsState()
    // Read during composition because the logout lambda runs later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // Side effects are collected only while this route stays in composition.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            WalletSideEffect.SignOutSuccess, WalletSideEffect.SignOutFailure -> {
            }
        }
    }

    // The verification lambdas are narrowed from (VerificationProcedure) -> Unit to () -> Unit by
    // always passing FullKYCVerification, so the screen itself cannot choose another procedure.
    WalletScreen(
        state = state,
        onBackClick = onBackClick,
        onDepositClick = onDepositClick,
        onWithdrawClick = onWithdrawClick,
        onTransactionHistoryClick = onTransactionHistoryClick,
        onResponsibleGamingClick = onResponsibleGamingClick,
        onWalletSupportClick = onWalletSupportClick,
        onLogoutClick = { viewModel.signOut(context) },
        modifier = modifier,
        navigateToDemographicCollection = navigateToDemographicCollection,
        launchVerificationThenAddFunds = {
            launchVerificationThenAddFunds(VerificationProcedure.FullKYCVerification)
        },
        launchVerificationThenWithdrawFunds = {
            launchVerificationThenWithdrawFunds(VerificationProcedure.FullKYCVerification)
        }
    )
}

/**
 * Stateless: everything it shows comes from state and everything it does goes through the
 * callbacks, so it can be rendered with a hand-built WalletUiState.
 */
@Composable
internal fun WalletScreen(
    state: WalletUiState,
    onBackClick: () -> Unit,
    onDepositClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onTransactionHistoryClick: () -> Unit,
    onResponsibleGamingClick: () -> Unit,
    onWalletSupportClick: () -> Unit,
    onLogoutClick: () -> Unit,
    modifier: Modifier = Modifier,
    navigateToDemographicCollection: () -> Unit = {},
    launchVerificationThenAddFunds: () -> Unit = {},
    launchVerificationThenWithdrawFunds: () -> Unit = {},
) {
    // The top inset pads the app bar and the bottom inset becomes the last spacer of the menu
    // column, so only those two edges take the safe padding.
    val safePadding = LocalSafePadding.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor())
    ) {
        LucraTopAppBar(
            modifier = Modifier.padding(start = 16.dp, top = safePadding.top),
            titleRes = R.string.wallet_title,
            backIcon = painterResource(LucraIcons.closeIcon),
            customTintColor = onBackgroundColor(),
            onBackClick = onBackClick,
        )

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
        ) {
            val (balanceSection, menuSection) = createRefs()

            // Linked from the parent's top to the menu's top, so the balance block is centred in
            // whatever height the menu leaves free above it.
            Column(
                modifier = Modifier.constrainAs(balanceSection) {
                    top.linkTo(parent.top)
                    bottom.linkTo(menuSection.top)
                    centerHorizontallyTo(parent)
                },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(R.string.wallet_balance_label),
                    color = onBackgroundVariantColor(),
                    style = BodyFont()
                )
                // The escaped dollar sign puts a literal "$" before the formatted value, so a
                // balanceFormatted of "12.50" shows as "$12.50".
                Text(
                    text = "\$${state.balanceFormatted}",
                    color = onSurfaceColor(),
                    style = LargeTitleFont()
                )

                // When false, both the spacer and the deposit button are left out, so only the
                // label and the balance remain.
                if (state.showMoneyRelatedComponents) {
                    Spacer(modifier = Modifier.height(16.dp))

                    PrimaryButton(
                        text = stringResource(R.string.wallet_deposit),
                        onClick = {
                            when {
                                // Order matters: if both flags are true, only demographic
                                // collection runs, and verification is reached on a later click
                                // once that flag is cleared.
                                state.depositDemographicRequired -> navigateToDemographicCollection()
                                state.depositVerificationRequired -> launchVerificationThenAddFunds()
                                else -> onDepositClick()
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 64.dp)
                    )
                }
            }

            // Anchored only to the parent's bottom, so the menu takes its natural height and
            // pushes the balance section's lower edge up as it grows.
            Column(
                modifier = Modifier
                    .constrainAs(menuSection) {
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(parent)
                    },
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Receives the withdraw flags separately, so the deposit rules above do not apply
                // to withdrawing.
                WalletWithdrawableRow(
                    withdrawableAmount = state.withdrawableFormatted,
                    onWithdrawClick = onWithdrawClick,
                    verificationRequired = state.withdrawVerificationRequired,
                    showMoneyActions = state.showMoneyRelatedComponents,
                    launchVerificationThenWithdrawFunds = launchVerificationThenWithdrawFunds,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Drawn at 30% alpha of the variant colour to stay fainter than the text around
                // it.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = onBackgroundVariantColor().copy(alpha = 0.3f)
                )

                WalletMenuSection(
                    onTransactionHistoryClick = onTransactionHistoryClick,
                    onResponsibleGamingClick = onResponsibleGamingClick,
                    onWalletSupportClick = onWalletSupportClick,
                    onLogoutClick = onLogoutClick
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Shown full width and centred, whatever the length of the version string.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.appVersionFormatted,
                    color = onBackgroundVariantColor(),
                    style = CaptionFont(),
                    textAlign = TextAlign.Center,
                )

                // Keeps the version text clear of the bottom inset, since the column is pinned to
                // the parent's bottom edge.
                Spacer(modifier = Modifier.height(safePadding.bottom))
            }
        }
    }
}

/**
 * A row of a fixed 48 dp icon tile, a label-and-amount column and an optional withdraw button. Its
 * click picks verification when verificationRequired is true and the plain withdraw callback
 * otherwise; unlike deposit there is no demographic step.
 */
@Composable
internal fun WalletWithdrawableRow(
    withdrawableAmount: String,
    onWithdrawClick: () -> Unit,
    verificationRequired: Boolean,
    showMoneyActions: Boolean,
    launchVerificationThenWithdrawFunds: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(surfaceColor()),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(LucraIcons.bankNoteArrowDown),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                contentScale = ContentScale.Fit
            )
        }

        // Weight 1f gives this column all width left after the icon tile and the button, so the
        // button keeps its size and the text shrinks instead.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Limited to one ellipsized line so a long label cannot wrap and grow the row; the
            // amount below has no such limit.
            Text(
                text = stringResource(R.string.wallet_withdrawable_label),
                color = onBackgroundVariantColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BodySmallFont()
            )
            Text(
                text = "\$$withdrawableAmount",
                color = onSurfaceColor(),
                style = BodyFont()
            )
        }

        // The button is left out entirely when money actions are hidden, so the row then shows
        // only the icon and the amounts.
        if (showMoneyActions) {
            OutlinedButton(
                onClick = {
                    if (verificationRequired) {
                        launchVerificationThenWithdrawFunds()
                    } else {
                        onWithdrawClick()
                    }
                },
                modifier = Modifier.height(45.dp),
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, onBackgroundVariantColor().copy(alpha = 0.5f)),
                contentPadding = PaddingValues(horizontal = 32.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = onSurfaceColor()
                )
            ) {
                Text(
                    text = stringResource(R.string.wallet_withdraw),
                )
            }
        }
    }
}

/**
 * Builds the menu items during composition because stringResource can only be called there. The
 * logout item is the only one built with showArrow set to false.
 */
@Composable
internal fun WalletMenuSection(
    onTransactionHistoryClick: () -> Unit,
    onResponsibleGamingClick: () -> Unit,
    onWalletSupportClick: () -> Unit,
    onLogoutClick: () -> Unit,
) {
    val menuItems = listOf(
        WalletMenuItem(label = stringResource(R.string.wallet_transaction_history), onClick = onTransactionHistoryClick),
        WalletMenuItem(label = stringResource(R.string.wallet_responsible_gaming), onClick = onResponsibleGamingClick),
        WalletMenuItem(label = stringResource(R.string.wallet_support), onClick = onWalletSupportClick),
        WalletMenuItem(label = stringResource(R.string.wallet_logout), onClick = onLogoutClick, showArrow = false),
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // Rows are emitted in list order, so reordering the list reorders the menu.
        menuItems.forEach { item ->
            WalletMenuRow(
                label = item.label,
                showArrow = item.showArrow,
                onClick = item.onClick
            )
        }
    }
}

/**
 * The click handler sits on the outer full-width column, so the whole row, padding included,
 * responds to taps and not just the text.
 */
@Composable
private fun WalletMenuRow(label: String, showArrow: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1f lets the label fill the row and pushes the optional arrow to the trailing
            // edge.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = onSurfaceColor(),
                style = BodyFont()
            )

            if (showArrow) {
                Image(
                    painter = painterResource(LucraIcons.rightArrow),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun WalletScreenPreview() {
    LucraTheme {
    }
}
