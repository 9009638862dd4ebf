package api

import draw.source.DrawSource
import javax.inject.Provider
import repository.DrawRepository

/** Builds the draw list's paging source on the graph's draw repository; the module object carries no state. */
class ResultsModule(
    @Suppress("UNUSED_PARAMETER") module: Any?,
    private val drawRepository: Provider<DrawRepository>,
) : Provider<DrawSource> {
    override fun get() = DrawSource(drawRepository.get())
}
