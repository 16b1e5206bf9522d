/*
 * Model holding an optional string-to-string parameter map.
 */
package app.model

import app.base.BaseModel

class ParamsHolder : BaseModel() {
    var params: HashMap<String, String>? = null
}
