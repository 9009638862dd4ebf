package app.di

import java.util.Locale

/** App-wide constants: the locale the app formats dates and amounts in (Dutch, whatever the device's language). */
object Constants {
    @JvmField
    val APP_LOCALE: Locale = Locale("nl", "NL")
}
