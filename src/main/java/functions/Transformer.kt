package functions

fun interface Transformer {
    fun transform(value: Any?): Any?
}
