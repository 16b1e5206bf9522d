/*
 * Finds the InputMethodManager through the EditText's own context and uses it to show or hide its
 * keyboard.
 */
package utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    fun showSoftInput(editText: EditText) {
        // Focus comes first, as the keyboard opens for the focused view.
        editText.requestFocus()
        imm(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(editText: EditText) {
        imm(editText).hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun imm(editText: EditText) =
        editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
