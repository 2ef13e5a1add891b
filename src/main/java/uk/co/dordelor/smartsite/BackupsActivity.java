/*
 * Lists the names of .realm files in the backup folder under the app's private files directory,
 * newest first, and hands them to BackupsAdapter for a divided vertical list. The action bar shows
 * a custom title view with the up button.
 */
package uk.co.dordelor.smartsite;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import uk.co.dordelor.smartsite.adapters.BackupsAdapter;

public class BackupsActivity extends AppCompatActivity {

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backups);
        recyclerView = findViewById(R.id.backupsRecyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                llm.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        List<String> backupFiles = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable; the empty array then
        // gives an empty list rather than a crash.
        File[] listedFiles = new File(getFilesDir() + "/backup").listFiles();
        // Arrays.asList wraps the array in a fixed-size list, which still allows the in-place sort
        // below.
        List<File> backupFilesPath = Arrays.asList(listedFiles != null ? listedFiles : new File[0]);
        // Sorts oldest first by modification time; only the names are kept, and reversing them
        // afterwards gives newest first. Example: a.realm at time 100 and b.realm at 200 sort as
        // a, b and are shown as b, a.
        Collections.sort(backupFilesPath, new Comparator<File>() {
            @Override
            public int compare(File lhs, File rhs) {
                return Long.compare(lhs.lastModified(), rhs.lastModified());
            }
        });
        for (int i = 0; i < backupFilesPath.size(); i++) {
            String filename = backupFilesPath.get(i).getName();
            // Other files in the folder are skipped, so only .realm backups reach the adapter.
            if (filename.endsWith(".realm")) {
                Log.d("BackupsActivity", "Filename: " + filename);
                backupFiles.add(filename);
            }
        }

        Collections.reverse(backupFiles);

        BackupsAdapter backupsAdapter = new BackupsAdapter();
        backupsAdapter.setData(backupFiles, this, BackupsActivity.this);
        recyclerView.setAdapter(backupsAdapter);

        setupActionBar();
    }

    /**
     * Replaces the default title with the actionbar layout, filled with the backups string.
     */
    private void setupActionBar() {
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayUseLogoEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowCustomEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);

        androidx.appcompat.app.ActionBar.LayoutParams params = new androidx.appcompat.app.ActionBar.LayoutParams(
                androidx.appcompat.app.ActionBar.LayoutParams.MATCH_PARENT,
                androidx.appcompat.app.ActionBar.LayoutParams.MATCH_PARENT);

        View actionBar = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView title = (TextView) actionBar.findViewById(R.id.abTitle);
        title.setText(R.string.backups);
        supportActionBar.setCustomView(actionBar, params);
    }
}
