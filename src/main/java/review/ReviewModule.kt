package review

import android.content.Context
import app.util.ReviewStore
import javax.inject.Provider

/** Provides the store of the in-app review prompt. */
class ReviewModule(private val module: Any, private val contextProvider: Provider<Context>) : Provider<ReviewStore> {
    override fun get() = ReviewStore(contextProvider.get())
}
