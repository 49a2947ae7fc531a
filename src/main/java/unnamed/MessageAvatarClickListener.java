package unnamed;

import android.view.View;

/**
 * Opens the home page (action 200009) of the user who sent a chat message.
 */
public final class MessageAvatarClickListener implements View.OnClickListener {
    private final MessageHistoryAdapter adapter;
    private final MessageHistoryItem item;

    public MessageAvatarClickListener(MessageHistoryAdapter adapter, MessageHistoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ActionItem action = new ActionItem();
        action.actionType = 200009;
        action.actionParam = "&hpUid=" + item.userId;
        ActionLauncher.launch(adapter.activity, action, null);
    }
}
