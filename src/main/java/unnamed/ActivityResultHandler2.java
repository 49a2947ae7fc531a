/*
 * Handles the picture picker's result for the evaluation view. It stores the returned selection,
 * switches between the placeholder and a preview grid, and moves the comment box below the grid.
 * It then starts a PictureUploadTask for each picture that is not yet fully uploaded. Only request
 * code 60234 with result code 50000 is handled; any other result is ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopEvaluationView;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ActivityResultHandler2 implements ActivityResultListener {
    
    private WeShopEvaluationView view;

    public ActivityResultHandler2(WeShopEvaluationView evaluationView) {
        this.view = evaluationView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 60234
                && resultCode == 50000) {
            // 在图片选择器里选择
            ArrayList pictures = data.getParcelableArrayListExtra("SelectedPics");
            // If the returned list is missing, the previous selection is kept and shown again.
            if (pictures != null)
                WeShopEvaluationView.setSelectedPictures(this.view, pictures);
            
            // The last entry is always the add button, so more than one entry means at least one
            // real picture.
            if (WeShopEvaluationView.getSelectedPictures(this.view).size() > 1) {//有选择图片
                // 显示预览grid
                WeShopEvaluationView.getPicturePlaceholder(this.view).setVisibility(View.GONE);
                WeShopEvaluationView.getPictureGrid(this.view).setVisibility(View.VISIBLE);
                // A new adapter replaces the old one every time. PictureUploadTask reaches its
                // entries through this adapter, so the adapter must be set before any task is
                // created.
                WeShopEvaluationView.setPictureAdapter(this.view, new PicturePreviewAdapter(this.view, WeShopEvaluationView.getSelectedPictures(this.view)));
                WeShopEvaluationView.getPictureGrid(this.view).setAdapter(WeShopEvaluationView.getPictureAdapter(this.view));
                
                //根据显示的图片数量来调整评论框的位置
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) WeShopEvaluationView.getCommentLayout(this.view).getLayoutParams();
                // Anchors the comment layout below the view with id grid.
                layoutParams.addRule(RelativeLayout.BELOW,R.id.grid);
                WeShopEvaluationView.getCommentLayout(this.view).setLayoutParams(layoutParams);

                // The loop stops before the last entry, which is the add button. Entries already
                // at progress 100 are skipped, so only pictures not yet fully uploaded get a task.
                for (int i = 0; i < WeShopEvaluationView.getPictureAdapter(this.view).getCount() - 1; i++) {// 最后一个不上传,是添加按钮
                    if (WeShopEvaluationView.getPictureAdapter(this.view).getEntry(i).progress != 100) {
                        PictureUploadTask uploadTask = new PictureUploadTask(this.view,i);
                        // executeOnExecutor exists only from API level 11. On those devices each
                        // task gets its own pool, while older devices use the default execute.
                        if (Build.VERSION.SDK_INT >= 11) {
                            ThreadPoolExecutor threadPool=new ThreadPoolExecutor(3, 100,
                                    0L,
                                    TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                            uploadTask.executeOnExecutor(threadPool);
                            threadPool.shutdown();
                        } else {
                            uploadTask.execute();
                        }
                    }
                }
            } else {
                WeShopEvaluationView.getPicturePlaceholder(this.view).setVisibility(View.VISIBLE);
                WeShopEvaluationView.getPictureGrid(this.view).setVisibility(View.GONE);
            }
        }
    }
}
