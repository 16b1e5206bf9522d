/*
 * Holds a single Int in_star field rather than a Boolean.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class CollectDramaStatusBean(val in_star: Int) : Serializable
