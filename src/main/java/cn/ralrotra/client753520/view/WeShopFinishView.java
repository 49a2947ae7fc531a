/*
 * The screen after an order is placed or paid (action 200003): it says so and offers the user's
 * orders, a message to the seller (the toUID extra) and the home screen. Leaving it, by back or
 * otherwise, returns 1 so the order screens under it close too.
 */
package cn.ralrotra.client753520.view;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import unnamed.ActionItem;
import unnamed.OpenMainClickListener;
import unnamed.ResultCodeListener;
import unnamed.ResultFinishListener;
import unnamed.SendMessageClickListener2;
import unnamed.WeShopFinishClickListener;

public final class WeShopFinishView extends LinearLayout {
	private BaseActivity activity;

	public WeShopFinishView(Context context) {
		super(context);
		inflate(context, R.layout.layout_weshop_finish, this);
	}

	public final void init(BaseActivity activity, ActionItem item) {
		this.activity = activity;
		long seller = activity.getIntent().getLongExtra("toUID", 0);
		findViewById(R.id.finish_orders).setOnClickListener(new WeShopFinishClickListener(this));
		findViewById(R.id.finish_home).setOnClickListener(new OpenMainClickListener(this));
		findViewById(R.id.finish_message).setOnClickListener(new SendMessageClickListener2(this, seller));
		findViewById(R.id.finish_message).setVisibility(seller > 0 ? VISIBLE : GONE);
		activity.setOnCloseListener(new ResultCodeListener(this));
		activity.setOnFinishListener(new ResultFinishListener(this));
		activity.setTitleBar(activity.getString(R.string.finish_ok), null);
	}

	public static BaseActivity getActivity(WeShopFinishView view) {
		return view.activity;
	}
}
