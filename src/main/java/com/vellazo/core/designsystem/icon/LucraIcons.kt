/*
 * Centralises the design system's icon references in one object so UI code picks icons by property
 * rather than by raw resource name. Most entries are Android drawable resource ids (Int), a few
 * are Material rounded ImageVectors, and one is a String URI, so callers must use the matching
 * image API for each type. Three helper functions map domain values to icons: a card number's
 * leading digits or an issuer name to a card brand icon, and a contest WinState to a result icon.
 * The card lookup by digit goes through the lookup by name, so both share the same matching and
 * fallback rules.
 */
package com.vellazo.core.designsystem.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.WifiOff
import androidx.compose.ui.graphics.vector.ImageVector
import com.vellazo.core.designsystem.R
import com.vellazo.data.model.CardType
import com.vellazo.sports_contests.WinState
import java.util.Locale

/**
 * Holds no mutable state, so every property resolves to the same value for the life of the process
 * and can be read from any composable.
 */
object LucraIcons {

    val acceptCheckmark: Int = R.drawable.accept_checkmark
    val achievement: Int = R.drawable.ic_achievement
    val achievementCompleted: Int = R.drawable.ic_achievement_completed
    /**
     * An ImageVector rather than a resource id, so it is drawn with the vector overloads of Icon
     * or Image, not painterResource.
     */
    val add: ImageVector = Icons.Rounded.Add
    val alert: Int = R.drawable.alerts_icon
    val allCaughtUp: Int = R.drawable.all_caught_up
    val amexCard: Int = R.drawable.amex_icon
    val appWarningBlocked: Int = R.drawable.icon_blocked_thin
    val appWarningWarning: Int = R.drawable.icon_warning_thin
    val avatarIcon: Int = R.drawable.avatar_icon
    val bank: Int = R.drawable.bank_icon
    val bankNoteArrowDown: Int = R.drawable.banknote_arrow_down
    val bronzeMedal: Int = R.drawable.bronze_medal
    val calendar: Int = R.drawable.calendar
    val cancelContest: Int = R.drawable.cancel_contest
    val carrotDown: Int = R.drawable.down_arrow
    val check: ImageVector = Icons.Rounded.Check
    val gameCheck: Int = R.drawable.check
    val checkCircled: Int = R.drawable.ic_check_circled
    /**
     * The fully qualified R here is the same class as the imported R, so this reads exactly like
     * the unqualified entries.
     */
    val closeIcon: Int = com.vellazo.core.designsystem.R.drawable.close_icon
    val coin: Int = R.drawable.ic_coin
    val constructionBarricade: Int = R.drawable.construction_barricade
    val contest: Int = com.vellazo.core.designsystem.R.drawable.contest_icon
    val contestCancelIed: Int = R.drawable.cancelled_icon
    /**
     * Generic card icon returned by both card lookups whenever no known brand matches, including
     * null or empty input.
     */
    val creditCardIcon: Int = R.drawable.credit_cards_icon
    val crownWin: Int = R.drawable.won_crown
    val discoverCard: Int = R.drawable.discover_icon
    val disputedCancelledMatchup: Int = R.drawable.disputed_cancelled_matchup
    val dollarSquare: Int = R.drawable.dollar_square
    val dot: Int = R.drawable.ic_dot
    val downRank: Int = R.drawable.down_rank_icon
    val editDrag: Int = R.drawable.ic_edit_drag
    val editIcon: Int = R.drawable.pencil_editplayer_icon
    val emptyCircle: Int = R.drawable.ic_empty_circle
    val errorIcon: Int = R.drawable.icon_error
    val errorThin: Int = R.drawable.error_icon_thin
    val expire: Int = R.drawable.expires_icon
    val filterIcon: Int = R.drawable.filter_icon
    val flagLoss: Int = R.drawable.loss_flag
    val genericMedal: Int = R.drawable.generic_medal
    val goat: Int = R.drawable.ic_goat
    val goldDollar: Int = R.drawable.gold_dollar_sign
    val google: Int = R.drawable.ic_google
    val gyp: Int = R.drawable.ic_gyp
    val hamburgerMenu: Int = R.drawable.ic_hambergur_menu
    val handshakeTie: Int = R.drawable.tie_handshake
    val home: Int = R.drawable.home_icon
    val hourGlass: Int = R.drawable.hour_glass
    /**
     * Returned by findWinStateContestIcon for ties and for every state other than Win or Loss.
     */
    val iRLTieComplete: Int = R.drawable.tie_icon_new
    val infoIcon: Int = R.drawable.ic_info
    val infoIconOutline: Int = R.drawable.ic_info_outline
    val invite: Int = R.drawable.invite_icon
    val join: Int = R.drawable.ic_join
    val keySquare: Int = R.drawable.private_tournament
    val leftRight: Int = R.drawable.left_right_icon
    val copy: Int = R.drawable.ic_copy
    /**
     * Points at the same drawable as copy, so replacing ic_copy changes both the copy and
     * link-share icons.
     */
    val linkShare: Int = R.drawable.ic_copy
    val live: Int = R.drawable.live_icon
    val location: Int = R.drawable.location
    val lock: Int = R.drawable.ic_lock
    val lucraArrowBack: Int = R.drawable.ic_back
    val magnifier: Int = R.drawable.ic_magnifying_glass
    val mailCheck: Int = R.drawable.check_icon
    val masterCard: Int = R.drawable.mastercard_symbol
    val medal: Int = R.drawable.ic_medal
    val megaMenuIconTransparentPurple: Int = R.drawable.ic_avatar_mega_menu_transparent_purple
    val minus: Int = R.drawable.minus_icon
    val moneyBag: Int = R.drawable.money_bag
    val moneyLarge: Int = R.drawable.ic_money_large
    val moneyMedium: Int = R.drawable.ic_money_medium
    val moneySmall: Int = R.drawable.ic_money_small
    val moneyStack: Int = R.drawable.money_stack
    val moreThreeDots: Int = R.drawable.more_three_dots
    val negativeArrow: Int = R.drawable.negitive_arrow_small
    val demoCollectionHero: Int = R.drawable.ic_demo_collection_hero
    val nemesis: Int = R.drawable.ic_nemesis
    val paypal: Int = R.drawable.ic_paypal
    val paypalUnfilled: Int = R.drawable.ic_paypal_unfilled
    val phoneAuthHero: Int = R.drawable.ic_phone_auth_hero
    val phoneVerifyHero: Int = R.drawable.ic_phone_verify_hero
    val players: Int = R.drawable.players_icon
    val plus: Int = R.drawable.plus_icon
    val positiveArrow: Int = R.drawable.positive_arrow_small
    val poweredByLucraBolt: Int = R.drawable.ic_powered_by_lucra_bolt
    val poweredByLucraColored: Int = R.drawable.ic_powered_by_lucra_colored
    /** A URL rather than a resource id, for components that load their image by URL. */
    val poweredByLucraWordmark: String = "android.resource://com.garvolor/drawable/ic_powered_by_lucra_colored"
    val profile: Int = R.drawable.ic_profile
    val publicFeedIcon: Int = R.drawable.ic_public_feed
    val publicFeedIconBlue: Int = R.drawable.ic_avatar_public_feed_blue
    val qRCode: Int = R.drawable.qr_code_icon
    val rejectX: Int = R.drawable.reject_x
    val rightArrow: Int = R.drawable.right_arrow
    val rightArrowNeck: Int = R.drawable.ic_right_arrow_neck
    val sameRank: Int = R.drawable.same_rank_icon
    val search: Int = R.drawable.search_icon
    val settings: Int = R.drawable.settings
    val silverMedal: Int = R.drawable.silver_medal
    val stakeCashHand: Int = R.drawable.stake_cash_hands
    val starStandings: Int = R.drawable.star_standings
    val starTrophy: Int = R.drawable.star_trophy
    val swipeDown: Int = R.drawable.icon_swiper_down
    val textShare: Int = R.drawable.ic_text
    val thinWarning: Int = R.drawable.thin_warning
    val ticket: Int = R.drawable.ic_full_ticket
    val tie: Int = R.drawable.ic_tie
    val tieTournament: Int = R.drawable.tie
    val timerEnd: Int = R.drawable.timer_end
    val timerStart: Int = R.drawable.timer_start
    val titleLogo: Int = R.drawable.lucra_title_logo
    val tournamentEnded: Int = R.drawable.tournament_ended
    val trash: Int = R.drawable.ic_trash
    val trophy: Int = R.drawable.ic_trophy
    val trophyFirstPlace: Int = R.drawable.trophy_1st_place
    val crownGold: Int = com.vellazo.core.designsystem.R.drawable.crown_gold
    val crownSilver: Int = com.vellazo.core.designsystem.R.drawable.crown_silver
    val crownBronze: Int = com.vellazo.core.designsystem.R.drawable.crown_bronze
    val upRank: Int = R.drawable.rank_up_icon
    val venmo: Int = R.drawable.ic_venmo
    val venmoUnfilled: Int = R.drawable.ic_venmo_unfilled
    val versus: Int = R.drawable.vs_graphic
    val visaCard: Int = R.drawable.visa_icon
    val vs_Lighting: Int = R.drawable.vs_lightning
    val warningIcon: Int = R.drawable.ic_warning
    /**
     * Resolves to the same drawable as errorIcon, not to errorThin, so the two warning and error
     * names show an identical image.
     */
    val warningThin: Int = R.drawable.icon_error
    val webRedirect: Int = R.drawable.web_redirect
    val whistle: Int = R.drawable.whistle
    val wifiOff: ImageVector = Icons.Rounded.WifiOff
    val win: Int = R.drawable.win_icon

