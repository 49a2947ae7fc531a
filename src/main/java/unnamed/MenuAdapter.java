/*
 * Builds the side menu rows from a list of action items. getView reuses a recycled row only when
 * its tag is a MenuViewHolder, and otherwise inflates a new row. It then fills the row by
 * menuType. Types 100, 101, 102 and 105 get a fixed icon, a title string and their own click
 * listener. Any other type gets a built-in icon chosen from its action id and title, or its remote
 * icon, and a MenuActionListener for the item. The listeners reach back to menuBar and activity
 * through the adapter's package-level fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.view.BaseMenuBar;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter
{
  final BaseMenuBar menuBar;
  Activity activity;
  private ArrayList items;
  String key;
  private LayoutInflater inflater;

  public MenuAdapter(BaseMenuBar menuBar, Activity activity, ArrayList items, String key)
  {
    this.menuBar = menuBar;
    this.activity = activity;
    this.items = items;
    this.key = key;
    this.inflater = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ActionItem item = (ActionItem)this.items.get(position);
    // A null item returns convertView as it was passed, which may be null.
    if (item != null)
    {
      MenuViewHolder holder;
      // A row tagged with a holder of another type is not reused; a new row is inflated instead.
      if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof MenuViewHolder)))
      {
        holder = (MenuViewHolder)convertView.getTag();
      }
      else
      {
        holder = new MenuViewHolder(this);
        convertView = this.inflater.inflate(2130903106, null);
        holder.icon = ((ImageView)convertView.findViewById(2131296545));
        holder.title = ((TextView)convertView.findViewById(2131296290));
        convertView.setTag(holder);
      }
      switch (item.menuType)
      {
      case 100:
        // Fixed entries ignore the item's title and icon fields and take both from resources.
        holder.icon.setBackgroundResource(2130837615);
        holder.title.setText(this.menuBar.getResources().getString(2131165263));
        convertView.setOnClickListener(new MainNavigationListener2(this));
        break;
      case 101:
        holder.icon.setBackgroundResource(2130837617);
        holder.title.setText(this.menuBar.getResources().getString(2131165242));
        convertView.setOnClickListener(new MenuEntryListener(this));
        break;
      case 102:
        holder.icon.setBackgroundResource(2130837620);
        holder.title.setText(this.menuBar.getResources().getString(2131165241));
        convertView.setOnClickListener(new MenuItemClickListener(this));
        break;
      case 105:
        holder.icon.setBackgroundResource(2130837623);
        holder.title.setText(this.menuBar.getResources().getString(2131165339));
        convertView.setOnClickListener(new MenuExtraEntryListener(this));
        break;
      default:
      {
        // pick a built-in icon from the action id and title; without one the remote icon is loaded
        int iconRes = 0;
        // If any lookup throws, for example indexOf on a null title, iconRes stays 0 and the
        // remote icon path below runs.
        try
        {
          Context context = this.activity;
          int zid = item.zid;
          int actionId = item.actionId;
          String title = item.title;
          // Tests run top to bottom and the first match wins; title tests are substring matches
          // against resource strings. actionId 401 always gets its icon whatever the title. An
          // item with actionId 500 gets the icon of the first listed string that its title
          // contains, and otherwise falls through to the generic icon for 500.
          if (actionId == 401)
            iconRes = 2130837610;
          else if ((zid == 5) && (actionId == 1) && (title.indexOf(context.getString(2131165239)) != -1))
            iconRes = 2130837599;
          else if ((actionId == 500) && (title.indexOf(context.getString(2131165321)) != -1))
            iconRes = 2130837628;
          else if ((actionId == 500) && (title.indexOf(context.getString(2131165240)) != -1))
            iconRes = 2130837613;
          else if (actionId == 800)
            iconRes = 2130837611;
          else if ((actionId == 500) && (title.indexOf(context.getString(2131165322)) != -1))
            iconRes = 2130837622;
          else if ((actionId == 500) && (title.indexOf(context.getString(2131165227)) != -1))
            iconRes = 2130837621;
          else if ((actionId == 500) && (title.indexOf(context.getString(2131165230)) != -1))
            iconRes = 2130837614;
          else if ((title.indexOf(context.getString(2131165231)) == -1) && (title.indexOf(context.getString(2131165232)) == -1))
          {
            // Reached only when the title contains neither of the two strings tested just above; a
            // title containing either of them gets the shared icon in the final else.
            if (title.indexOf(context.getString(2131165233)) != -1)
              iconRes = 2130837618;
            else if (title.indexOf(context.getString(2131165234)) != -1)
              iconRes = 2130837630;
            else if (title.indexOf(context.getString(2131165235)) != -1)
              iconRes = 2130837629;
            else if (actionId == 500)
              iconRes = 2130837632;
            else
              iconRes = 0;
          }
          else
            iconRes = 2130837608;
        }
        catch (Exception e)
        {
        }
        // Zero means no built-in icon. An empty URL clears the icon of the recycled row.
        if (iconRes != 0)
        {
          // Built-in icons are set as the background, while remote icons are drawn into the image
          // by the loader.
          holder.icon.setBackgroundResource(iconRes);
        }
        else if (!item.iconUrl.equals(""))
        {
          // The rewrite is stored back on the item, so later binds already see the larger size;
          // for example, "icon_32x32.png" becomes "icon_64x64.png".
          item.iconUrl = item.iconUrl.replace("32x32", "64x64");
          // Loaded at 128 by 128 with no placeholder image.
          BaseMenuBar.getImageLoader(this.menuBar).display(this.activity, item.iconUrl, holder.icon, null, 128, 128, null, 0);
        }
        else
        {
          holder.icon.setBackgroundResource(0);
          holder.icon.setImageDrawable(null);
        }
        // An empty title clears the text of the recycled row.
        holder.title.setText(item.title);
        // A new listener is set on every bind, so a recycled row acts on the item it now shows.
        convertView.setOnClickListener(new MenuActionListener(this, item));
        break;
      }
      }
    }
    return convertView;
  }
}
