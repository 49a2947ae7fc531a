/*
 * Supplies the rows of a city-picking list for WeShopSelectCityView: each row shows a CityEntry's
 * name, and its background depends on the view's level and the row's position. Each bind gives the
 * row a new CityTouchListener, which recolors it while pressed, and a new CityClickListener, which
 * acts on the tapped position. The backgrounds chosen here match those CityTouchListener restores
 * on release, so the two switches must change together.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client753520.view.WeShopSelectCityView;

import java.util.ArrayList;

public final class CityAdapter extends BaseAdapter {
  final WeShopSelectCityView view;
  /**
   * The constructor replaces this initial empty list with the caller's list reference, so the
   * adapter and the caller share one list.
   */
  public ArrayList cities = new ArrayList();
  private LayoutInflater inflater;

  public CityAdapter(WeShopSelectCityView view, Context context, ArrayList localArrayList) {
    this.view = view;
    this.cities = localArrayList;
    this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  @Override
  public final int getCount() {
    return this.cities.size();
  }

  @Override
  public final Object getItem(int position) {
    return this.cities.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  /**
   * 填充并获得单项view
   */
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    CityEntry city = (CityEntry) this.cities.get(position);
    if (city != null) {
      CityViewHolder holder;
      // 若还未生成过view
      if ((convertView == null) || (convertView.getTag() == null) || (!(convertView.getTag() instanceof CityViewHolder))) {
        // A missing tag, or a tag of another type, means the recycled view can't be reused as a
        // city row, so a fresh row is inflated instead.
        holder = new CityViewHolder();
        convertView = this.inflater.inflate(2130903197, null);
        holder.nameText = ((TextView) convertView.findViewById(2131296933));
        // 设置view结构
        convertView.setTag(holder);
      } else {
        holder = (CityViewHolder) convertView.getTag();
      }

      // An empty name clears the old text on a recycled row.
      if (!city.name.equals(""))
        holder.nameText.setText(city.name);
      else
        holder.nameText.setText("");
      // 注册事件监听
      convertView.setOnTouchListener(new CityTouchListener(this, position));
      // The first `level` rows get their own backgrounds: at level 1 only row 0, at level 2 rows 0
      // and 1. Row 1 at level 2 uses the string form of the row-0 resource with its '#ff' alpha
      // changed to '#7f', so "#ffRRGGBB" becomes "#7fRRGGBB", about half opacity.
      switch (WeShopSelectCityView.getLevel(this.view)) {
        case 1:
          if (position == 0)
            convertView.setBackgroundResource(2131230811);
          else
            convertView.setBackgroundResource(2131230810);
          break;
        case 2:
          if (position == 0)
            convertView.setBackgroundResource(2131230811);
          else if (position == 1)
            convertView.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.view).getString(2131230811).replace("#ff", "#7f")));
          else
            convertView.setBackgroundResource(2131230810);
          break;
        default:
          convertView.setBackgroundResource(2131230810);
      }
      convertView.setOnClickListener(new CityClickListener(this, position));
    }
    return convertView;
  }
}
