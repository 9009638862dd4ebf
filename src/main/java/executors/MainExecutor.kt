package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs work on the main thread, as callbacks that set LiveData values need. */
object MainExecutor {
    val executor: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
