package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;


/**
 * Stand-in for SmartRefreshLayout. Its content sits
 * between a header and a footer; pulling down refreshes, pulling up loads more (autoRefresh and
 * autoLoadMore do the same from code) until the app says there is no more data.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiListener multiListener;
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
    public void setRefreshHeader(ClassicsHeader header) {
        removeView(this.header);
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the load-more footer. */
    public void setRefreshFooter(ClassicsFooter footer) {
        removeView(this.footer);
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the refresh listener. */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Sets the load-more listener. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Sets the listener told about footer moves. */
    public void setOnMultiListener(SimpleMultiListener listener) {
        multiListener = listener;
    }

    /** Enables pull-to-refresh. */
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    /** Enables auto load-more on reaching the end; this stand-in loads more only on a pull. */
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    /** Enables load-more. */
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Marks that there is no more data to load. */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        showFooter(false);
    }

    /** Finishes a refresh. */
    public void finishRefresh() {
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    /** Finishes a load-more. */
    public void finishLoadMore() {
        showFooter(false);
    }

    /** Finishes a load-more that brought nothing. */
    public void finishLoadMoreWithNoMoreData() {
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
        if (multiListener != null) {
            int height = loading ? footer.getHeight() : 0;
            multiListener.onFooterMoving(footer, false, loading ? 1f : 0f, height, footer.getHeight(),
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
