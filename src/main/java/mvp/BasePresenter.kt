/*
 * Holds a model and a view for a presenter; attachView replaces either only when the argument is
 * non-null, casting it unchecked to M or V, and detachView disposes the model's subscriptions then
 * clears both, after which getContext returns null.
 */
package mvp

import android.content.Context

open class BasePresenter<M : ModelBase, V : MvpView> {
    var rootView: V? = null
        private set

    var model: M? = null
        private set

    constructor(model: M, view: V) {
        rootView = view
        this.model = model
    }

    constructor() {}

    open fun attachView(model: ModelBase?, view: MvpView?) {
        if (model != null) {
            this.model = model as M
        }

        if (view != null) {
            rootView = view as V
        }
    }

    open fun detachView() {
        if (model != null) {
            model!!.disposeAll()
        }

        rootView = null
        model = null
    }

    fun getContext(): Context? {
        return if (rootView != null) rootView!!.getContext() else null
    }
}
