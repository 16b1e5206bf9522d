@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.progression

import kotlin.internal.jdk8.JDK8PlatformImplementations
import kotlin.internal.PlatformImplementations

object IntProgressionBridge {
    val implementations: PlatformImplementations = JDK8PlatformImplementations()
    /**
     * Compares the running Kotlin version against value.start.endInclusive as major.minor.patch.
     */
    fun isInProgression(value: Int, start: Int, endInclusive: Int): Boolean = KotlinVersion.CURRENT.isAtLeast(value, start, endInclusive)
}
