/*
 * Maps a card number's first digit to one of four brands, each with a short and a full display
 * name.
 */
package com.vellazo.data.model

enum class CardType(
    val cardName: String,
    val fullName: String
) {
    Amex("Amex", "American Express"),
    Discover("Discover", "Discover"),
    Visa("Visa", "Visa"),
    MasterCard("MasterCard", "MasterCard");

    companion object {

        fun findByCardNumber(
            text: String
        ): CardType? {
            if (text.isEmpty()) return null
            // Only the first character counts: "4111" gives Visa, "2" or "5" gives MasterCard, and
            // "7" gives null.
            return when (text.first()) {
                '3' -> Amex
                '6' -> Discover
                '4' -> Visa
                '5', '2' -> MasterCard
                else -> null
            }
        }
    }
}
