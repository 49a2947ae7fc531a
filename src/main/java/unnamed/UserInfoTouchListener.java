package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class UserInfoTouchListener implements View.OnTouchListener {
    private WeShopUserInfoView userInfoView;

    public UserInfoTouchListener(WeShopUserInfoView view) {
        this.userInfoView = view;
    }

    public final boolean onTouch(View view, MotionEvent event) {

        // A release after dragging past an offset of -100 collapses the
        // view; any other release hides the action panel.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (WeShopUserInfoView.getDragHelper(this.userInfoView).offset < -100) {
                WeShopUserInfoView.collapse(this.userInfoView);
            } else {
                WeShopUserInfoView.getActionPanel(this.userInfoView).setVisibility(View.GONE);
            }
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) WeShopUserInfoView
                .getContentView(this.userInfoView).getLayoutParams();
        // While the drag offset is negative, the content's top margin
        // follows half the offset from a 150dp base. With a base of 300px and an offset of -60,
        // the margin becomes -270.
        if ((WeShopUserInfoView.getDragHelper(this.userInfoView).offset < 0)
                && (event.getAction() == MotionEvent.ACTION_MOVE)) {
            if (WeShopUserInfoView.getDragHelper(this.userInfoView).offset < -100) {
                WeShopUserInfoView.getActionPanel(this.userInfoView).setVisibility(View.VISIBLE);
            }
            int i = DensityUtil.dipToPx(WeShopUserInfoView.getContext(this.userInfoView), 150.0F);
            params.setMargins(0,
                    -(i + WeShopUserInfoView.getDragHelper(this.userInfoView).offset / 2), 0, 0);
            WeShopUserInfoView.getContentView(this.userInfoView).setLayoutParams(params);
        } else if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
            int j = DensityUtil.dipToPx(WeShopUserInfoView.getContext(this.userInfoView), 150.0F)
                    - Math.abs(((LinearLayout.LayoutParams) WeShopUserInfoView.getContentView(
                            this.userInfoView).getLayoutParams()).topMargin);
            new ProgressAnimTask(this.userInfoView).execute(new Integer[]{j, -10});
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
