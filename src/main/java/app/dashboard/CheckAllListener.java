/*
 * Applies the select-all checkbox to every stored contact. It marks or unmarks all rows in the
 * database, then reloads the fragment's shared contact list from the database. Finally it saves
 * the checkbox state in preferences and refreshes the selected count in the status line.
 */
package app.dashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.zalrelix.adsnow.R;

public final class CheckAllListener implements CompoundButton.OnCheckedChangeListener {
    public final ContactsFragment fragment;


    public CheckAllListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            fragment.database.daoContacts().checkAll();
        } else {
            fragment.database.daoContacts().unCheckAll();
        }

        // contacts is static and first filled in bindViews; while it is still null, only the
        // database, the saved flag and the status text change.
        if (ContactsFragment.contacts != null) {
            ContactsFragment.contacts.clear();
            ContactsFragment.contacts.addAll(fragment.database.daoContacts().fetchAllContacts());
            fragment.adapter.notifyDataSetChanged();
        }

        SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences(fragment.getString(R.string.smsSent), Context.MODE_PRIVATE).edit();
        // The checkbox state is saved under key "c" in the preferences file named by the smsSent
        // string resource.
        editor.putBoolean("c", isChecked);
        editor.apply();
        // The count is read from countSkipContact after checkAll or unCheckAll, so it reflects the
        // new state.
        fragment.binding.statusText.setText(fragment.getString(R.string.u_have_selected) + " " + fragment.database.daoContacts().countSkipContact() + " contact(s).");


    }
}
