package com.vellazo.minigames_home.state

/**
 * The selectable play modes on the minigames home screen.
 */
enum class SelectableMode {
    OneVsOne,
    Tournaments,
    Battle,
    ;

    /**
     * Display label per mode; the exhaustive when needs a branch for every added mode.
     */
    val title: String
        get() = when (this) {
            OneVsOne -> "1v1"
            Tournaments -> "Tournaments"
            Battle -> "Battle"
        }
}
