/*
 * Holds the app's remote configuration settings as one mutable value object and builds it from a
 * flat string-to-string map. mapValues starts from a Configuration with every default in place. It
 * looks up each known key by the name of a CONFIG_NAMES constant and overwrites the matching
 * property after converting the text to a number, boolean, list or plain string. Keys absent from
 * the map leave defaults untouched, and keys not named by the enum are ignored. Parsing is strict
 * for most numeric fields, so one malformed value makes the whole call throw instead of returning
 * a partly filled object.
 */
package com.vellazo.data.model

/**
 * Every parameter has a default, so Configuration() is a complete fallback object, and all but
 * maxMetricDifferenceMultiplier are var so mapValues can fill them in after construction. As a
 * data class, its equals, hashCode and copy cover all these properties; because they are mutable,
 * a hash taken before a later assignment no longer matches afterwards. mapValues never assigns
 * maxMetricDifferenceMultiplier or maxTeamSize, so a mapped result keeps 3 and 2 for them. The
 * fairness cutoff defaults are Double.MIN_VALUE, the smallest positive double rather than a
 * negative one, and Double.MAX_VALUE.
 */
data class Configuration(
    val maxMetricDifferenceMultiplier: Int = 3,
    var achWithdrawalDelay: String = "3-5",
    var achWithdrawalFeeFixed: Double = 0.0,
    var achWithdrawalFeeRate: Double = 0.0,
    var addCreditCardEnabled: Boolean = true,
    var bankDepositFeeFixed: Double = 0.0,
    var bankDepositFeeRate: Double = 0.0,
    var checkWithdrawalDelay: String = "8-10",
    var checkWithdrawalFeeFixed: Double = 0.0,
    var checkWithdrawalFeeRate: Double = 0.0,
    var createContestDefaultAmount: Double = 10.0,
    var creditCardDepositFeeFixed: Double = 0.0,
    var creditCardDepositFeeRate: Double = 0.0,
    var defaultDepositAmount: Int = 50,
    var depositBonusEnabled: Boolean = false,
    var depositBonusMax: Double = 0.0,
    var depositBonusMultiplier: Double = 0.0,
    var disableInterchecks: Boolean = false,
    var velveTecLicense: String = "",
    var gypChooseGameBanner: String = "",
    var gypEnabled: Boolean = false,
    var gypMaxTeamSize: Int = 2,
    var isIDComplyEnabled: Boolean = false,
    var limitsFeedItems: Int = 150,
    var liveContestMaxAcceptMinutes: Double = 0.0,
    var loyaltyWebURL: String? = null,
    var lucraBucksReferralAmount: Double = 0.0,
    var maxContestAmount: Double = 500.0,
    var maxContestFairnessCutoff: Double = Double.MAX_VALUE,
    var maxDepositAmount: Double = 0.0,
    var maxTeamSize: Int = 2,
    var maxWithdrawalAmount: Double = 0.0,
    var minAge: String = "18",
    var minContestAmount: Double = 1.0,
    var minContestFairnessCutoff: Double = Double.MIN_VALUE,
    var minDepositAmount: Double = 0.0,
    var minVersionString: String = "0.0.0",
    var minVersionWarningString: String = "0.0.0",
    var minWithdrawalAmount: Double = 10.0,
    var newUserLucraBucksRewardAmount: Double = 0.0,
    var nuveiAchDepositFeeFixed: Double = 0.0,
    var nuveiAchDepositFeeRate: Double = 0.0,
    var nuveiCCDepositFeeFixed: Double = 0.0,
    var nuveiCCDepositFeeRate: Double = 0.0,
    var paypalDepositFeeFixed: Double = 0.0,
    var paypalDepositFeeRate: Double = 0.0,
    var paypalVenmoDisabledStateList: List<String> = listOf(),
    var paypalVenmoEnabled: Boolean = true,
    var paypalWithdrawFeeFixed: Double = 0.0,
    var pgEncrypt: String = "",
    var publicFeedBackgroundRefreshTime: Int = 5,
    var referralAwardMinimumDeposit: Double = 0.0,
    var requireCVC: Boolean = false,
    var requireSSNForWithdrawal: Boolean = false,
    var segmentKey: String = "",
    var suggestedContestAmount: List<Int> = listOf(5, 10, 25),
    var suggestedDepositAmount: List<Int> = listOf(20, 40, 60),
    var supportedIRLStates: List<String> = listOf(),
    var supportedStates: List<String> = listOf(),
    var sywEnabled: Boolean = false,
    var trackmanEnabled: Boolean = false,
    var termsAndConditionsLastChanged: String = "",
    var venmoDepositFeeFixed: Double = 0.0,
    var venmoDepositFeeRate: Double = 0.0,
    var venmoWithdrawFeeFixed: Double = 0.0,
    var welcomeScreenBgUrl: String = "",
    var winnerFeeRate: Double = 0.0,
    var gamesMatchupFee: Double = 0.05,
    var withdrawHoursFromDeposit :String = "24",
    var withdrawRulesWarningMessage : String = "",
    var deferKycUntilWithdrawal: Boolean = false
) {

    // Keeps the key list and the map-to-object conversion together, so callers reach both through
    // the companion without needing an instance.
    companion object {
        /**
         * Each constant's name, read verbatim through .name, is the exact key mapValues looks up,
         * so renaming a constant changes which map entry feeds its property. Several names differ
         * from the properties they fill: PPO_ENABLED sets addCreditCardEnabled, GM_MAX_TEAM_SIZE
         * sets gypMaxTeamSize, FEED_BACKGROUND_REFRESH_MINUTES sets
         * publicFeedBackgroundRefreshTime, and the two PERCENT keys set the matching FeeRate
         * properties. Declaration order here has no effect on mapValues.
         */
        enum class CONFIG_NAMES {
            ACH_WITHDRAWAL_FEE_FIXED,
            DEFER_KYC_UNTIL_WITHDRAWAL,
            ACH_WITHDRAWAL_FEE_RATE,
            BANK_DEPOSIT_FEE_FIXED,
            BANK_DEPOSIT_FEE_RATE,
            CHECK_WITHDRAWAL_FEE_FIXED,
            CHECK_WITHDRAWAL_FEE_RATE,
            CLIENT_PG_ENCRYPT_KEY,
            CREATE_CONTEST_DEFAULT_AMOUNT,
            CREDIT_CARD_DEPOSIT_FEE_FIXED,
            CREDIT_CARD_DEPOSIT_FEE_RATE,
            DEFAULT_DEPOSIT_AMOUNT,
            DEFAULT_MAX_CONTEST_AMOUNT,
            DEFAULT_MAX_DEPOSIT_AMOUNT,
            DEFAULT_MAX_WITHDRAWAL_AMOUNT,
            DEFAULT_MIN_CONTEST_AMOUNT,
            DEFAULT_MIN_DEPOSIT_AMOUNT,
            DEFAULT_MIN_WITHDRAWAL_AMOUNT,
            DEFAULT_WINNER_FEE_RATE,
            DEPOSIT_BONUS_ACTIVE,
            DEPOSIT_BONUS_MAX,
            DEPOSIT_BONUS_MULTIPLIER,
            ENABLE_IDCOMPLY,
            ENABLE_PAYPAL_VENMO,
            FEED_BACKGROUND_REFRESH_MINUTES,
            FF_DISABLE_INTERCHECKS,
            VELVETEC_LICENSE_KEY,
            GM_MAX_TEAM_SIZE,
            GAMES_MATCHUP_FEE,
            GYP_CHOOSE_GAME_BANNER,
            GYP_ENABLED,
            LIMITS_FEED_ITEMS,
            LIVE_CONTEST_MAX_ACCEPT_MINUTES,
            LOYALTY_WEB_URL,
            LUCRA_BUCKS_REFERRAL_AMOUNT,
            MAX_CONTEST_FAIRNESS_CUTOFF,
            MINIMUM_ANDROID_VERSION,
            MINIMUM_ANDROID_VERSION_WARNING,
            MIN_AGE_DEFAULT,
            MIN_CONTEST_FAIRNESS_CUTOFF,
            NEW_USER_LUCRA_BUCKS_REWARD_AMOUNT,
            NUVEI_ACH_DEPOSIT_FEE_FIXED,
            NUVEI_ACH_DEPOSIT_FEE_RATE,
            NUVEI_CC_DEPOSIT_FEE_FIXED,
            NUVEI_CC_DEPOSIT_FEE_RATE,
            PAYPAL_DEPOSIT_FEE_FIXED,
            PAYPAL_DEPOSIT_FEE_PERCENT,
            PAYPAL_VENMO_DISABLED_STATE_LIST,
            PAYPAL_WITHDRAWAL_FEE_FIXED,
            PPO_ENABLED,
            REFERRAL_AWARD_MINIMUM_DEPOSIT,
            REQUIRE_CVC,
            REQUIRE_SSN_FOR_WITHDRAWAL,
            SEGMENT_KEY_SDK_ANDROID,
            SUGGESTED_CONTEST_AMOUNTS,
            SUGGESTED_DEPOSIT_AMOUNTS,
            SUPPORTED_STATES,
            SUPPORTED_STATES_IRL,
            SYW_ENABLED,
            TRACKMAN_ENABLED,
            TERMS_AND_CONDITIONS_LAST_CHANGED,
            VENMO_DEPOSIT_FEE_FIXED,
            VENMO_DEPOSIT_FEE_PERCENT,
            VENMO_WITHDRAWAL_FEE_FIXED,
            WELCOME_SCREEN_BG_URL,
            WITHDRAWALS_DELAY_ACH,
            WITHDRAWALS_DELAY_CHECK,
            WITHDRAW_HOURS_FROM_DEPOSIT,
            WITHDRAW_RULES_WARNING_MESSAGE
        }

        fun mapValues(map: Map<String, String>): Configuration {
            // Starting from defaults is what makes every later block optional: a key missing from
            // the map simply leaves the value set here.
            val configuration = Configuration()

            // The raw text is split on commas with no trimming or blank filtering, so "CA, NY"
            // gives ["CA", " NY"] with a leading space, and a trailing comma adds an empty last
            // element.
            map[Companion.CONFIG_NAMES.SUPPORTED_STATES.name]?.let {
                configuration.supportedStates = it.split(",").toList()
            }
            // Parsed exactly like the supported states above, with the same untrimmed, unfiltered
            // items.
            map[Companion.CONFIG_NAMES.SUPPORTED_STATES_IRL.name]?.let {
                configuration.supportedIRLStates = it.split(",").toList()
            }
            map[Companion.CONFIG_NAMES.MINIMUM_ANDROID_VERSION.name]?.let {
                configuration.minVersionString = it
            }
            map[Companion.CONFIG_NAMES.MINIMUM_ANDROID_VERSION_WARNING.name]?.let {
                configuration.minVersionWarningString = it
            }
            // minAge is kept as text, like its "18" default, so no numeric check happens at this
            // point.
            map[Companion.CONFIG_NAMES.MIN_AGE_DEFAULT.name]?.let {
                configuration.minAge = it
            }
            map[Companion.CONFIG_NAMES.SEGMENT_KEY_SDK_ANDROID.name]?.let {
                configuration.segmentKey = it
            }
            map[Companion.CONFIG_NAMES.WELCOME_SCREEN_BG_URL.name]?.let {
                configuration.welcomeScreenBgUrl = it
            }
            map[Companion.CONFIG_NAMES.ACH_WITHDRAWAL_FEE_FIXED.name]?.let {
                configuration.achWithdrawalFeeFixed = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.ACH_WITHDRAWAL_FEE_RATE.name]?.let {
                configuration.achWithdrawalFeeRate = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.CHECK_WITHDRAWAL_FEE_FIXED.name]?.let {
                configuration.checkWithdrawalFeeFixed = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.CHECK_WITHDRAWAL_FEE_RATE.name]?.let {
                configuration.checkWithdrawalFeeRate = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.CREDIT_CARD_DEPOSIT_FEE_FIXED.name]?.let {
                configuration.creditCardDepositFeeFixed = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.CREDIT_CARD_DEPOSIT_FEE_RATE.name]?.let {
                configuration.creditCardDepositFeeRate = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.BANK_DEPOSIT_FEE_RATE.name]?.let {
                configuration.bankDepositFeeRate = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.BANK_DEPOSIT_FEE_FIXED.name]?.let {
                configuration.bankDepositFeeFixed = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.DEFAULT_MIN_CONTEST_AMOUNT.name]?.let {
                configuration.minContestAmount = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.DEFAULT_MAX_CONTEST_AMOUNT.name]?.let {
                configuration.maxContestAmount = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.DEFAULT_MAX_DEPOSIT_AMOUNT.name]?.let {
                configuration.maxDepositAmount = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.DEFAULT_MIN_DEPOSIT_AMOUNT.name]?.let {
                configuration.minDepositAmount = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.DEFAULT_MAX_WITHDRAWAL_AMOUNT.name]?.let {
                configuration.maxWithdrawalAmount = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.DEFAULT_WINNER_FEE_RATE.name]?.let {
                configuration.winnerFeeRate = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.GAMES_MATCHUP_FEE.name]?.let {
                // Unlike the other numeric keys, this one falls back to 0.05 when the text does
                // not parse, so "abc" yields 0.05 instead of an exception. Since 0.05 is also the
                // constructor default, a bad value and a missing key end up alike.
                configuration.gamesMatchupFee = it.toDoubleOrNull() ?: 0.05
            }
            map[Companion.CONFIG_NAMES.LUCRA_BUCKS_REFERRAL_AMOUNT.name]?.let {
                configuration.lucraBucksReferralAmount = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.CREATE_CONTEST_DEFAULT_AMOUNT.name]?.let {
                configuration.createContestDefaultAmount = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.LIMITS_FEED_ITEMS.name]?.let {
                // toInt rejects decimals, so "150" parses but "150.0" throws, even though the
                // neighbouring Double fields would accept it.
                configuration.limitsFeedItems = it.toInt()
            }
            map[Companion.CONFIG_NAMES.DEFAULT_DEPOSIT_AMOUNT.name]?.let {
                configuration.defaultDepositAmount = it.toInt()
            }
            map[Companion.CONFIG_NAMES.REQUIRE_CVC.name]?.let {
                // "TRUE" and "true" both give true; any other present text gives false rather than
                // leaving the default in place.
                configuration.requireCVC = it.toBoolean()
            }
            map[Companion.CONFIG_NAMES.LIVE_CONTEST_MAX_ACCEPT_MINUTES.name]?.let {
                configuration.liveContestMaxAcceptMinutes = it.toDouble()
            }
            // A present PPO_ENABLED value replaces the true default, so text such as "1" or "yes"
            // sets addCreditCardEnabled to false.
            map[Companion.CONFIG_NAMES.PPO_ENABLED.name]?.let {
                configuration.addCreditCardEnabled = it.toBoolean()
            }
            map[Companion.CONFIG_NAMES.DEPOSIT_BONUS_ACTIVE.name]?.let {
                configuration.depositBonusEnabled = it.toBoolean()
            }
            map[Companion.CONFIG_NAMES.DEPOSIT_BONUS_MULTIPLIER.name]?.let {
                configuration.depositBonusMultiplier = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.DEPOSIT_BONUS_MAX.name]?.let {
                configuration.depositBonusMax = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.REFERRAL_AWARD_MINIMUM_DEPOSIT.name]?.let {
                configuration.referralAwardMinimumDeposit = it.toDouble()
            }
            // Both cutoffs take any parsable double, and nothing here checks that the minimum
            // stays below the maximum.
            map[Companion.CONFIG_NAMES.MIN_CONTEST_FAIRNESS_CUTOFF.name]?.let {
                configuration.minContestFairnessCutoff = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.MAX_CONTEST_FAIRNESS_CUTOFF.name]?.let {
                configuration.maxContestFairnessCutoff = it.toDouble()
            }
            // loyaltyWebURL is the only nullable property: it stays null when the key is absent
            // and takes the text exactly as given when present.
            map[Companion.CONFIG_NAMES.LOYALTY_WEB_URL.name]?.let {
                configuration.loyaltyWebURL = it
            }
            map[Companion.CONFIG_NAMES.ENABLE_IDCOMPLY.name]?.let {
                configuration.isIDComplyEnabled = it.toBoolean()
            }
            map[Companion.CONFIG_NAMES.NEW_USER_LUCRA_BUCKS_REWARD_AMOUNT.name]?.let {
                configuration.newUserLucraBucksRewardAmount = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.REQUIRE_SSN_FOR_WITHDRAWAL.name]?.let {
                configuration.requireSSNForWithdrawal = it.toBoolean()
            }
            map[Companion.CONFIG_NAMES.FEED_BACKGROUND_REFRESH_MINUTES.name]?.let {
                // Stored as an Int, so a fractional value such as "2.5" throws instead of being
                // rounded.
                configuration.publicFeedBackgroundRefreshTime = it.toInt()
            }
            map[Companion.CONFIG_NAMES.GM_MAX_TEAM_SIZE.name]?.let {
                configuration.gypMaxTeamSize = it.toInt()
            }
            map[Companion.CONFIG_NAMES.CLIENT_PG_ENCRYPT_KEY.name]?.let {
                configuration.pgEncrypt = it
            }
            map[Companion.CONFIG_NAMES.VELVETEC_LICENSE_KEY.name]?.let {
                configuration.velveTecLicense = it
            }
            map[Companion.CONFIG_NAMES.DEFAULT_MIN_WITHDRAWAL_AMOUNT.name]?.let {
                configuration.minWithdrawalAmount = it.toDouble()
            }
            // Delay values are stored as raw text, like the "3-5" default, so any format passes
            // through unchanged.
            map[Companion.CONFIG_NAMES.WITHDRAWALS_DELAY_ACH.name]?.let {
                configuration.achWithdrawalDelay = it
            }
            map[Companion.CONFIG_NAMES.WITHDRAWALS_DELAY_CHECK.name]?.let {
                configuration.checkWithdrawalDelay = it
            }
            map[Companion.CONFIG_NAMES.SYW_ENABLED.name]?.let {
                configuration.sywEnabled = it.toBoolean()
            }
            map[Companion.CONFIG_NAMES.TRACKMAN_ENABLED.name]?.let {
                configuration.trackmanEnabled = it.toBoolean()
            }
            map[Companion.CONFIG_NAMES.GYP_ENABLED.name]?.let {
                configuration.gypEnabled = it.toBoolean()
            }
            map[Companion.CONFIG_NAMES.GYP_CHOOSE_GAME_BANNER.name]?.let {
                configuration.gypChooseGameBanner = it
            }
            map[Companion.CONFIG_NAMES.SUGGESTED_CONTEST_AMOUNTS.name]?.let {
                // Items are checked for blankness before trimming, so "5, 10,,25 " gives [5, 10,
                // 25]: the empty item between commas is dropped, and " 10" and "25 " are trimmed
                // before toInt. A non-numeric item such as "x" throws, and a value made only of
                // commas gives an empty list that replaces the 5, 10, 25 default.
                configuration.suggestedContestAmount =
                    it.split(",").filter { c -> c.isNotBlank() }.map { s -> s.trim().toInt() }
            }
            map[Companion.CONFIG_NAMES.SUGGESTED_DEPOSIT_AMOUNTS.name]?.let {
                configuration.suggestedDepositAmount =
                    it.split(",").filter { c -> c.isNotBlank() }.map { s -> s.trim().toInt() }
            }
            map[Companion.CONFIG_NAMES.TERMS_AND_CONDITIONS_LAST_CHANGED.name]?.let {
                configuration.termsAndConditionsLastChanged = it
            }
            // withdrawHoursFromDeposit stays text, like its "24" default, and no numeric check is
            // made here.
            map[Companion.CONFIG_NAMES.WITHDRAW_HOURS_FROM_DEPOSIT.name]?.let {
                configuration.withdrawHoursFromDeposit = it
            }
            map[Companion.CONFIG_NAMES.WITHDRAW_RULES_WARNING_MESSAGE.name]?.let {
                configuration.withdrawRulesWarningMessage = it
            }
            map[Companion.CONFIG_NAMES.FF_DISABLE_INTERCHECKS.name]?.let {
                configuration.disableInterchecks = it.toBoolean()
            }
            map[Companion.CONFIG_NAMES.ENABLE_PAYPAL_VENMO.name]?.let {
                configuration.paypalVenmoEnabled = it.toBoolean()
            }
            map[Companion.CONFIG_NAMES.PAYPAL_VENMO_DISABLED_STATE_LIST.name]?.let {
                // Blank items are dropped but kept items are not trimmed, so "TX, FL" gives ["TX",
                // " FL"]. This differs from both supported-state lists, which keep blanks, and
                // from the suggested amounts, which trim.
                configuration.paypalVenmoDisabledStateList = it.split(",").filter { c -> c.isNotBlank() }
            }
            map[Companion.CONFIG_NAMES.VENMO_DEPOSIT_FEE_PERCENT.name]?.let {
                // The PERCENT key feeds a property named Rate, and the number is stored as
                // written; "2.5" stays 2.5 with no division by 100.
                configuration.venmoDepositFeeRate = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.VENMO_DEPOSIT_FEE_FIXED.name]?.let {
                configuration.venmoDepositFeeFixed = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.VENMO_WITHDRAWAL_FEE_FIXED.name]?.let {
                configuration.venmoWithdrawFeeFixed = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.PAYPAL_DEPOSIT_FEE_PERCENT.name]?.let {
                configuration.paypalDepositFeeRate = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.PAYPAL_DEPOSIT_FEE_FIXED.name]?.let {
                configuration.paypalDepositFeeFixed = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.PAYPAL_WITHDRAWAL_FEE_FIXED.name]?.let {
                configuration.paypalWithdrawFeeFixed = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.NUVEI_CC_DEPOSIT_FEE_FIXED.name]?.let {
                configuration.nuveiCCDepositFeeFixed = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.NUVEI_CC_DEPOSIT_FEE_RATE.name]?.let {
                configuration.nuveiCCDepositFeeRate = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.NUVEI_ACH_DEPOSIT_FEE_FIXED.name]?.let {
                configuration.nuveiAchDepositFeeFixed = it.toDouble()
            }
            map[Companion.CONFIG_NAMES.NUVEI_ACH_DEPOSIT_FEE_RATE.name]?.let {
                configuration.nuveiAchDepositFeeRate = it.toDouble()
            }
            // This key comes second in the enum but is read last here; neither order matters
            // because every lookup is by name.
            map[Companion.CONFIG_NAMES.DEFER_KYC_UNTIL_WITHDRAWAL.name]?.let {
                configuration.deferKycUntilWithdrawal = it.toBoolean()
            }

            // Each call builds a fresh instance, so mutating a returned object does not affect the
            // result of later calls.
            return configuration
        }
    }

    // Replaces the generated data-class toString with formattedString(), which is defined outside
    // this class; equals, hashCode and copy remain the generated ones.
    override fun toString(): String {
        return this.formattedString()
    }
}
