/*
 * Model pairing an immutable data string with its type string.
 */
package app.model

import app.base.BaseModel

class TypedData(val data: String, val type: String) : BaseModel()
