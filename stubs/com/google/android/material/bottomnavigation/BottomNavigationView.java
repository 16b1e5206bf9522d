/*
 * Rebuilds every tab as an equal-width text view on each selection or text-color change, or when
 * the tab count stops matching the menu.
 */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for material's BottomNavigationView: one tab (icon over title) per menu item, in menu
 * order. Tapping a tab, or setSelectedItemId, asks the listener and selects the item it accepts.
 */
public class BottomNavigationView extends LinearLayout {
    private final Menu menu;
    private OnItemSelectedListener listener;
    private ColorStateList textColor;
    private int selectedItemId;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
    }

    public Menu getMenu() {
        return menu;
    }

    /**
     * Ignored in this stub, so icons keep their own colors; material's view tints them with this
     * list.
     */
    public void setItemIconTintList(ColorStateList tint) {
    }

    public void setItemTextColor(ColorStateList textColor) {
        this.textColor = textColor;
        buildTabs();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && (listener == null || listener.onNavigationItemSelected(item))) {
            selectedItemId = itemId;
            buildTabs();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() != menu.size()) {
            buildTabs();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void buildTabs() {
        removeAllViews();
        if (selectedItemId == 0 && menu.size() > 0) {
            selectedItemId = menu.getItem(0).getItemId();
        }
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView tab = new TextView(getContext());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setSelected(item.getItemId() == selectedItemId);
            if (textColor != null) {
                tab.setTextColor(textColor);
            }
            tab.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
