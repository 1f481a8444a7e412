/*
 * Shows the device's contacts as a checkable list backed by a Room database. initState opens the
 * database, onCreateView builds the binding, bindViews loads all stored contacts into the static
 * contacts list and gives that list to the adapter, and setupAdapter attaches the select-all and
 * import listeners. An import runs in LoadContactsTask; on success the same list object is
 * refilled from the database, so the adapter sees the new rows. Tapping a row flips one contact's
 * active flag and stores it, then updates the selected count.
 */
package app.dashboard;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.adapters.MessageAdapter;
import app.model.ResponseData;
import app.ui.base2.BaseFragment;
import app.ui.binding.CardListBinding;
import app.util.ContactsImporter;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalrelix.adsnow.R;
import com.zalrelix.klib.network.BaseObject;
import com.zalrelix.smsads.db.MyDatabase;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BaseFragment {

    /**
     * Result of the latest import, written on the background thread and read in onPostExecute;
     * null or empty means nothing was imported.
     */
    public static ArrayList<ResponseData> loadedContacts;
    public CardListBinding binding;
    public static ProgressDialog importProgressDialog;
    public MyDatabase database;
    /**
     * Static so CheckAllListener and the import task can refill it; the adapter holds this same
     * list object, so callers clear and refill it rather than replace it.
     */
    public static List<ResponseData> contacts;
    public MessageAdapter adapter;

    @Override
    public void initState(Bundle bundle) {

        // Main-thread queries are allowed because the listeners and click handlers call the DAO
        // directly on the UI thread; fallbackToDestructiveMigration drops the stored tables when
        // the schema version changes without a migration.
        database =
                Room.databaseBuilder(getContext(), MyDatabase.class, "app_db")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build();

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The database opened in initState is closed here, so no DAO call can run on this fragment
        // after onDestroy.
        database.close();
    }

    @Override
    public void bindViews(View view) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each bind replaces the static list with a fresh query result; a null result becomes an
        // empty list so the adapter always gets a list.
        contacts = database.daoContacts().fetchAllContacts();
        if (contacts == null) {
            contacts = new ArrayList<ResponseData>();
        }
        adapter = new MessageAdapter(contacts, this);

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Imports contacts off the UI thread: onPreExecute shows the dialog, doInBackground fills
     * loadedContacts, and onPostExecute refreshes the list and closes the dialog, in that order.
     */
    public class LoadContactsTask extends AsyncTask<Void, Void, Void> {
        public LoadContactsTask() {
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            try {
                // A failure is reported to Crashlytics and clears loadedContacts, so the user gets
                // the no-contacts toast instead of an earlier run's result.
                loadedContacts = ContactsImporter.importContacts(database, getActivity());
            } catch (Exception e) {
                loadedContacts = null;
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A failed or empty import shows the no-contacts toast and leaves the visible list
            // unchanged.
            if (loadedContacts == null || loadedContacts.size() <= 0) {
                Toast.makeText(getActivity(), getString(R.string.you_dont_have_contact), Toast.LENGTH_LONG).show();
            } else {

                if(adapter != null){
                    // The list is refilled in place so the adapter, which holds this object, shows
                    // the imported rows.
                    contacts.clear();
                    contacts.addAll(database.daoContacts().fetchAllContacts());
                }
                adapter.notifyDataSetChanged();
            }
            // importProgressDialog is set in onPreExecute, which always runs before this method.
            if (importProgressDialog.isShowing()) {
                importProgressDialog.dismiss();
            }
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is kept in the static field so onPostExecute can dismiss it.
            importProgressDialog = ProgressDialog.show(getActivity(), getString(R.string.loading_my_contacts), getString(R.string.please_wait_contacts));
        }
    }

    @Override
    public void setupAdapter() {
        // Both listeners get the fragment so they can reach its database, adapter and binding.
        binding.checkBox.setOnCheckedChangeListener(new CheckAllListener(ContactsFragment.this));
        binding.actionButton.setOnClickListener(new ImportClickListener(ContactsFragment.this));
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void showNotImplemented() {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_contact, viewGroup, false);
        // missingId tracks the ID being looked up, so the exception names the first view missing from the
        // layout.
        int missingId = R.id.card;
        CardView cardView = view.findViewById(R.id.card);
        if (cardView != null) {
            missingId = R.id.action_button;
            MaterialButton materialButton = view.findViewById(R.id.action_button);
            if (materialButton != null) {
                missingId = R.id.check_box;
                AppCompatCheckBox appCompatCheckBox = view.findViewById(R.id.check_box);
                if (appCompatCheckBox != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.status_text;
                        AppCompatTextView appCompatTextView = view.findViewById(R.id.status_text);
                        if (appCompatTextView != null) {
                            // The cast needs the layout's root to be a RelativeLayout; any other
                            // root type throws ClassCastException.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            binding = new CardListBinding(relativeLayout, cardView, materialButton, appCompatCheckBox, recyclerView, appCompatTextView);
                            // Needed so onPrepareOptionsMenu is called for this fragment.
                            setHasOptionsMenu(true);
                            return relativeLayout;
                        }
                    }
                }
            }
        }
        // Example: if check_box is absent, missingId was already set to check_box before the
        // lookup, so the message names check_box.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the current menu has no filter item, and then nothing is
        // changed.
        MenuItem filterItem = menu.findItem(R.id.action_filter);
        if (filterItem != null) {
            filterItem.setVisible(true);
        }
    }

    @Override
    public void onItemClick(View view, BaseObject baseObject, int position) {
        // A tap toggles isActive, and the contact's row is inserted or updated with it.
        if (baseObject != null && baseObject instanceof ResponseData) {
            ResponseData contact = (ResponseData) baseObject;

            // The flag is flipped on the same object the adapter shows, so the redrawn row shows
            // the new state.
            if (contact.isActive()) {
                contact.setActive(false);
                database.daoContacts().insertUpdateContact(contact);
            } else {
                contact.setActive(true);
                database.daoContacts().insertUpdateContact(contact);
            }
            // Only the tapped row is redrawn; the count in the status line is then read again from
            // the database.
            adapter.notifyItemRangeChanged(position, 1);
            binding.statusText.setText(getString(R.string.u_have_selected) + " " + database.daoContacts().countSkipContact() + " " + getString(R.string.contact_s));
        }
    }


}
