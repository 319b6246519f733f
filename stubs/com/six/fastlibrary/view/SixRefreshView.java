// Stand-in for the "six fastlibrary" (not available here): pull to refresh over a RecyclerView it
// creates itself, load more when a scroll shows the last item, footer text for loading / no more / error.
package com.six.fastlibrary.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Toast;

import com.six.fastlibrary.base.LoadMoreAdapter;

public class SixRefreshView extends SwipeRefreshLayout {
    private RecyclerView recyclerView;
    private LoadMoreAdapter adapter;
    private DefaultFooterView footerView;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    //正在加载更多
    private boolean loading;
    //没有更多数据
    private boolean noMore;

    /**
     * Any change of the adapter's data ends a refresh or a load more.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onDataChanged();
        }
    };

    public SixRefreshView(Context context) {
        this(context, null);
    }

    public SixRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The pull gesture has already set refreshing when this is called.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                beginRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // A drag or fling that ends at the bottom (also on a list shorter than the screen).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setAdapter(LoadMoreAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        if (footerView != null) {
            adapter.setFooterView(footerView);
        }
        adapter.registerAdapterDataObserver(dataObserver);
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setFooterView(DefaultFooterView footerView) {
        this.footerView = footerView;
        if (adapter != null) {
            adapter.setFooterView(footerView);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Shows the refresh spinner and asks the listener for the first page.
     */
    public void startRefresh() {
        setRefreshing(true);
        beginRefresh();
    }

    private void beginRefresh() {
        noMore = false;
        loading = false;
        if (footerView != null) {
            footerView.showLoading();
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public void showNoMoreData() {
        noMore = true;
        loading = false;
        if (footerView != null) {
            footerView.showNoMore();
        }
    }

    /**
     * Ends a refresh or load more and shows the text in the footer, or as a toast when there is no
     * footer.
     */
    public void showError(Context context, String msg) {
        setRefreshing(false);
        loading = false;
        if (footerView != null && adapter != null) {
            footerView.showError(msg);
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void onDataChanged() {
        if (isRefreshing()) {
            setRefreshing(false);
        }
        loading = false;
    }

    //最后一项可见时加载更多
    private void checkLoadMore() {
        if (onLoadMoreListener == null || adapter == null || loading || noMore || isRefreshing()) {
            return;
        }
        if (adapter.getDataCount() == 0) {
            return;
        }
        int lastVisible = RecyclerView.NO_POSITION;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            lastVisible = Math.max(lastVisible, recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i)));
        }
        if (lastVisible >= adapter.getItemCount() - 1) {
            loading = true;
            if (footerView != null) {
                footerView.showLoading();
            }
            onLoadMoreListener.onLoadMore();
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
