/*
 * A ListView that refreshes when pulled down and loads more when pulled up or when its footer is
 * tapped. Pulling down from the top opens a header showing the last refresh time; letting go past
 * the threshold keeps it open and calls onRefresh until stopRefresh. Pulling up at the end lifts
 * the LoadMoreFooter ("release" hint past the threshold); letting go there, or tapping the footer
 * (ListRefreshClickListener), calls onLoadMore until stopLoadMore. allLoaded marks the last page:
 * no more loads are asked for and the footer hides.
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.ListRefreshClickListener;
import unnamed.LoadMoreFooter;
import unnamed.XListViewListener;

public final class XListView extends ListView {
	public boolean allLoaded;
	private final TextView header;
	private final LoadMoreFooter footer;
	private final int threshold;
	private XListViewListener listener;
	private boolean pullLoad, refreshing, loading;
	private int headerHeight;
	private float lastY;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		threshold = (int) (50 * getResources().getDisplayMetrics().density);
		header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		header.setHeight(0);
		addHeaderView(header, null, false);
		footer = new LoadMoreFooter(this, context);
		addFooterView(footer, null, false);
		footer.collapse();
	}

	public void setXListViewListener(XListViewListener l) {
		listener = l;
	}

	public void setRefreshTime(String time) {
		header.setText(time);
	}

	/** Shows the footer and lets it, or a pull at the end, load the next page. */
	public void setPullLoadEnable(boolean enable) {
		pullLoad = enable;
		if (enable) {
			footer.expand();
			footer.setState(3);
			footer.setOnClickListener(new ListRefreshClickListener(this));
		} else {
			footer.collapse();
			footer.setOnClickListener(null);
		}
	}

	public void startLoadMore() {
		if (allLoaded) {
			footer.setState(0);
		} else if (!loading && listener != null) {
			loading = true;
			footer.setState(2);
			listener.onLoadMore();
		}
	}

	public void stopLoadMore() {
		loading = false;
		footer.setState(allLoaded ? 0 : 3);
	}

	public void stopRefresh() {
		refreshing = false;
		header.setHeight(headerHeight = 0);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		float dy = (e.getRawY() - lastY) / 1.8f;
		if (e.getAction() == MotionEvent.ACTION_MOVE) {
			if (getFirstVisiblePosition() == 0 && (headerHeight > 0 || dy > 0)) {
				// the header follows the finger until it closes again
				header.setHeight(headerHeight = Math.max(0, headerHeight + (int) dy));
				setSelection(0);
			} else if (pullLoad && !allLoaded && getLastVisiblePosition() == getCount() - 1
					&& (footer.getBottomMargin() > 0 || dy < 0)) {
				int margin = Math.max(0, footer.getBottomMargin() - (int) dy);
				footer.setBottomMargin(margin);
				if (!loading)
					footer.setState(margin > threshold ? 1 : 3);
			}
		} else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
			if (headerHeight > threshold && !refreshing && listener != null) {
				refreshing = true;
				listener.onRefresh();
			}
			header.setHeight(headerHeight = refreshing ? threshold : 0);
			if (footer.getBottomMargin() > threshold)
				startLoadMore();
			footer.setBottomMargin(0);
		}
		lastY = e.getRawY();
		return super.dispatchTouchEvent(e);
	}
}
