package utils

import java.util.concurrent.Executor

object ExecutorHolder {
    fun directExecutor() = Executor { it.run() }
}
