package futures

import listenable.FutureValue

fun interface AsyncFunction {
    fun apply(value: Any?): FutureValue
}
