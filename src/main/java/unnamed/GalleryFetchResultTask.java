/*
 * Posted to the gallery's handler when a fetch returns an unsuccessful status, and hands that
 * status to the gallery view's showStatusDialog for its activity.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGalleryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class GalleryFetchResultTask implements Runnable
{

    // 结果数据
    private ActionResultData fetchedState;
    private String text;
    // 请求任务
    private GalleryFetchTask parentTask;

    /**
     * 构造函数
     */
    GalleryFetchResultTask(GalleryFetchTask task, ActionResultData state, String text)
    {
        parentTask = task;
        fetchedState = state;
        this.text = text;
    }

    /**
     * 显示请求结果
     */
    @Override
    public final void run()
    {
        // Runs wherever the gallery's handler delivers it, not on the fetch thread, so the dialog
        // is built there.
        parentTask.galleryView.showStatusDialog(CListGalleryView.getActivity(parentTask.galleryView),
                fetchedState);

        ArrayList<Map<String, String>> localArrayList = new ArrayList<Map<String, String>>();
        Map<String, String> data = new HashMap<String, String>();
        data.put("text", text);
        localArrayList.add(data);
    }
}
