/*
 * Lists stored messages in a vertical RecyclerView, or shows a no-record text when there are none.
 * onCreateView inflates the layout, checks that the list and the empty-state text exist, and keeps
 * them in a binding. bindListeners then opens the database, reads every message and either gives
 * them to CallLogAdapter or reveals the text. bindListeners dereferences the binding with !!, so
 * onCreateView must run first.
 */
package app.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room

import app.adapters.CallLogAdapter
import app.ui.base2.BaseFragment
import app.ui.binding.RecyclerLayoutBinding

import com.zalrelix.adsnow.R
import com.zalrelix.smsads.db.MyDatabase

class MessageListFragment : BaseFragment() {
    private var binding: RecyclerLayoutBinding? = null
    override fun initState(savedInstanceState: Bundle?) { }
    override fun bindViews(parentView: View) {}
    override fun bindListeners() {
        val recyclerView = binding!!.rvList
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        // A new database instance is built on every call and closed after the fetch.
        // allowMainThreadQueries lets the fetch below run synchronously on the calling thread,
        // which Room otherwise rejects on the main thread.
        val db = Room.databaseBuilder(
            requireContext(),
            MyDatabase::class.java, "app_db"
        ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
        // Because of fallbackToDestructiveMigration above, a schema version with no migration path
        // drops and recreates the tables, so this fetch returns no rows instead of failing.
        val logList = db!!.daoCallMessage().fetchAllMessages()
        db.close()
        // A null or empty result makes the no-record text visible and sets no adapter; this method
        // never hides the text again.
        if(logList == null || logList.size == 0){
            binding!!.txtNoRecord.visibility = View.VISIBLE
        }
        if(logList!=null && logList.size>0) {
            val adapter = CallLogAdapter(logList)
            recyclerView.setAdapter(adapter)
            adapter.notifyDataSetChanged()
        }
    }

    override fun loadData() {}

    override fun setupAdapter() {}

    override fun showNotImplemented() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_message_list, container, false)
        // missingId always holds the id of the view being looked up, for the error below.
        var missingId = R.id.rvList
        val rvList = view.findViewById<RecyclerView>(R.id.rvList)
        if (rvList != null) {
            missingId = R.id.txtNoRecord
            val txtNoRecord = view.findViewById<AppCompatTextView>(R.id.txtNoRecord)
            if (txtNoRecord != null) {
                // The cast requires the layout's top element to be a RelativeLayout; any other
                // root throws ClassCastException.
                val root = view as RelativeLayout
                binding = RecyclerLayoutBinding(view, rvList, txtNoRecord)
                // Declares that this fragment adds no options-menu items.
                setHasOptionsMenu(false)
                return root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.getResources()
            .getResourceName(missingId))
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
