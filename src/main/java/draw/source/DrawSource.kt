/*
 * Acts as a paging factory that creates a fresh DrawEvent on every create call. It also pushes
 * that event into a BehaviorSubject, so subscribers, including late ones, get the latest source.
 */
package draw.source

import datasource.DrawEvent
import io.reactivex.subjects.BehaviorSubject
import nl.jalsatra.android.core.api.draw.MsDraw
import androidx.paging.DataSource
import repository.DrawRepository

class DrawSource(val api: DrawRepository) : DataSource.Factory<Int, MsDraw>() {

    val requests = BehaviorSubject.create<DrawEvent>()

    override fun create(): DrawEvent {
        val event = DrawEvent(api)
        requests.onNext(event)
        return event
    }

}
