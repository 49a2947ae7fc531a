/*
 * Gallery adapter that shows one full-screen picture per path string. Each image is sized to the
 * activity's screenWidth and screenHeight and loaded through the activity's shared imageLoader,
 * with defaultImage as the fallback. Row views are recycled by keeping their ImageView as the
 * view's tag. An empty path gets a bare inflated row and no image request.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client753520.AlbumActivity;
import cn.ralrotra.client753520.R;

public final class AlbumAdapter extends BaseAdapter {
    private String paths[];

    private Context context;

    /**
     * Shared across getView calls, this field holds only the image of the row currently being
     * bound.
     */
    private ImageView imageView;

    private LayoutInflater inflater;

    private AlbumActivity activity;
    
    public AlbumAdapter(AlbumActivity activity, Context context,
            String path[]) {
        this.activity = activity;
        this.context = context;
        paths = path;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return paths.length;
    }

    public Object getItem(int i) {
        return paths;
    }

    public long getItemId(int i) {
        return 0L;
    }

    public View getView(int i, View view, ViewGroup pview) {
        String path = paths[i];
        if (!path.equals("")) {
            // Only views that carry an ImageView tag are reused. A view inflated for an empty path
            // has no tag, so it is replaced by a fresh inflation when a real picture needs it.
            if (view != null && view.getTag() != null) {
                imageView = (ImageView) view.getTag();
            } else {
                view = inflater.inflate(2130903046, null);
                imageView = (ImageView) view
                        .findViewById(R.id.image);
                view.setTag(imageView);
            }
            imageView.getLayoutParams().width = activity.screenWidth;
            imageView.getLayoutParams().height = activity.screenHeight;
            String album_path = ApiClient.getImageUrl(context,
                    path, activity.screenWidth, activity.screenHeight);
            activity.imageLoader.display(context, album_path, imageView,
                    activity.defaultImage, activity.screenWidth,
                    activity.screenHeight, null, 0);
        } else if (view == null) {
            view = inflater.inflate(2130903046, null);
        }

        return view;
    }

}
