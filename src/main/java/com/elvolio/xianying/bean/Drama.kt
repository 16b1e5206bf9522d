/*
 * Wraps a single short_play_id integer in a Serializable value.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class Drama(val short_play_id: Int) : Serializable
