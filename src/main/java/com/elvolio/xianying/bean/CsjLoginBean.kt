/*
 * Wraps one non-null payload string in a Serializable value.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class CsjLoginBean(val payload: String) : Serializable
