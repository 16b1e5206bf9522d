package com.elvolio.xianying.bean

import java.io.Serializable

/**
 * Built locally from the drama SDK categories; Java reads the flag as isSelected().
 */
class HomeCategoryBean : Serializable {
    var name: String = ""
    var selected: Boolean = false
    fun isSelected() = selected
}
