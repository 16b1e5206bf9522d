/*
 * Binds one Invite's avatar into image_head_icon, falling back to the bundled default head image.
 */
package com.elvolio.xianying.main.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elvolio.xianying.bean.Invite
import com.elvolio.xianyingjisu.R
import config.ServerConfigManager
import util.ImageLoader

class InviteHeadAdapter protected constructor() :
    BaseQuickAdapter<Invite, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: Invite) {
        val imageHead = helper.getView<ImageView>(R.id.image_head_icon)
        // A null or empty avatar loads the default head; any other value is treated as a path
        // appended to the OSS host.
        if (TextUtils.isEmpty(item.avatar)) {
            ImageLoader.getInstance().loadResource(imageHead, R.mipmap.icon_default_head)
        } else {
            ImageLoader.getInstance().loadUrl(imageHead, ServerConfigManager.getOssHost() + item.avatar)
        }
    }

}
