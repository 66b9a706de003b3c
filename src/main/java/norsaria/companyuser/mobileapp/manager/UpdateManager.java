/*
 * Downloads an APK in the background, saves it to a local file and hands it to the system package
 * installer. The constructor sets up a progress dialog and then starts DownlaodTask at once, so
 * the dialog must exist before the task's onPreExecute shows it. The task fills the shared apkFile
 * field off the UI thread, and onPostExecute reads it to start the install. Whether the download
 * works or fails, the caller's Handler gets an empty message 0 two seconds after the task
 * finishes.
 */
package norsaria.companyuser.mobileapp.manager;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import norsaria.companyuser.mobileapp.R;

public class UpdateManager
{
    private static final String logTag = "UpdateManager";

    private Context context;
    private String apkUrl;
    private String apkName;
    private Handler handler;
    private ProgressDialog progressDialog;

    private File apkFile;
    /**
     * Worked out once when the class loads and used only on the pre-N storage path.
     */
    private static final String externalStorageDir = Environment.getExternalStorageDirectory().toString();

    /**
     * Building the object starts the download right away, so construct it on the UI thread, which
     * AsyncTask.execute requires. The dialog is set up first because onPreExecute shows it.
     */
    public UpdateManager(Context _context, String _apk_url, String _apk_name, Handler _handler)
    {
        this.context = _context;
        this.apkUrl = _apk_url;
        this.apkName = _apk_name;
        this.handler = _handler;

        setupProgressDialog();

        startDownload();
    }

    private void startDownload()
    {
        // The single task parameter is the base URL and the file name joined by a slash, so
        // ".../files" and "app.apk" give ".../files/app.apk".
        new DownlaodTask().execute(apkUrl + "/" + apkName);
    }

    private void showDownloadFailToast()
    {
        Toast.makeText(context, R.string.auto_update_down_fail, Toast.LENGTH_LONG).show();
    }

    private void showInstallFailToast()
    {
        Toast.makeText(context, R.string.auto_update_install_fail, Toast.LENGTH_LONG).show();
    }

    /**
     * A determinate 0–100 bar that matches the percentages the task publishes. It is not
     * cancelable, so the user cannot dismiss it while the download runs.
     */
    private void setupProgressDialog()
    {
        this.progressDialog = new ProgressDialog(context);
        this.progressDialog.setTitle(R.string.auto_update_title);
        this.progressDialog.setMessage(context.getString(R.string.auto_update_msg));
        this.progressDialog.setIcon(R.drawable.ic_file);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setMax(100);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setCancelable(false);
    }

    private void startInstall(File file)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if ((Build.VERSION_CODES.N <= Build.VERSION.SDK_INT))
        {
            Uri fileUri = FileProvider.getUriForFile(context, "gogoriders.norsaria.companyuser.mobileapp.provider", file);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        else
        {
            Uri fileUri = Uri.fromFile(file);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        }

        // Android 12 and later require an explicit mutability flag on PendingIntents.
        PendingIntent installPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        try
        {
            installPendingIntent.send();
        }
        catch (PendingIntent.CanceledException e)
        {
            showInstallFailToast();
        }
    }

    /**
     * Takes the full URL, publishes percent progress and returns the number of bytes written. A
     * result of 0 means failure.
     */
    private class DownlaodTask extends AsyncTask<String, Integer, Integer>
    {
        InputStream input;
        OutputStream output;

        @Override
        public void onPreExecute()
        {
            progressDialog.show();
        }

        @Override
        public Integer doInBackground(String... params)
        {
            // With no URL, it returns 0 and leads to the download-fail toast.
            if(params.length == 0)
                return 0;

            int total = 0;
            int count;

            try {
                URL url = new URL(params[0]);
                URLConnection conn = url.openConnection();
                conn.connect();

                // This is -1 when the server sends no length, and then no progress is published.
                int length = conn.getContentLength();

                // The storage choice pairs with startInstall: internal files go through
                // FileProvider, external ones through a plain file URI.
                if ((Build.VERSION_CODES.N <= Build.VERSION.SDK_INT))
                {
                    // 내부 저장소 사용
                    File filesDir = context.getFilesDir();
                    apkFile = new File(filesDir, apkName);
                }
                else
                {   // 외부 저장소 사용
                    apkFile = new File(externalStorageDir + "/" + apkName);
                }

                // An earlier copy of the APK with the same name is removed before the new bytes
                // are written.
                if (apkFile.exists())
                {
                    apkFile.delete();
                }

                input = new BufferedInputStream(conn.getInputStream());
                output = new FileOutputStream(apkFile);

                byte[] data = new byte[1024];

                while ((count = input.read(data)) != -1)
                {
                    // A cancelled task stops between 1 KB chunks and returns 0. The finally block
                    // still runs.
                    if (isCancelled()) {
                        input.close();
                        return 0;
                    }
                    total += count;

                    if (length > 0) {
                        // The long cast keeps total * 100 from overflowing int: 30,000,000 bytes
                        // of a 40,000,000-byte file gives 3,000,000,000 / 40,000,000 = 75.
                        publishProgress((int) ((long) total * 100 / length));
                    }

                    output.write(data, 0, count);
                }

                output.flush();
            }
            catch (Exception e)
            {
                // Any failure (bad URL, I/O, storage) is logged and turns into 0, which shows the
                // download-fail toast.
                Log.e(logTag, "AutoUpdateTask : " + e.getMessage());
                return 0;
            }
            finally {

                // Both streams are closed here on every path. A close failure is only printed and
                // does not change the result.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // An empty response body also yields 0 and counts as a failure.
            return total;
        }

        @Override
        public void onPostExecute(Integer result)
        {
            progressDialog.dismiss();

            // A result of 0 or less shows the failure toast instead of installing.
            if (result > 0)
                startInstall(apkFile);
            else
                showDownloadFailToast();

            // The message is sent after success or failure alike, with what = 0 and a 2000 ms
            // delay.
            if (handler != null)
                handler.sendEmptyMessageDelayed(0, 2000);
        }

        @Override
        public void onProgressUpdate(Integer... progress)
        {
            // progress[0] is the 0–100 percentage from doInBackground.
            progressDialog.setProgress(progress[0]);
        }
    }

}
