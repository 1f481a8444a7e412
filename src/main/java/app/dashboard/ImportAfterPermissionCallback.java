package app.dashboard;

import g.a.k.b_2;

/**
 * Callback given to the permission request; its a() starts a new LoadContactsTask on the fragment.
 */
public final class ImportAfterPermissionCallback implements b_2 {
    public final ContactsFragment fragment;


    public ImportAfterPermissionCallback(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        ContactsFragment contactsFragment = fragment;
        // An AsyncTask can run only once, so every call needs a new instance.
        contactsFragment.new LoadContactsTask().execute(new Void[0]);
    }
}
