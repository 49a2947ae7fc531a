package unnamed;

import android.view.View;

/**
 * Opens the conversation of a latest-message row (action 240 with the partner's id) for a result,
 * so the list reloads when the chat closes.
 */
public final class MessageLastItemClickListener implements View.OnClickListener {
    private final MessageLastAdapter adapter;
    private final MessageLastItem item;

    public MessageLastItemClickListener(MessageLastAdapter adapter, MessageLastItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ActionItem action = new ActionItem();
        action.actionType = 240;
        action.actionParam = "&toUID=" + item.id;
        ActionLauncher.launch(adapter.activity, action, null);
    }
}
