/*
 * Builds the Compose screen where the user picks how to withdraw funds. WithdrawMethodRoute reads
 * the configuration and the shared WithdrawInfo from the parent WithdrawFundsViewModel and passes
 * them to a stateless screen, along with the view model's setWithdrawMethod. The screen lays out a
 * top bar, a column of method buttons and a bottom banner. Every user action goes back out through
 * the callbacks. Choosing ACH only moves on to the ACH information step. Choosing a physical check
 * records the method in both the view model and WithdrawInfo, then calls onBackClick to leave the
 * picker.
 */
package com.vellazo.withdraw_funds_flow.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.PoweredByLucraBanner
import com.vellazo.core.designsystem.component.button.BrandedButton
import com.vellazo.core.designsystem.component.button.ListButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.data.model.Configuration
import com.vellazo.data.model.WithdrawInfo
import com.vellazo.data.model.WithdrawMethod
import com.vellazo.feature.withdraw_funds_flow.R
import com.vellazo.withdraw_funds_flow.view_models.WithdrawFundsViewModel
import kotlin.math.abs

@Composable
internal fun WithdrawMethodRoute(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    navigateToAchInformation: () -> Unit,
    parentViewModel: WithdrawFundsViewModel,
) {
    // The bound method reference is kept by remember, keyed on the view model, so every
    // recomposition passes the same instance while the view model stays the same.
    val setWithdrawMethod = remember(parentViewModel) { parentViewModel::setWithdrawMethod }

    // Configuration and withdrawInfoState are read from the view model each time this route
    // composes and are passed on as plain values. The screen holds no state of its own.
    WithdrawMethodScreen(
        modifier = modifier,
        onBackClick = onBackClick,
        navigateToAchInformation = navigateToAchInformation,
        configuration = parentViewModel.configuration,
        setWithdrawMethod = setWithdrawMethod,
        info = parentViewModel.withdrawInfoState,
    )
}

/**
 * Stateless layout: the caller supplies all data and actions, so this composable has nothing to
 * restore or own.
 */
@Composable
private fun WithdrawMethodScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    navigateToAchInformation: () -> Unit,
    configuration: Configuration,
    setWithdrawMethod: (method: WithdrawMethod) -> Unit,
    info: WithdrawInfo,
) {
    // The layout sits inside LucraTheme so that the design-system components and backgroundColor()
    // are composed under the same theme.
    LucraTheme {
        Column(
            modifier = modifier
                .background(backgroundColor())
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title comes from a string resource, while the subtitle is a literal.
            LucraTopAppBar(
                titleRes = R.string.withdraw_method_title,
                subtitle = "Choose how you would like to withdraw funds.",
                onBackClick = onBackClick
            )
            // This inner column holds the method buttons with 16 dp side margins and a 40 dp top
            // gap, aligned to the start edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 40.dp
                    ),
                horizontalAlignment = Alignment.Start
            ) {
                // Only the Interchex options, ACH and physical check, are placed on this screen.
                InterchexWithdrawMethodColumn(
                    navigateToAchInformation = navigateToAchInformation,
                    onBackClick = onBackClick,
                    setWithdrawMethod = setWithdrawMethod,
                    configuration = configuration,
                    info = info
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // The banner is fixed at 300 dp wide and sits 64 dp above the bottom edge of the outer
            // column.
            PoweredByLucraBanner(
                modifier = Modifier
                    .padding(
                        bottom = 64.dp
                    )
                    .width(300.dp)
            )
        }
    }
}

