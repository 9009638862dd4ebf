package logging

import android.util.Log
import crashlog.LogWriteTask
import crashreport.CrashReporter
import logger.Logger

/**
 * Sends every log message level WARNING and higher to crash reporting log.
 */
class CrashReportingTree : Logger.Tree() {
    override fun log(priority: Int, message: String, t: Throwable?) {
        // VERBOSE, DEBUG and INFO are at or below INFO, so only WARN, ERROR and ASSERT get
        // recorded.
        if (priority <= Log.INFO) {
            return
        }

        CrashReporter.instance.core.run {
            // Elapsed milliseconds since startTime, not wall-clock time.
            val timeStamp = System.currentTimeMillis() - startTime
            controller.run {
                worker.submit(
                    LogWriteTask(this, timeStamp, message)
                )
            }

        }

        t?.let { CrashReporter.recordException(it) } // Make sure to include the throwable when it's available!
    }
}
