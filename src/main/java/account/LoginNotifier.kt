package account

/**
 * The registry of [DialogListener]s: a login or a logout reaches every registered listener.
 * A listener registered twice is told once.
 */
object LoginNotifier {

    private val listeners = LinkedHashSet<DialogListener>()

    fun register(listener: DialogListener) {
        listeners.add(listener)
    }

    fun unregister(listener: DialogListener) {
        listeners.remove(listener)
    }

    fun notifyLogin() {
        // A copy: a listener may unregister itself while it is told (HomeLoginDialog does).
        for (listener in listeners.toList()) {
            listener.onLoginSuccess()
            listener.onLoginStateChanged()
            listener.close()
        }
    }

    fun notifyLogout() {
        for (listener in listeners.toList()) {
            listener.onLogout()
            listener.onLoginStateChanged()
        }
    }
}
