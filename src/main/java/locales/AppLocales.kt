package locales

import app.di.Constants
import java.util.Locale

/** The app's locale, under the name the deposit screen reads it. */
object AppLocales {
    val locale: Locale get() = Constants.APP_LOCALE
}