@Composable
private fun BraintreeWithdrawMethodColumn(
    onBackClick: () -> Unit,
    setWithdrawMethod: (method: WithdrawMethod) -> Unit,
    configuration: Configuration,
    info: WithdrawInfo,
) {
    // PayPal button
    val isPayPalEnabled = configuration.paypalWithdrawFeeFixed > 0.0
    val payPalSubtitle =
        if (isPayPalEnabled) "$${configuration.paypalWithdrawFeeFixed} Flat Fee | Instant Transfer!" else "No Fee | Instant Transfer!"
    val payPalColor = Color(0xFFF6C657)
    val onPayPalButtonColor = Color(0xFF001448)

    val onPayPalClick = remember(setWithdrawMethod, info, onBackClick) {
        {
            setWithdrawMethod(WithdrawMethod.PayPal)
            info.lastSelectWithdrawType = WithdrawMethod.PayPal
            onBackClick()
        }
    }

    BrandedButton(
        title = payPalSubtitle,
        backgroundColor = payPalColor,
        textColor = onPayPalButtonColor,
        onClick = onPayPalClick,
        banner = painterResource(LucraIcons.paypalUnfilled),
        modifier = Modifier.height(90.dp),
        rightIcon = painterResource(LucraIcons.rightArrow)
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Venmo button
    val isVenmoEnabled = configuration.venmoWithdrawFeeFixed > 0.0
    val venmoTitle =
        if (isVenmoEnabled) "$${configuration.venmoWithdrawFeeFixed} Flat Fee | Instant Transfer!" else "No Fee | Instant Transfer!"

    val venmoColor = Color(0xFF449BD9)
    val venmoIconColor = Color.White

    val onVenmoClick = remember(setWithdrawMethod, info, onBackClick) {
        {
            setWithdrawMethod(WithdrawMethod.Venmo)
            info.lastSelectWithdrawType = WithdrawMethod.Venmo
            onBackClick()
        }
    }

    BrandedButton(
        title = venmoTitle,
        backgroundColor = venmoColor,
        textColor = venmoIconColor,
        onClick = onVenmoClick,
        banner = painterResource(
            LucraIcons.venmoUnfilled
        ),
        modifier = Modifier.height(90.dp),
        rightIcon = painterResource(LucraIcons.rightArrow)
    )
}

/**
 * The two options behave differently. ACH neither sets a method nor returns; it only calls
 * navigateToAchInformation, so the choice is left to the next step. The check option commits its
 * choice right away and pops back. Each button is 90 dp tall, and each subtitle shows the absolute
 * fixed fee and the delay from configuration.
 */
@Composable
private fun InterchexWithdrawMethodColumn(
    navigateToAchInformation: () -> Unit,
    onBackClick: () -> Unit,
    setWithdrawMethod: (method: WithdrawMethod) -> Unit,
    configuration: Configuration,
    info: WithdrawInfo,
) {
    // ACH button
    val onAchClick = remember(navigateToAchInformation) {
        { navigateToAchInformation() }
    }
    // Fee shows its absolute value, whole fees without decimals: 2.75 gives "$2.75" and -3.0
    // gives "$3". The delay is inserted as it is.
    ListButton(
        modifier = Modifier.height(90.dp),
        title = "ACH Deposit",
        subTitle = "$${abs(configuration.achWithdrawalFeeFixed).wholeNumberOrRoundTwoDecimalString()} Flat Fee | ${configuration.achWithdrawalDelay} biz days",
        onClick = onAchClick,
        mainIcon = painterResource(LucraIcons.bank),
        rightIcon = painterResource(LucraIcons.rightArrow)
    )

    // This adds a 16 dp gap between the two 90 dp buttons.
    Spacer(modifier = Modifier.height(16.dp))

    // Mail Check button
    val onCheckClick = remember(info, setWithdrawMethod, onBackClick) {
        {
            // The check option is remembered with info, setWithdrawMethod and onBackClick as keys,
            // so it is rebuilt only when one of these changes.
            setWithdrawMethod(WithdrawMethod.PhysicalCheck())
            // The same choice is also written onto the shared WithdrawInfo object. This line
            // builds a second PhysicalCheck instance, separate from the one passed to
            // setWithdrawMethod.
            info.lastSelectWithdrawType = WithdrawMethod.PhysicalCheck()
            // Control returns through the caller's back action, and only after both records are
            // written, so the previous screen sees the new method.
            onBackClick()
        }
    }
    // Same fee rule as ACH, applied to checkWithdrawalFeeFixed.
    ListButton(
        modifier = Modifier.height(90.dp),
        title = "Physical Check",
        subTitle = "$${abs(configuration.checkWithdrawalFeeFixed).wholeNumberOrRoundTwoDecimalString()} Flat Fee | ${configuration.checkWithdrawalDelay} biz days",
        onClick = onCheckClick,
        mainIcon = painterResource(LucraIcons.mailCheck),
        rightIcon = painterResource(LucraIcons.rightArrow)
    )
}
