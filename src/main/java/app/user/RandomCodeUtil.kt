/*
 * Returns length characters, each drawn by SecureRandom from 62 letters and digits; length 0 gives
 * an empty string.
 */
package app.user

import java.security.SecureRandom

object RandomCodeUtil {

    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = SecureRandom()

    fun generateRandomCode(length: Int): String =
        String(CharArray(length) { CHARS[random.nextInt(CHARS.length)] })
}
