/*
 * Keeps composable lambdas as static fields, so each use shares one instance instead of building a
 * new lambda.
 */
package com.vellazo.wallet.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.wallet.R
import com.vellazo.wallet.WalletUiState

internal object ComposableSingletonsWalletScreenKt {
  /**
   * Row content that shows the localized withdraw label in the theme's small body font and surface
   * text color.
   */
  @JvmField
  val lambda_1967510761: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(R.string.wallet_withdraw),
      style = BodySmallFont(),
      color = onSurfaceColor(),
    )
  }

  /**
   * Renders WalletScreen with fixed sample balances, money components shown, and every callback
   * doing nothing.
   */
  @JvmField
  val lambda_27855615: @Composable () -> Unit = @Composable {
    WalletScreen(
      state = WalletUiState(
        showMoneyRelatedComponents = true,
        balanceFormatted = "203.20",
        withdrawableFormatted = "203.20",
      ),
      onBackClick = {},
      onDepositClick = {},
      onWithdrawClick = {},
      onTransactionHistoryClick = {},
      onResponsibleGamingClick = {},
      onWalletSupportClick = {},
      onLogoutClick = {},
    )
  }
}
