package app.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Callback given to the permission request; its accept() starts a new LoadContactsTask on the fragment.
 */
public final class ImportAfterPermissionCallback implements Consumer {
    public final ContactsFragment fragment;


    public ImportAfterPermissionCallback(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // An AsyncTask can run only once, so every call needs a new instance.
        fragment.new LoadContactsTask().execute(new Void[0]);
    }
}
