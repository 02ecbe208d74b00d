package com.vellazo.minigames_home.state

/** One-shot profile-pill events. The profile pill has nothing to emit yet. */
sealed interface MinigamesProfilePillSideEffect
