package unnamed;

import android.view.View;

/**
 * The first stat of a person's page: runs its action (e.g. the list of fans), if it has one.
 */
final class PersonFirstStatClickListener implements View.OnClickListener {
    private final PersonDetailBinder binder;
    private final PersonInfo person;

    PersonFirstStatClickListener(PersonDetailBinder binder, PersonInfo person) {
        this.binder = binder;
        this.person = person;
    }

    @Override
    public void onClick(View v) {
        if (person.firstStat.action != null) {
            ActionLauncher.launch(binder.activity, person.firstStat.action, null);
        }
    }
}
