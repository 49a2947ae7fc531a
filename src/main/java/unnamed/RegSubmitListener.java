/*
 * Submit handler for the registration form: reads and trims the four fields and, when name and
 * password are both non-empty, starts RegRequestTask on a new thread with those values; otherwise
 * the click is ignored without a message.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client753520.RegActivity;

final class RegSubmitListener
    implements View.OnClickListener {

    final RegFormView view;

    private EditText nameInput;

    private EditText passwordInput;

    private EditText phoneInput;

    private EditText emailInput;

    RegSubmitListener(RegFormView view, RegActivity activity, EditText nameInput, EditText passwordInput,
            EditText phoneInput, EditText emailInput) {
        super();
        this.view = view;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
    }

    public final void onClick(View clicked) {
        String name = nameInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String mail = emailInput.getText().toString().trim();
        // getText().toString() never yields null, so the emptiness checks decide; phone and email
        // may be empty and are filtered in RegRequestTask.
        if (name != null && password != null && !name.equals("") && !password.equals("")) {
            new Thread(new RegRequestTask(this, name, password, phone, mail)).start();
        }
    }
}
