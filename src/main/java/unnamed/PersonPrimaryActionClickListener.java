package unnamed;

import android.view.View;

/**
 * The primary button of a person's page (e.g. follow): runs its action, if it has one.
 */
final class PersonPrimaryActionClickListener implements View.OnClickListener {
    private final PersonDetailBinder binder;
    private final PersonActionInfo info;

    PersonPrimaryActionClickListener(PersonDetailBinder binder, PersonActionInfo info) {
        this.binder = binder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (info.action != null) {
            ActionLauncher.launch(binder.activity, info.action, null);
        }
    }
}
