package unnamed;

import android.view.View;

/**
 * The second stat of a person's page: runs its action (e.g. the list of fans), if it has one.
 */
final class PersonSecondStatClickListener implements View.OnClickListener {
    private final PersonDetailBinder binder;
    private final PersonInfo person;

    PersonSecondStatClickListener(PersonDetailBinder binder, PersonInfo person) {
        this.binder = binder;
        this.person = person;
    }

    @Override
    public void onClick(View v) {
        if (person.secondStat.action != null) {
            ActionLauncher.launch(binder.activity, person.secondStat.action, null);
        }
    }
}
