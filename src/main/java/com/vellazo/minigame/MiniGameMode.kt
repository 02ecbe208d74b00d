package com.vellazo.minigame

/**
 * Mode of a minigame, mapped to its API value.
 */
enum class MiniGameMode(val apiValue: String) {
    Practice("practice"),
    OneVsOne("1v1"),
    FreeForAll("free_for_all"),
    Tournament("tournament");

    companion object {
        // "ffa" is accepted as an alias for FreeForAll.
        fun fromApiValue(raw: String): MiniGameMode? = entries.firstOrNull {
            // Matching is exact and case-sensitive. "ffa" also yields FreeForAll, and unknown
            // values return null.
            it.apiValue == raw || (raw == "ffa" && it == FreeForAll)
        }
    }
}
