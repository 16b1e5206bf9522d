// Stand-in for the JDK flavour of kotlin-stdlib's internal PlatformImplementations, which
// app/progression/IntProgressionBridge instantiates; the stdlib keeps its own one internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package platform

import kotlin.internal.PlatformImplementations

open class JdkPlatformImplementations : PlatformImplementations()
