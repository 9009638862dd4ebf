package app.config

/** The game's draw settings: [fixedDraws] is the number of draws a ticket is played in, when fixed. */
data class Draws(
    val fixedDraws: Int? = null
)
