package app.drawresult

import app.time.toCountdownDuration

class SecondsToDurationMapper(private val seconds: Long) : (Long) -> Any? {
    override fun invoke(tick: Long): Any? {
        return seconds.toCountdownDuration()
    }
}
