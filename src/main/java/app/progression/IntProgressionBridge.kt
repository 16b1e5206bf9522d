/*
 * Creates a JDK8 platform-implementations instance and checks the running Kotlin version; the
 * suppressions let this file reach those internal library types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.progression

import kotlin.internal.jdk8.JDK8PlatformImplementations
import kotlin.internal.PlatformImplementations

object IntProgressionBridge {
    val implementations: PlatformImplementations = JDK8PlatformImplementations()
    /**
     * Compares the running Kotlin version against major.minor.patch.
     */
    fun apiVersionIsAtLeast(major: Int, minor: Int, patch: Int): Boolean = KotlinVersion.CURRENT.isAtLeast(major, minor, patch)
}
