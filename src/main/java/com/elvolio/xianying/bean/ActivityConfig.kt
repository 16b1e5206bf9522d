/*
 * Empty Serializable marker class that has no properties of its own.
 */
package com.elvolio.xianying.bean

import java.io.Serializable

class ActivityConfig : Serializable
