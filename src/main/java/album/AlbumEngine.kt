package album

import com.huantansheng.easyphotos.engine.ImageEngine

object AlbumEngine {
    /** The photo picker's image engine: shows each photo from its own uri. */
    fun createEngine(): ImageEngine = ImageEngine { _, uri, imageView -> imageView.setImageURI(uri) }
}
