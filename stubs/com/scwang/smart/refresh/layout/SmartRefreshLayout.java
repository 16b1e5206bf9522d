package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import md.ClassicFooter;
import nd.ClassicHeader;
import rd.OnMultiPurposeListener;

/**
 * Stand-in for SmartRefreshLayout, with the one-letter setters the app calls. Its content sits
 * between a header and a footer; pulling down refreshes, pulling up loads more (autoRefresh and
 * autoLoadMore do the same from code) until the app says there is no more data.
 */
public class SmartRefreshLayout extends LinearLayout implements od.f_2 {
    private ClassicHeader header;
    private ClassicFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Sets the refresh header. */
    public void I(ClassicHeader header) {
        removeView(this.header);
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the load-more footer. */
    public void G(ClassicFooter footer) {
        removeView(this.footer);
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the refresh listener. */
    public void F(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Sets the load-more listener. */
    public void D(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Sets the listener told about footer moves. */
    public void E(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
    }

    /** Enables pull-to-refresh. */
    public void B(boolean enabled) {
        enableRefresh = enabled;
    }

    /** Enables auto load-more on reaching the end; this stand-in loads more only on a pull. */
    public void A(boolean enabled) {
    }

    /** Enables load-more. */
    public void z(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Marks that there is no more data to load. */
    public void C(boolean noMoreData) {
        this.noMoreData = noMoreData;
        showFooter(false);
    }

    /** Finishes a refresh. */
    public void o() {
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    /** Finishes a load-more. */
    public void j() {
        showFooter(false);
    }

    /** Finishes a load-more that brought nothing. */
    public void n() {
        showFooter(false);
    }

    public void autoRefresh() {
        if (enableRefresh && refreshListener != null) {
            if (header != null) {
                header.setVisibility(VISIBLE);
            }
            refreshListener.onRefresh(this);
        }
    }

    public void autoLoadMore() {
        if (enableLoadMore && !noMoreData && loadMoreListener != null) {
            showFooter(true);
            loadMoreListener.onLoadMore(this);
        }
    }

    private void showFooter(boolean loading) {
        if (footer == null) {
            return;
        }
        footer.setText(loading ? "正在加载..." : "没有更多数据了");
        footer.setVisibility(loading || noMoreData ? VISIBLE : GONE);
        if (multiPurposeListener != null) {
            int height = loading ? footer.getHeight() : 0;
            multiPurposeListener.onFooterMoving(footer, false, loading ? 1f : 0f, height, footer.getHeight(),
                    footer.getHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            View content = getChildAt(header != null ? 1 : 0);
            if (dy > getHeight() / 5f && (content == null || !content.canScrollVertically(-1))) {
                autoRefresh();
            } else if (-dy > getHeight() / 5f && (content == null || !content.canScrollVertically(1))) {
                autoLoadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
