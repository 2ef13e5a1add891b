/*
 * Lists backup files by the number embedded in their names and lets a tap send the chosen file by
 * email. setData must run before any row is bound, because it supplies the filename list, the
 * context used for strings and files, and the activity that starts the send intent. On a tap, the
 * file in the backup folder under the app's files directory is exposed through FileProvider and
 * attached to an ACTION_SEND intent. The intent is started only if some installed activity can
 * handle it; otherwise a toast is shown.
 */
package uk.co.dordelor.smartsite.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import uk.co.dordelor.smartsite.R;
import uk.co.dordelor.smartsite.Util;

public class BackupsAdapter extends RecyclerView.Adapter<BackupsAdapter.ViewHolder>  {


    private List<String> backups;
    private Context context;
    private Activity activity;

    /**
     * Request code passed with the send intent; it comes back to the activity's onActivityResult.
     */
    private static final int EMAIL_REQUEST_CODE = 101;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.list_item_backup, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Util utils = new Util();

        String filename = backups.get(position);
        // Takes the text between the first '_' and the first '.'; for example, "bk_12345.txt"
        // gives "12345". With no '_' the text starts at index 0, with no '.' substring throws, and
        // non-digit text makes parseLong throw NumberFormatException.
        String dateString = filename.substring(filename.indexOf('_') + 1, filename.indexOf('.'));
        long date = Long.parseLong(dateString);
        String readableDate = utils.formatLogDateTime(date);

        holder.backupText.setText(context.getString(R.string.backup_text, readableDate));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String backupFileDir = context.getFilesDir() + "/backup";
                File backupFile = new File(backupFileDir, filename);

                // A content URI lets the receiving app read a file in private storage; the
                // authority must match a FileProvider declared for the app.
                Uri uri = FileProvider.getUriForFile(context, "com.solutionsinit.smartsite.fileprovider", backupFile);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/*");
                final String[] devs = new String[] {"support@company.example"};
                intent.putExtra(intent.EXTRA_EMAIL, devs);
                intent.putExtra(intent.EXTRA_SUBJECT, context.getString(R.string.email_subject_backup));
                intent.putExtra(intent.EXTRA_STREAM, uri);
                // Matching activities are counted first because starting an intent that nothing
                // handles throws ActivityNotFoundException.
                int listSize = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size();

                if (listSize > 0) {
                    activity.startActivityForResult(intent, EMAIL_REQUEST_CODE);
                } else {
                    Toast.makeText(context, "No email apps found", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return backups.size();
    }

    public void setData(List<String> data, Context context, Activity activity) {
        this.backups = data;
        this.context = context;
        this.activity = activity;
        // notifyDataSetChanged rebinds every row from the new list.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView backupText;

        private ViewHolder(View view) {
            super(view);
            backupText = view.findViewById(R.id.backupText);
        }

    }

}
