/*
 * Serializable pair of nullable string lists, list and recommend_list.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class SearchHistoryBean(val list: List<String>?, val recommend_list: List<String>?) : Serializable
