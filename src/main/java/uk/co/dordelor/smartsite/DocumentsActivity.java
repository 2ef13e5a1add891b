package uk.co.dordelor.smartsite;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;

import uk.co.dordelor.smartsite.adapters.FileListAdapter;
import uk.co.dordelor.smartsite.databinding.ActivityDocumentsBinding;
import uk.co.dordelor.smartsite.realmObjects.JobFiles;
import uk.co.dordelor.smartsite.sync.SyncLauncher;

/**
 * Lists the job's documents. A tap opens a downloaded file in another app, or downloads it first;
 * the sync button fetches the job's document list and files from the server.
 */
public class DocumentsActivity extends BaseJobActivity {

    public Realm realm;
    public Util utils;
    private ActivityDocumentsBinding binding;
    private FileListAdapter adapter;

    /**
     * Progress of the document sync; "finished" ends it.
     */
    private final BroadcastReceiver syncInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String info = intent.getStringExtra("NEW_SYNC_INFO");
            if ("finished".equals(info)) {
                hideProgressDialog();
                loadFiles();
            } else if (info != null) {
                updateProgressDialog(info);
            }
        }
    };

    /**
     * A single document has been downloaded, or has failed to.
     */
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hideProgressDialog();
            loadFiles();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView with the layout id keeps the previous-job overlay of BaseJobActivity.
        setContentView(R.layout.activity_documents);
        binding = ActivityDocumentsBinding.bind(findViewById(R.id.activity_documents));

        realm = Realm.getDefaultInstance();
        utils = new Util();

        adapter = new FileListAdapter(this, 0, new ArrayList<>());
        binding.fileListView.setAdapter(adapter);
        binding.fileListView.setOnItemClickListener((parent, view, position, id) -> {
            JobFiles jobFile = adapter.getItem(position);
            if (jobFile.getFilePath() != null) {
                openFile(jobFile);
            } else {
                updateProgressDialog(null);
                utils.downloadDocument(this, jobFile.getId());
            }
        });

        // Previous jobs get no sync button, as on the pictures and assets screens.
        if (isPreviousJob) {
            binding.btSyncDoc.setVisibility(View.GONE);
        } else {
            binding.btSyncDoc.setOnClickListener(v -> SyncLauncher.INSTANCE.startSyncDoc(this, jobNo, isPreviousJob));
        }

        loadFiles();

        // Registered until onDestroy, so a "finished" or a download sent while the screen is
        // stopped still closes the dialog and reloads the list.
        LocalBroadcastManager.getInstance(this).registerReceiver(syncInfoReceiver, new IntentFilter("uk.co.dordelor.smartsite.syncinfo"));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, new IntentFilter("DOWNLOADCOMPLETE"));
    }

    private void loadFiles() {
        // Brings in what the sync or download wrote on other threads.
        realm.refresh();
        adapter.clear();
        adapter.addAll(realm.where(JobFiles.class).equalTo("jobNo", jobNo).findAll());
        adapter.notifyDataSetChanged();
        binding.txtEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void openFile(JobFiles jobFile) {
        File file = new File(jobFile.getFilePath());
        Uri uri = FileProvider.getUriForFile(this, "com.solutionsinit.smartsite.fileprovider", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showErrorMessage("No app found to open " + jobFile.getFilename());
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showTitle(getSupportActionBar().getTitle() + " (" + jobNo + ")");
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncInfoReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }
}
