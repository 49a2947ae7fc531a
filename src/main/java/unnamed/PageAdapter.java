/*
 * Builds one vertical view per page of the list it was given: the picture, loaded through the
 * layout's image loader and listener at the layout's content width, then a centred title.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client753520.component.ModulePageLayout;

/**
 * The pages of a module page's flipping pages: each page is its picture over its title, and a tap
 * runs the page's action (PagePlayClickListener). A new view is made for every call.
 */
public final class PageAdapter extends BaseAdapter {

    private final ModulePageLayout layout;
    private final Context context;
    /**
     * Kept untyped; getView casts each element to PageData, so an element of any other type throws
     * ClassCastException there.
     */
    private final ArrayList pages;

    public PageAdapter(ModulePageLayout layout, Context context, ArrayList pages) {
        this.layout = layout;
        this.context = context;
        this.pages = pages;
    }

    public int getCount() {
        return pages.size();
    }

    public Object getItem(int position) {
        return pages.get(position);
    }

    public long getItemId(int position) {
        // The position is the id, so ids move when the list changes.
        return position;
    }

    /**
     * convertView is ignored.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        PageData page = (PageData) pages.get(position);
        int width = ModulePageLayout.getContentWidth(layout);
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        // Fixed content width with wrapped height; adjustViewBounds lets the height follow the
        // picture's aspect ratio.
        view.addView(image, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        ModulePageLayout.getImageLoader(layout).display(context, page.imageUrl, image,
                ModulePageLayout.getImageListener(layout), width, 0, null, 0);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(page.title);
        view.addView(title);
        // Each view gets its own listener holding its page.
        view.setOnClickListener(new PagePlayClickListener(layout, page));
        return view;
    }
}
