/*
 * Handler subclass for the gallery. handleMessage defers to Handler's default, so plain messages
 * get no handling while posted runnables still run.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client753520.view.CListGalleryView;

/**
 * 消息监听实现类
 */
public final class GalleryHandler extends Handler
{

    public GalleryHandler(CListGalleryView cListGradView)
    {

    }

    /**
     * 对于消息的实现方法
     */
    @Override
    public final void handleMessage(Message paramMessage)
    {
        super.handleMessage(paramMessage);
    }
}
