/*
 * Renders a span of text in a fixed color without underline and passes the clicked view to the
 * given callback.
 */
package text.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 可点击的文字样式，点击时回调，并使用自定义颜色
 *
 */
class ClickableTextSpan(
    private var color: Int,
    private var clickCallback: (View)->Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickCallback.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call runs first so the color and underline set below override ClickableSpan's
        // default link styling.
        super.updateDrawState(ds)
        // 去掉下划线，并使用自定义颜色
        ds.isUnderlineText = false
        ds.color = color
    }

}
