package futures

import listenable.FutureValue

object ImmediateFuture {
    val NULL_RESULT = FutureValue().apply { complete(null) }
}
