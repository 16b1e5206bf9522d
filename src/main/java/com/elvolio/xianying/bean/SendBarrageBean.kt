/*
 * Serializable holder of a single integer status.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class SendBarrageBean(val status: Int) : Serializable
