package com.vellazo.minigames_rewards.components

/** Display mode of an achievement card. */
enum class AchievementCardMode {
    /**
     * With only two modes, a when over them needs no else branch.
     */
    Active,
    Completed,
}
