package flow

/**
 * A cold stream: collect hands each value to the collector's emit.
 */
interface Flow<out T> {
    suspend fun collect(collector: FlowCollector<T>)
}

interface FlowCollector<in T> {
    suspend fun emit(value: T)
}

/**
 * A collector that stands for a downstream that already failed; checkDownstreamException rethrows its exception.
 */
class DownstreamExceptionElement(@JvmField val exception: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw exception
}
