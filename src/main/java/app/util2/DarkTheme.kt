package app.util2

import android.content.Context

/** Whether the context shows the dark theme (night mode). */
val Context.isDarkTheme: Boolean
    get() = BrowserLauncher.isDarkMode(this)
