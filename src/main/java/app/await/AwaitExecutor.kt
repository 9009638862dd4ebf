package app.await

import java.util.concurrent.Executor

/** Runs the task's completion listener at once on the thread that completes the task. */
internal object AwaitExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
