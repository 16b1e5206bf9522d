/*
 * Collects Rx disposables so disposeAll can dispose every non-null one and empty the list;
 * addDisposable ignores null, and BasePresenter.detachView calls disposeAll.
 */
package mvp

import rx.Disposable

open class ModelBase {
    @JvmField
    val disposables = ArrayList<Disposable?>()

    fun disposeAll() {
        if (disposables != null) {
            for (disposable in disposables) {
                if (disposable != null) {
                    disposable.dispose()
                }
            }
            disposables.clear()
        }
    }


    fun addDisposable(disposable: Disposable?) {
        if (disposable != null) {
            disposables.add(disposable)
        }
    }
}
