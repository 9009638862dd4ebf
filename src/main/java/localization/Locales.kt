package localization

import app.di.Constants
import java.util.Locale

/** The app's locale (its texts are Dutch whatever the device's language). */
object Locales {
    val appLocale: Locale get() = Constants.APP_LOCALE
}
