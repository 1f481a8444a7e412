/*
 * Keeps a list of messages in a local Room database and lets the user write, edit, delete and
 * select one of them. initState opens the database, which must happen before any DAO call because
 * database is lateinit, and onCreateView builds the ListFormBinding. The submit button, list
 * clicks and row buttons all write through daoMessage and then call loadMessages to rebuild the
 * adapter from the table. Row buttons reach onClick because this fragment is passed to
 * ImageListAdapter. The message field doubles as an editor: its tag holds the item being edited,
 * and a text watcher shows the character count and the number of SMS parts.
 */
package app.dashboard

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.room.Room
import app.adapters.ImageListAdapter
import app.ui.base2.BaseFragment
import app.ui.binding.ListFormBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.zalrelix.adsnow.R
import com.zalrelix.smsads.db.MyDatabase
import app.model.SelectableItem

class MessageFragment : BaseFragment(), View.OnClickListener {
    var binding: ListFormBinding? = null
    /**
     * Assigned in initState, and any DAO use before that throws.
     */
    lateinit var database:MyDatabase
    /**
     * Shared listener for the dialog's negative button; it only dismisses.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun initState(savedInstanceState: Bundle?) {
        val builder = Room.databaseBuilder(
            context!!,
            MyDatabase::class.java, "app_db"

        )
        // When the schema version changes, the tables are dropped and recreated, losing stored
        // messages. Main-thread queries let every DAO call here run synchronously on the UI
        // thread.
        builder.fallbackToDestructiveMigration()
        builder.allowMainThreadQueries()

        database = builder.build()
    }

    override fun bindViews(parentView: View) {
        binding!!.submitButton.setOnClickListener {
            val messageInput = binding!!.etMessage
            // The check uses the untrimmed text, so input of only spaces passes and is stored as
            // an empty name after the trim.
            if(!TextUtils.isEmpty(messageInput.text.toString())) {
                // clearStatus runs before the insert, so the new or edited message is written
                // after it with selected set to true.
                database.daoMessage().clearStatus()
                // A tag set by the edit button means an existing item is rewritten; without a tag
                // a new SelectableItem is created.
                if (messageInput.tag != null) {
                    val message = messageInput.tag as SelectableItem
                    message.name = messageInput.text.toString().trim { it <= ' ' }
                    message.selected = true
                    database.daoMessage().insertMessage(message)
                } else {
                    val message = SelectableItem(messageInput.text.toString().trim { it <= ' ' }, true)
                    database.daoMessage().insertMessage(message)
                }
                loadMessages()
            }else{
                Toast.makeText(activity, getString(R.string.msg_enter_message), Toast.LENGTH_SHORT).show()
            }
            // The reset runs on both branches, so even an empty submit leaves edit mode.
            messageInput.setText(null)
            messageInput.tag = null
        }
    }

    override fun bindListeners() {

    }

    override fun setupAdapter() {
        // Tapping a row makes that message the selected one, stores it, and swaps the container to
        // HomeFragment.
        binding!!.listMessages.setOnItemClickListener{
                _, _, position, _ ->
            val item = binding!!.listMessages.getItemAtPosition(position) as SelectableItem
            item.selected = true
            database.daoMessage().clearStatus()
            database.daoMessage().insertMessage(item)
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, HomeFragment())
            transaction.commit()
            loadMessages()
            Toast.makeText(activity, getString(R.string.msg_selected_option), Toast.LENGTH_SHORT).show()
        }
        // The watcher updates the character count and the SMS warning as the user types.
        binding!!.etMessage.addTextChangedListener(messageTextWatcher)
    }

    override fun loadData() {
        loadMessages()
    }

    /**
     * Everything in onTextChanged relies on binding and activity being present; a failure is
     * printed and ignored by the catch below.
     */
    private val messageTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            try {
                binding!!.countText.setText(s.length.toString())
                // Number of SMS parts the text needs, one for each 160 characters begun
                val sms = when {
                    // Worked values: 0 or 159 characters give 1, 160 gives 2, 479 gives 3, and 950
                    // gives 950/160+1 = 6.
                    s.length < 160 -> 1
                    s.length < 320 -> 2
                    s.length < 480 -> 3
                    s.length < 640 -> 4
                    s.length < 800 -> 5
                    else -> s.length / 160 + 1
                }
                // More than one part recolours the count and writes the part count into the error
                // view.
                if(sms>1) {
                    binding!!.countText.setTextColor(activity!!.resources.getColor(R.color.colorPrimaryDark))
                    binding!!.error.setText("This text used $sms SMS.")
                }else{
                    binding!!.countText.setTextColor(activity!!.resources.getColor(R.color.dark))
                    binding!!.error.setText(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int,
                                       count: Int, after: Int) {
        }

    }
    /**
     * These are static, so every instance of this fragment shares the same adapter and message
     * list.
     */
    companion object {
        @JvmStatic
        var messageAdapter: ImageListAdapter? = null
        @JvmStatic
        var sharedMessages: List<SelectableItem>? = null
    }
    fun loadMessages(){
        // Each call reads the whole table again and builds a new adapter rather than updating the
        // old one.
        sharedMessages = database.daoMessage().fetchAllMessages()
        sharedMessages?.let{
                messageAdapter = ImageListAdapter(
                    activity, it, this)
                binding!!.listMessages.adapter = messageAdapter
        }
    }

    override fun showNotImplemented() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_message, container, false)
        // Fails like a generated view binding when the layout lacks a view
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        binding = ListFormBinding(
            view as LinearLayout,
            findRequiredView<TextView>(R.id.message_body),
            findRequiredView<MaterialButton>(R.id.button_send),
            findRequiredView<TextView>(R.id.countText),
            findRequiredView<TextView>(R.id.error),
            findRequiredView<TextInputEditText>(R.id.etMessage),
            findRequiredView<ListView>(R.id.listMessages),
            findRequiredView<CardView>(R.id.cardMessages),
            findRequiredView<TextView>(R.id.description),
            findRequiredView<CardView>(R.id.submit_button)
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared adapter holds this screen and its activity; the next view builds a new one.
        messageAdapter = null
    }

    /**
     * Rows must tag their buttons with a SelectableItem. A view with a missing or different tag
     * throws here.
     */
    override fun onClick(v: View) {
        // The item comes from the row's tag, so a delete or edit always acts on the row that was
        // tapped.
        val item = v.tag as SelectableItem
        when(v.id){
            R.id.btnDelete -> {
                AlertDialog.Builder(activity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setMessage(getString(R.string.msg_message_delete))
                    .setTitle(getString(R.string.msg_message_title))
                    .setPositiveButton(getString(R.string.btn_yes)) { _, _ ->
                        try {
                            // The selected message cannot be deleted. The flag is read from the
                            // row's item at the moment Yes is pressed.
                            if(item.selected){
                                Toast.makeText(context, getString(R.string.msg_message_not_delete_selected), Toast.LENGTH_SHORT).show()
                                return@setPositiveButton
                            }
                            database.daoMessage().deleteMessage(item)
                            loadMessages()
                            Toast.makeText(context, getString(R.string.msg_message_deleted), Toast.LENGTH_SHORT).show()
                        }catch(e: Exception){
                            e.printStackTrace()
                        }
                    }
                    .setNegativeButton(getString(R.string.btn_no), DismissClickListener)
                    .show()
            }
            // Loads the message into the field and tags it, so the next submit rewrites this item
            // instead of adding one.
            R.id.btnEdit -> {
                binding!!.etMessage.setText(item.name)
                binding!!.etMessage.tag = item
            }
        }
    }
}
