/*
 * Text span that, when tapped, launches its ActionItem through ActionLauncher, using the activity
 * taken from the detail page view.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

/**
 * 自定义的可点击文本类
 */
public final class ClickableUserSpan extends ClickableSpan {

	/**
	 * 微博详情内容视图
	 */
	private WeiboDetailPageView view;
	
	/**
	 * 动作的类的对象
	 */
	private ActionItem action;

	/**
	 * 构造方法<br>
	 * 初始化内容视图和动作对象
	 * 
	 * @param view 微博详情内容视图
	 * @param action 动作对象
	 */
	public ClickableUserSpan(WeiboDetailPageView view, ActionItem action) {
		this.view = view;
		this.action = action;
	}

	@Override
	public void onClick(View widget) {
		ActionLauncher.launch(WeiboDetailPageView.getActivity(this.view), this.action, null);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// The superclass applies the default link styling first, so the two calls below must
		// follow it to remove the underline and set a fixed opaque color.
		super.updateDrawState(ds);
		ds.setUnderlineText(false);
		ds.setARGB(255, 61, 174, 254);
	}
}
