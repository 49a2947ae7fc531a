/*
 * Handles a choice in a status dialog. Indexes below actions.size() map one-to-one to the result's
 * actions. The index equal to actions.size() requests the list again unless hideRetry is set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListGalleryView;

/**
 * 对话框项目点击事件监听实现类
 *
 */
public final class GalleryDialogClickListener implements
        android.content.DialogInterface.OnClickListener
{
    private CListGalleryView galleryView;
    private ActionResultData state;
    private Context context;
    private CharSequence[] items;

    public GalleryDialogClickListener(CListGalleryView listGalleryView, ActionResultData resultData, Context context,
                                      CharSequence[] texts)
    {
        galleryView = listGalleryView;
        state = resultData;
        this.context = context;
        items = texts;
    }

    /**
     * 内容点击事件实现：根据下标打开对应的项目，或者重新请求列表
     */
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The chosen action is launched with the dialog's context and a null third argument.
        if (which < state.actions.size())
        {
            ActionLauncher.launch(context,
                    state.actions.get(which), null);
        }
        else
        {
            // Indexes past actions.size() fall through with no effect.
            if (which == state.actions.size())
            {
                if (state.hideRetry)
                {
                    CharSequence[] localCharSequences = items;
                }
                else
                {
                    // The fetch runs on a new thread, and GalleryFetchTask posts its outcome back
                    // through the gallery view's handler.
                    new Thread(CListGalleryView.getFetchTask(galleryView)).start();
                }
            }
        }
    }
}