    /**
     * Used to find the correct card icon for a user.
     * */
    fun findCardIconByFirstDigit(firstCardDigit: String?): Int {
        // Null or empty input skips the card type lookup and goes straight to the generic card
        // icon.
        return if (firstCardDigit.isNullOrEmpty()) {
            creditCardIcon
        } else {
            // CardType.findByCardNumber decides the brand from the given digits; a null result
            // means no brand was recognised.
            val cardType = CardType.findByCardNumber(firstCardDigit)
            // Passes the type's fullName back through findCardIconByName, so a recognised type
            // still yields the generic icon unless its fullName lowercases to one of the four
            // names matched there.
            cardType?.let {
                findCardIconByName(it.fullName)
            }
                ?: creditCardIcon
        }
    }

    /**
     * Used to find the correct card icon for a user based on their card type name.
     * */
    fun findCardIconByName(issuer: String?): Int {
        // Lowercasing with Locale.ROOT makes the match case-insensitive and independent of the
        // device locale, so "VISA" and "visa" reach the same branch. A null issuer leaves the
        // subject null, which equals none of the branch strings and falls through to else.
        return when (issuer?.lowercase(Locale.ROOT)) {
            // Each branch accepts either the type's fullName or its cardName after the same
            // lowercasing. Branches are checked top to bottom, so if two types shared a lowercased
            // name, the earlier branch would win.
            CardType.Amex.fullName.lowercase(Locale.ROOT), CardType.Amex.cardName.lowercase(
                Locale.ROOT
            ) -> amexCard

            CardType.Visa.fullName.lowercase(Locale.ROOT), CardType.Visa.cardName.lowercase(
                Locale.ROOT
            ) -> visaCard

            CardType.Discover.fullName.lowercase(Locale.ROOT), CardType.Discover.cardName.lowercase(
                Locale.ROOT
            ) -> discoverCard

            CardType.MasterCard.fullName.lowercase(Locale.ROOT), CardType.MasterCard.cardName.lowercase(
                Locale.ROOT
            ) -> masterCard

            else -> creditCardIcon
        }
    }

    /**
     * Maps a contest outcome to its icon. The return type is nullable, so callers must handle a
     * missing icon.
     */
    fun findWinStateContestIcon(winState: WinState?): Int? {
        return if (winState == WinState.Win) {
            win
        } else if (winState == WinState.Loss) {
            // A loss returns no icon, so callers have to skip drawing or supply their own image.
            null
        } else if (winState == WinState.Tie) {
            iRLTieComplete
        } else {
            // A null WinState, or any value other than Win, Loss or Tie, gets the same tie icon as
            // an actual tie.
            iRLTieComplete
        }
    }
}
