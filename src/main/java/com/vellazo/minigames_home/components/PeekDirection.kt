package com.vellazo.minigames_home.components

/**
 * Direction of the peek arrowhead. [Up] means the arrow sits on the top
 * edge pointing up (protruding from the card). [Down] means the arrow
 * sits on the bottom edge pointing down (protruding below the card).
 */
enum class PeekDirection { Up, Down }
