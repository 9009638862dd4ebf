package app.factory

import android.content.Context
import app.util.FileLoadService
import javax.inject.Provider

/** Provides the reader of the files bundled with the app. */
class ImageServiceFactory(private val module: Any, private val contextProvider: Provider<Context>) :
    Provider<FileLoadService> {
    override fun get() = FileLoadService(contextProvider.get())
}
