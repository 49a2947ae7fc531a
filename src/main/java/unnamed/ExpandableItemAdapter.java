/*
 * Backs a two-level expandable category list. groups holds CategoryGroup objects, each with a
 * children list of CategoryItem. Group rows inflate store_category_first and child rows inflate
 * store_category_second, and both reuse views through holders stored in the view tag. Tapping a
 * child passes the item to a ChildClickListener, which reaches the owning CategoryPanel through
 * owner.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;

import java.util.ArrayList;

final class ExpandableItemAdapter extends BaseExpandableListAdapter
{

    /**
     * Package-visible so ChildClickListener can hide the panel and reach the shop home view.
     */
    final CategoryPanel owner;
    private BaseActivity activity;
    private ArrayList groups;
    private LayoutInflater inflater;

    public ExpandableItemAdapter(CategoryPanel owner1, BaseActivity base, ArrayList arraylist)
    {
        super();
        // This empty list is immediately replaced by the argument, which is held as given rather
        // than copied.
        groups = new ArrayList();
        owner = owner1;
        activity = base;
        groups = arraylist;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public Object getChild(int i, int j)
    {
        return ((CategoryGroup)groups.get(i)).children.get(j);
    }

    @Override
    public long getChildId(int i, int j)
    {
        // Ids are plain positions, consistent with hasStableIds returning false.
        return j;
    }

    @Override
    public int getChildrenCount(int i)
    {
        return ((CategoryGroup)groups.get(i)).children.size();
    }

    @Override
    public View getChildView(int i, int j, boolean isLastChild, View view, ViewGroup viewgroup)
    {
        final CategoryChildHolder holder;
        View row;
        if(view == null)
        {
            // A holder is created only for freshly inflated rows; recycled rows carry theirs in
            // the tag.
            holder = new CategoryChildHolder(owner);
            row = inflater.inflate(R.layout.store_category_second, null);
            holder.title = (TextView)row.findViewById(R.id.categoy_item);
            row.setTag(holder);
        } else
        {
            holder = (CategoryChildHolder)view.getTag();
            row = view;
        }
        final CategoryItem child = ((CategoryGroup)groups.get(i)).children.get(j);
        // Text is set from a non-empty name; otherwise the row's text is cleared.
        if(child.name != null && !child.name.equals(""))
        {
            holder.title.setText(child.name);
        } else
        {
            holder.title.setText("");
        }
        //小目录点击事件
        row.setOnClickListener(new ChildClickListener(this, child));
        return row;
    }

    @Override
    public int getGroupCount()
    {
        return groups.size();
    }

    @Override
    public long getGroupId(int i)
    {
        return i;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewgroup)
    {
        CategoryGroupHolder holder;
        View row;
        if(view == null)
        {
            holder = new CategoryGroupHolder(owner);
            row = inflater.inflate(R.layout.store_category_first, null);
            holder.title = (TextView)row.findViewById(R.id.categoy_item);
            holder.arrow = (ImageView)row.findViewById(R.id.category_arrow);
            row.setTag(holder);
        } else
        {
            holder = (CategoryGroupHolder)view.getTag();
            row = view;
        }
        CategoryGroup group = (CategoryGroup)groups.get(i);
        // The arrow is INVISIBLE for a group without children, so it still keeps its space,
        // and VISIBLE otherwise.
        if(group.children.size() == 0)
        {
            holder.arrow.setVisibility(View.INVISIBLE);
        } else
        {
            holder.arrow.setVisibility(View.VISIBLE);
        }
        if(group.name != null && !group.name.equals(""))
        {
            holder.title.setText(group.name);
        } else
        {
            holder.title.setText("");
        }
        return row;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int j)
    {
        return true;
    }

    @Override
    public Object getGroup(int i)
    {
        return (CategoryGroup) groups.get(i);
    }

}
