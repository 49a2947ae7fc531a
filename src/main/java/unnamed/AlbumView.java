/*
 * Builds the album screen by inflating the layout into itself. It then stores the intent's picture
 * list, the gallery, the caption view and a new AlbumAdapter on AlbumActivity through its static
 * setters. Finally it wires the gallery to that adapter and to an AlbumSelectListener. The order
 * matters because each later step reads what an earlier setter stored.
 */
package unnamed;

import android.content.Context;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.AlbumActivity;
import cn.ralrotra.client753520.R;

import java.util.ArrayList;

public final class AlbumView extends RelativeLayout {

    final AlbumActivity activity;

    public AlbumView(AlbumActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, 2130903045, this);

        AlbumActivity.setImageUrls(activity, activity.getIntent().getStringArrayExtra("piclist"));
        AlbumActivity.setGallery(activity, (Gallery) findViewById(R.id.gallery));
        AlbumActivity.setTitleView(activity, (TextView) findViewById(R.id.processTip));
        // The caption starts at "1/n", the same text AlbumSelectListener writes for position 0.
        AlbumActivity.getTitleView(activity).setText("1/" + AlbumActivity.getImageUrls(activity).length);
        AlbumActivity.setAdapter(activity, new AlbumAdapter(activity, activity,
                AlbumActivity.getImageUrls(activity)));

        AlbumActivity.getGallery(activity).setSpacing(-1);

        AlbumActivity.getGallery(activity).setAdapter(AlbumActivity.getAdapter(activity));
        AlbumActivity.getGallery(activity)
                .setOnItemSelectedListener(new AlbumSelectListener(this,
                        activity));
        activity.setTitleBar((String) null, (ArrayList) null);
    }
}
