package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A person's avatar or name on a weibo detail page (the author, the retweeted author or a
 * commenter): opens the person's page through the person's action, if there is one.
 */
final class UserNameClickListener implements View.OnClickListener {
    private final Context context;
    private final PersonInfo person;

    UserNameClickListener(WeiboDetailFiller filler, WeiboCommentItem item) {
        this(filler.activity, item.author);
    }

    UserNameClickListener(WeiboCommentAdapter adapter, WeiboCommentItem item) {
        this(adapter.activity, item.author);
    }

    private UserNameClickListener(Context context, PersonInfo person) {
        this.context = context;
        this.person = person;
    }

    @Override
    public void onClick(View v) {
        if (person.action != null) {
            ActionLauncher.launch(context, person.action, null);
        }
    }
}
