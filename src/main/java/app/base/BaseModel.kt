package app.base

/**
 * Common base of the app's plain data holders in app/model.
 */
open class BaseModel
