/*
 * Fixed categories, each paired with the display label held in text.
 */
package com.vellazo.home_landing.view_models

enum class Category(val text: String) {
    FUNDS("Funds"),
    GAME_OUTCOME("Game Outcome"),
    ACCOUNTS("Accounts"),
    REPORT_A_USER("Report a User"),
    OTHER("Other")
}
