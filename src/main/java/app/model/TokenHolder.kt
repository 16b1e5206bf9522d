/*
 * Model wrapping a single immutable token string.
 */
package app.model

import app.base.BaseModel

class TokenHolder(val token: String) : BaseModel()
