package com.elvolio.xianying.launcher

import android.app.Activity

object PrivacyDialogHelper {
    /** Shows the agreement dialog; callback gets true for agree, false for refuse. */
    fun showPrivacyDialog(activity: Activity, callback: (Boolean) -> Unit) {
        AgreementDialog.show(activity) { agreed -> callback(agreed) }
    }
}
