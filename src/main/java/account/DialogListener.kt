package account

/**
 * Told of logins and logouts through [LoginNotifier]; each implementer overrides what it needs.
 */
interface DialogListener {
    fun onLoginSuccess() {}
    fun onLogout() {}
    fun onLoginStateChanged() {}
    fun close() {}
    fun onDialogCancel() {}
    fun onDialogDismiss() {}
}
