/*
 * Wraps a non-null list of CsjPayItem, each carrying local isChecked state.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

data class CsjPayListBean(val list: List<CsjPayItem>) : Serializable
