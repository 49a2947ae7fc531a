/*
 * Backs the evaluation view's picture preview grid with PhotoEntry items. An entry of type 3 shows
 * an add button that reopens the picker. Every other entry shows a picture with an upload-progress
 * overlay and, once errorFlag is set, an icon wired to RemovePictureListener. PictureUploadTask
 * and ResetUploadStateRunnable change progress and errorFlag on the entries and call
 * notifyDataSetChanged, and this adapter redraws from those fields. The constructor keeps the
 * given list itself, so every holder of that list sees the same entries.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopEvaluationView;

import java.util.ArrayList;

public final class PicturePreviewAdapter extends BaseAdapter {
    
    /**
     * Package-visible for AddPictureListener and for the holder.
     */
    final WeShopEvaluationView view;
    private ArrayList items;
    private LayoutInflater inflater;

    public PicturePreviewAdapter(WeShopEvaluationView evaluationView, ArrayList entries) {
        this.items = new ArrayList();
        this.view = evaluationView;
        this.items = entries;
        this.inflater = LayoutInflater.from(WeShopEvaluationView.getActivity(this.view));
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return getEntry(position);
    }

    /**
     * Returns the live list, so changes made by the caller show up in the grid.
     */
    public final ArrayList getItems() {
        return this.items;
    }

    public final PhotoEntry getEntry(int position) {
        return (PhotoEntry) this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PhotoEntry entry = (PhotoEntry) this.items.get(position);
        if (entry != null) {
            // The add-button cell is inflated anew each time and gets no holder tag.
            if (entry.type == 3) {// 最后一个,显示添加图标
                convertView = this.inflater.inflate(R.layout.picuploaditem2, null);
                ImageView picture = (ImageView) convertView.findViewById(R.id.picture);
                picture.setImageResource(R.drawable.add_picbg);

                picture.setOnClickListener(new AddPictureListener(this));// 打开图片选择器

            } else {
                PicturePreviewHolder holder;
                // Only a view tagged with a PicturePreviewHolder is reused; the instanceof check
                // passes over the untagged add-button cell.
                if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof PicturePreviewHolder) {
                    holder = (PicturePreviewHolder) convertView.getTag();
                } else {
                    holder = new PicturePreviewHolder(this);
                    convertView = this.inflater.inflate(R.layout.picuploaditem, null);
                    holder.picture = (ImageView) convertView.findViewById(R.id.picture);
                    holder.progressText = (TextView) convertView.findViewById(R.id.txtProgress);
                    holder.progressMask = convertView.findViewById(R.id.progress);
                    holder.errorIcon = (ImageView) convertView.findViewById(R.id.error);
                    convertView.setTag(holder);
                }

                // Only type 1 entries load an image, using the entry id as the source string.
                if (entry.type == 1) {
                    WeShopEvaluationView.getActivity(this.view).imageLoader.display(WeShopEvaluationView.getActivity(this.view), "" + entry.id,
                            holder.picture, null, 0, 0, null, 5);
                }

                // Any progress below 100 shows the percentage and a mask over the part not yet
                // uploaded: a 200-pixel picture at 30% gets a mask 200 * 70 / 100 = 140 pixels
                // high.
                if (entry.progress != 100) {
                    holder.progressText.setVisibility(View.VISIBLE);
                    holder.progressMask.setVisibility(View.VISIBLE);
                    holder.progressText.setText(entry.progress + "%");
                    // If this fails, only the mask resize is skipped; the rest of the cell still
                    // binds.
                    try{
                        holder.progressMask.getLayoutParams().height = holder.picture.getLayoutParams().height * (100 - entry.progress) / 100;
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                } else {
                    holder.progressText.setVisibility(View.GONE);
                    holder.progressMask.setVisibility(View.GONE);
                }

                // Any non-zero errorFlag shows the icon, bound to this position.
                // ResetUploadStateRunnable sets the flag to 1, and PictureUploadTask's constructor
                // clears it.
                if (entry.errorFlag != 0) {
                    holder.errorIcon.setVisibility(View.VISIBLE);
                    holder.errorIcon.setOnClickListener(new RemovePictureListener(this,position));
                } else {
                    holder.errorIcon.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }

}
