/*
 * Null and "" both count as empty, but blank text such as " " does not.
 */
package text

object StringUtil {

    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
