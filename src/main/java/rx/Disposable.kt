package rx

/**
 * A resource that mvp.ModelBase releases in disposeAll.
 */
interface Disposable {
    fun dispose()
}
