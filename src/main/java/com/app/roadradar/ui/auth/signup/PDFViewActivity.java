/*
 * Opens a bundled PDF in an outside viewer app. Setup wires the back button and checks the
 * intent's view type: type 0 or no type opens the PDF. Opening copies abc.pdf from the app's
 * assets to the root of external storage when no copy is there yet. It then passes that file to a
 * viewer as a FileProvider content URI with read permission granted, and shows a toast when no app
 * takes the intent.
 */
package com.app.roadradar.ui.auth.signup;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.databinding.ActivityPDFViewBinding;
import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFViewActivity extends BaseActivity {
    ActivityPDFViewBinding ui;

    @Override
    protected int layoutRes() {
        return R.layout.activity_p_d_f_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = (ActivityPDFViewBinding) binding;
        initUI();

        Intent intent = getIntent();
        if (intent != null) {
            checkPdfAction(intent);
        }
    }

    private void initUI() {
        // Back starts SignUpActivity through the inherited launchActivity rather than finishing
        // this screen.
        ui.include.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(SignUpActivity.class);
            }
        });
    }

    public void checkPdfAction(Intent intent) {
        // A missing WEB_VIEW_TYPE reads as 0, so an intent without it also opens the PDF.
        if (intent.getIntExtra(AppConstant.BK.WEB_VIEW_TYPE, 0) == 0) {
            openPdf();
        }
    }

    public void openPdf() {
        // The copy is made only when the file is missing, so later opens reuse the stored file.
        if (!new File(Environment.getExternalStorageDirectory() + "/" + "abc.pdf").exists()) {
            CopyAssetsbrochure();
        }
        File file = new File(Environment.getExternalStorageDirectory() + "/" + "abc.pdf");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile needs a provider declared under the authority in R.string.file_provider
        // whose paths cover this file; otherwise it throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(this, getString(R.string.file_provider), file), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is required because the intent is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the viewer read the content URI without any storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            getApplicationContext().startActivity(intent);
        } catch (Exception e) {
            // Reached when no installed app handles PDF viewing, since startActivity then throws.
            AppUtil.showToast(getString(R.string.no_pdf_viewer));
        }
    }

    // Copies the bundled PDF from assets to external storage
    private void CopyAssetsbrochure() {

        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            // Lists the top level of the assets folder; the loop looks there for abc.pdf, matching
            // case-insensitively.
            files = assetManager.list("");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        for (String filename : files) {

            if (filename.equalsIgnoreCase("abc.pdf")) {

                // The output path is built the same way openPdf builds its path, so the copy lands
                // where openPdf looks.
                File outFile = new File(Environment.getExternalStorageDirectory() + "/" + filename);
                // Both streams are closed whether or not the copy succeeds.
                try (InputStream in = assetManager.open(filename);
                     OutputStream out = new FileOutputStream(outFile)) {
                    copyFile(in, out);
                    out.flush();
                    // Returns after the first matching asset, so at most one copy is written.
                    return;
                } catch (Exception e) {
                    // A failed copy is only logged, and openPdf goes on to open whatever is at the
                    // path.
                    Log.e("tag", e.getMessage());
                }
            }
        }
    }

    private void copyFile(InputStream in, OutputStream out) throws IOException {
        // Copies in 1024-byte chunks and writes only the bytes read. For example, a 2500-byte
        // asset is written as 1024, 1024 and 452 bytes, and read then returns -1, which ends the
        // loop.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private String getPrivPolicyPdfNameFromAssets() {
        String fileName = "rcam_privacy_policy.pdf";
        return fileName;
    }

    private String getTncPdfNameFromAssets() {
        String fileName = "rcam_new_tnc.pdf";
        return fileName;
    }

    public void showPdfFromAssets(String pdfName) {
    }
}
