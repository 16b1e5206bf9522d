/*
 * Serializable wrapper around one non-null url string.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class FeedbackBean(val url: String) : Serializable
