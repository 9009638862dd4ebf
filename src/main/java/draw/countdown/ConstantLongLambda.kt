package draw.countdown

import app.timer.Timers

/**
 * The argument is ignored; every call uses the fixed seconds instead.
 */
class ConstantLongLambda(val seconds: Long) : (Long) -> Any? {

    override operator fun invoke(value: Long): Any? = Timers.countdownFrom(seconds)
}
