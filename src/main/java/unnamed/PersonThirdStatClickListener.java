package unnamed;

import android.view.View;

/**
 * The third stat of a person's page: runs its action (e.g. the list of fans), if it has one.
 */
final class PersonThirdStatClickListener implements View.OnClickListener {
    private final PersonDetailBinder binder;
    private final PersonInfo person;

    PersonThirdStatClickListener(PersonDetailBinder binder, PersonInfo person) {
        this.binder = binder;
        this.person = person;
    }

    @Override
    public void onClick(View v) {
        if (person.thirdStat.action != null) {
            ActionLauncher.launch(binder.activity, person.thirdStat.action, null);
        }
    }
}
