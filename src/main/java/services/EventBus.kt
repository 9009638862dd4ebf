package services

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * In-process bus: every published event reaches the current subscribers of [events] under its name.
 */
class EventBus {
    data class Message(val name: String, val event: Any)

    private val subject = PublishSubject.create<Message>()

    val events: Observable<Message> = subject

    fun publish(name: String, event: Any) {
        subject.onNext(Message(name, event))
    }
}
