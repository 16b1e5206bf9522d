/*
 * Lets the user edit a nickname in a full-width panel pinned to the bottom of the screen, and
 * saves the new name through a user request. The field starts with the given text, takes focus and
 * raises the keyboard shortly after creation. On finish, the trimmed text is checked, this dialog
 * closes, and a loading dialog covers the request. The callback receives the new name only when
 * the server answers with code 0.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import com.elvolio.xianying.databinding.DialogChangeInputContentBinding
import network.ApiCallback
import app.user.UserRequest
import utils.KeyboardUtils
import app.util.MainHandler
import util.ScreenUtils
import util.ToastUtils

class InputDialog(
    context: Context,
    private val content: String,
    val callback: (content: String) -> Unit ) : Dialog(context) {

    companion object

    private var binding: DialogChangeInputContentBinding = DialogChangeInputContentBinding.inflate(LayoutInflater.from(context))

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initView()

        window?.let {
            val layoutParams = it.attributes
            layoutParams.width = ScreenUtils.getScreenWidth(context)
            it.attributes = layoutParams
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun initView() {
        setContentView(binding.root)
        // Unlike the confirm dialog, touching outside closes this panel without saving.
        setCanceledOnTouchOutside(true)
        binding.textFinish.setOnClickListener {
            onFinishClick()
        }
        initExtra()
    }

    private fun initExtra() {
        binding.editContent.setText(content)
        binding.editContent.requestFocus()

        // open the keyboard once the dialog has been laid out
        MainHandler.getHandler().postDelayed({ KeyboardUtils.showSoftInput(binding.editContent) }, 200)
    }

    private fun onFinishClick() {
        val content = binding.editContent.text.toString().trim()
        // Whitespace-only input trims to empty, so "   " shows the toast and leaves the dialog
        // open for another try.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入昵称")
            return
        }

        // The input dialog closes before the request starts, so on a failed response the typed
        // text is not kept anywhere.
        dismiss()
        val loadingDialog = LoadingDialog(context)
        loadingDialog.show()
        UserRequest.editNickname(content, object : ApiCallback<String>() {
            override fun onResponse(code: Int, msg: String?, body: String?, data: String?) {
                super.onResponse(code, msg, body, data)
                // The loading dialog is dismissed here whatever the code is, and the server
                // message is toasted on success as well as failure.
                loadingDialog.dismiss()
                ToastUtils.show(msg)
                if (code == 0) {
                  callback.invoke(content)
                }
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        super.show()
    }

}
