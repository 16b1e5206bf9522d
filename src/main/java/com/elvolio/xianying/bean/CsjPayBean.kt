/*
 * Wraps one non-null sign string in a Serializable value.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class CsjPayBean(val sign: String) : Serializable
