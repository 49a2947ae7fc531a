/*
 * Reopens the picture picker from the add-button cell of the preview grid. It sends the same
 * extras and request code 60234 as AddPictureClickListener, so ActivityResultHandler2 handles the
 * result. It reads the first cover info without checking the list, so that list must be non-empty
 * when this runs.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopEvaluationView;

import java.io.Serializable;

final class AddPictureListener implements View.OnClickListener {
    
    private PicturePreviewAdapter adapter;

    AddPictureListener(PicturePreviewAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public final void onClick(View v) {
        // 打开图片选择器
        Intent intent = new Intent(WeShopEvaluationView.getActivity(this.adapter.view), BaseActivity.class);
        ActionItem actionItem = new ActionItem();
        actionItem.actionType = 200007;
        intent.putExtra("CoverInfo", (Serializable) WeShopEvaluationView.getCoverInfos(this.adapter.view).get(0));
        intent.putExtra("ActionItem", actionItem);
        // Sends the current selection so the picker opens with it.
        intent.putParcelableArrayListExtra("SelectedPics", WeShopEvaluationView.getSelectedPictures(this.adapter.view));// 传递列表当前图片数据
        WeShopEvaluationView.getActivity(this.adapter.view).startActivityForResult(intent, 60234);
    }
    
}
