/*
 * LoginHelper.share calls onSuccess when WeChat took the request, else onFailure.
 */
package share

interface ShareCallback {
    fun onSuccess()

    fun onFailure()
}
