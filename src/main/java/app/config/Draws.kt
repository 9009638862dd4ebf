package app.config

/** The config's draw settings: how many draws a fixed-draws purchase covers (null: the app's default). */
data class Draws(val fixedDraws: Int? = null)
