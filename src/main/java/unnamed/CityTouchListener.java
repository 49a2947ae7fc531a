package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopSelectCityView;

final class CityTouchListener implements View.OnTouchListener {
  private CityAdapter parent;
  private int position;

  CityTouchListener(CityAdapter paramCityAdapter, int paramInt) {
    this.parent = paramCityAdapter;
    this.position = paramInt;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // ACTION_DOWN sets the pressed color, and ACTION_MOVE keeps that color.
    // Any other action, such as up or cancel, restores the level-based background from
    // CityAdapter. Returning false lets the click listener still fire.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      view.setBackgroundColor(view.getResources().getColor(2131230812));
      return false;
    } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
      switch (WeShopSelectCityView.getLevel(this.parent.view)) {
        case 1:
          if (this.position == 0)
            view.setBackgroundResource(2131230811);
          else
            view.setBackgroundResource(2131230810);
          break;
        case 2:
          if (this.position == 0)
            view.setBackgroundResource(2131230811);
          else if (this.position == 1)
            view.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.parent.view).getString(2131230811).replace("#ff", "#7f")));
          else
            view.setBackgroundResource(2131230810);
          break;
        default:
          view.setBackgroundResource(2131230810);
      }
    }
    return false;
  }
}
