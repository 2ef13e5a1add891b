/*
 * Shows the links stored for the current job and opens one in another app when tapped. onCreate
 * opens a Realm instance that is kept until onDestroy, attaches the adapter, sets a custom action
 * bar title and then loads the rows. getJobURlsInfo queries JobUrl rows whose jobNo matches the
 * inherited jobNo, keeping one row per id. It hands them to the adapter or shows the empty label
 * instead. The adapter keeps a plain list and a context used to launch a view intent or an error
 * dialog.
 */
package uk.co.dordelor.smartsite

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.realm.Realm

import uk.co.dordelor.smartsite.databinding.ActivityJobUrlsBinding
import uk.co.dordelor.smartsite.realmObjects.JobUrl

class JobURLsActivity : BaseJobActivity() {

    /**
     * lazy defers inflation until setContentView first reads the binding, when layoutInflater is
     * usable.
     */
    private val binding: ActivityJobUrlsBinding by lazy { ActivityJobUrlsBinding.inflate(layoutInflater) }
    private var realm: Realm? = null
    private var utils: Util? = null
    private var adapter: JobURLsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        utils = Util()
        // This instance is the one queried on the main thread and is closed in onDestroy.
        realm = Realm.getDefaultInstance()

        adapter = JobURLsAdapter()
        // The context must be set before rows are bound, because click handlers return without
        // action while it is null.
        adapter!!.context = this
        binding.rvJobURls.layoutManager = LinearLayoutManager(this)
        binding.rvJobURls.adapter = adapter
        setupActionBar()
        getJobURlsInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm?.close()
        realm = null
    }

    private fun setupActionBar() {
        val customTitle = getString(R.string.job_url, jobNo)
        supportActionBar!!.apply {
            this.setDisplayShowTitleEnabled(false)
            this.setDisplayUseLogoEnabled(false)
            this.setDisplayHomeAsUpEnabled(true)
            this.setDisplayShowCustomEnabled(true)
            this.setDisplayShowHomeEnabled(true)
            val layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT
            )
            // The view is inflated without a parent, so its size comes from the MATCH_PARENT
            // params passed to setCustomView.
            val v: View = LayoutInflater.from(this@JobURLsActivity).inflate(R.layout.actionbar, null)
            val tv = v.findViewById<TextView>(R.id.abTitle)
            tv.text = customTitle
            v.findViewById<ImageView>(R.id.imageView12).visibility = View.VISIBLE
            this.setCustomView(v, layoutParams)
        }
    }

    private fun getJobURlsInfo() {

        // refresh brings this long-lived instance up to date with writes made elsewhere before
        // querying.
        realm?.refresh()
        // Query the data
        val res = realm?.where(JobUrl::class.java)?.equalTo("jobNo", jobNo)?.distinct("id")?.findAll()
        // toList copies the results into a plain list held by the adapter.
        val jobList: List<JobUrl> = res?.toList() ?: ArrayList()
        if (jobList.isEmpty()) {
            binding.tvEmptyJobUrls.visibility = View.VISIBLE
            binding.rvJobURls.visibility = View.GONE
        }
        else {
            binding.tvEmptyJobUrls.visibility = View.GONE
            binding.rvJobURls.visibility = View.VISIBLE

            adapter?.setupItems(jobList)
        }
    }

    class JobURLsAdapter : RecyclerView.Adapter<JobURLsViewHolder>() {

        var items: List<JobUrl> = listOf()
        var context: Context? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobURLsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_job_url, parent, false)
            return JobURLsViewHolder(view)
        }

        override fun onBindViewHolder(holder: JobURLsViewHolder, position: Int) {
            holder.itemTitle.text = items[position].description
            holder.itemView.setOnClickListener {
                val currentItem = items[position]
                val url = currentItem.url
                val openURL = Intent(Intent.ACTION_VIEW)
                // Uri.parse does no validation, so a link no installed app can handle surfaces as
                // ActivityNotFoundException below.
                openURL.data = Uri.parse(url)
                context?.let { ctx ->
                    try {
                        ContextCompat.startActivity(ctx, openURL, null)
                    } catch (_: ActivityNotFoundException) {
                        // Shows an invalid-link dialog whose single OK button only dismisses it.
                        val alert = AlertDialog.Builder(ctx)
                            .setTitle(R.string.dialog_invalid_link_title)
                            .setMessage(R.string.dialog_invalid_link_message)
                            .setPositiveButton(R.string.ok
                            ) { dialog, _ -> dialog.dismiss() }
                            .create()
                        alert.show()
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
        fun setupItems(items: List<JobUrl>) {
            this.items = items
            // Every row is redrawn, since the new list is not compared with the old one.
            notifyDataSetChanged()
        }
    }
    class JobURLsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemTitle: TextView = view.findViewById(R.id.itemTitle)
    }
}
