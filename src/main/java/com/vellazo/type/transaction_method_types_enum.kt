/*
 * Enumerates the transaction method kinds the GraphQL schema defines, twenty-one in all, plus
 * UNKNOWN__ for any kind this client does not know. Each constant's rawValue equals its Kotlin
 * name, so rawValue and the enum name agree here, unlike in enums with renamed entries.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING")
enum class transaction_method_types_enum(val rawValue: String) {
    ACH("ACH"),
    ADMIN_CREDIT("ADMIN_CREDIT"),
    APPLEPAY("APPLEPAY"),
    BANK_ACCOUNT("BANK_ACCOUNT"),
    C2C_WITHDRAWAL("C2C_WITHDRAWAL"),
    CANCEL("CANCEL"),
    CARD("CARD"),
    CHECK("CHECK"),
    DEPOSIT_BONUS("DEPOSIT_BONUS"),
    FREE_TO_PLAY("FREE_TO_PLAY"),
    HOLD("HOLD"),
    LOSS("LOSS"),
    LUCRA_BUCKS("LUCRA_BUCKS"),
    LUCRA_FUNDS("LUCRA_FUNDS"),
    LUCRA_REFERRAL_BONUS("LUCRA_REFERRAL_BONUS"),
    PAYPAL("PAYPAL"),
    PROMOTIONS("PROMOTIONS"),
    PROMO_CLAWBACK("PROMO_CLAWBACK"),
    TIE("TIE"),
    VENMO("VENMO"),
    WIN("WIN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The match is case-sensitive: "CARD" gives CARD, while "card" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        val type = EnumType(
            name = "transaction_method_types_enum",
            values = listOf(
                        "ACH",
                    "ADMIN_CREDIT",
                    "APPLEPAY",
                    "BANK_ACCOUNT",
                    "C2C_WITHDRAWAL",
                    "CANCEL",
                    "CARD",
                    "CHECK",
                    "DEPOSIT_BONUS",
                    "FREE_TO_PLAY",
                    "HOLD",
                    "LOSS",
                    "LUCRA_BUCKS",
                    "LUCRA_FUNDS",
                    "LUCRA_REFERRAL_BONUS",
                    "PAYPAL",
                    "PROMOTIONS",
                    "PROMO_CLAWBACK",
                    "TIE",
                    "VENMO",
                    "WIN"
                    )
        )

        /**
         * Returns the twenty-one known kinds in declaration order; UNKNOWN__ is filtered out
         * because it is no schema value, and type omits it too.
         */
        fun knownValues() = transaction_method_types_enum.values().filterNot { it == UNKNOWN__ }.toTypedArray()
    }
}
