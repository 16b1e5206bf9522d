/*
 * Binds each CategoryItemBean's name into one adapter_fliter_keys row and styles the label by the
 * item's selected flag. Row spacing depends only on the row's position in the list.
 */
package com.elvolio.xianying.main.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvolio.mylibrary.baseView.QkTextView;
import com.elvolio.xianying.bean.CategoryItemBean;
import com.elvolio.xianyingjisu.R;

import util.ScreenUtils;

public class FilterKeysAdapter extends BaseQuickAdapter<CategoryItemBean, BaseViewHolder> {
    public FilterKeysAdapter() {
        super(R.layout.adapter_fliter_keys);
    }

    /**
     * Every styling call sets its value in both the selected and unselected cases, so a recycled
     * holder never keeps the look of an earlier item. Selected labels are bold, deep black and
     * size 24. Other labels are normal weight, grey and size 16. The size uses TextView's default
     * unit, sp.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CategoryItemBean item) {
        if (item != null) {
            boolean isSelected = item.isSelected();
            QkTextView textView = baseViewHolder.getView(R.id.tv_filter_key);
            textView.setTypeface(Typeface.DEFAULT, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            baseViewHolder.setText(R.id.tv_filter_key, item.getCate_name())
                    .setTextColor(R.id.tv_filter_key, mContext.getResources().getColor(isSelected ? R.color.text_color_deep_black : R.color.text_color_999999));
            ((TextView) baseViewHolder.getView(R.id.tv_filter_key)).setTextSize(isSelected ? 24: 16);
        }
        // Padding is applied even when the item is null. The first row gets a 16dp left inset and
        // every row gets 6dp on the right, so labels sit 6dp apart. Both branches set all four
        // sides, which resets recycled holders.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.getView(R.id.cl_filter).setPadding(ScreenUtils.dipToPx(mContext, 16), 0, ScreenUtils.dipToPx(mContext, 6), 0);
        } else {
            baseViewHolder.getView(R.id.cl_filter).setPadding(0, 0, ScreenUtils.dipToPx(mContext, 6), 0);
        }

    }
}
