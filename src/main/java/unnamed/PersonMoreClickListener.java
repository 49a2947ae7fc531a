package unnamed;

import android.view.View;

/**
 * The "more" row under a person's entries: runs the list's more action.
 */
final class PersonMoreClickListener implements View.OnClickListener {
    private final PersonDetailBinder binder;
    private final PersonListInfo list;

    PersonMoreClickListener(PersonDetailBinder binder, PersonListInfo list) {
        this.binder = binder;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        ActionLauncher.launch(binder.activity, list.more, null);
    }
}
